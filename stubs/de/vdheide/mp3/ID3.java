package de.vdheide.mp3;

import java.io.File;

import org.blinkenlights.jid3.ID3Exception;
import org.blinkenlights.jid3.MP3File;
import org.blinkenlights.jid3.v1.ID3V1Tag;
import org.blinkenlights.jid3.v1.ID3V1_1Tag;

/**
 * Stand-in for the ID3v1 tag of the unserved de.vdheide.mp3 library, read and written through
 * JID3 (org.blinkenlights.jid3).
 */
public class ID3 {

	private final File file;
	private final ID3V1Tag tag;

	public ID3(de.vdheide.mp3.MP3File mp3) throws ID3Exception {
		this(mp3.file);
	}

	public ID3(File file) throws ID3Exception {
		this.file = file;
		tag = new MP3File(file).getID3V1Tag();
	}

	public String getTitle() { return field(tag == null ? null : tag.getTitle()); }

	public String getArtist() { return field(tag == null ? null : tag.getArtist()); }

	public String getAlbum() { return field(tag == null ? null : tag.getAlbum()); }

	public String getYear() { return field(tag == null ? null : tag.getYear()); }

	public String getComment() { return field(tag == null ? null : tag.getComment()); }

	/** The ID3v1 genre number, -1 where none is set. */
	public int getGenre() {
		return tag == null || tag.getGenre() == null ? -1 : tag.getGenre().getByteValue();
	}

	/** The ID3v1.1 track number, 0 where none is set. */
	public int getTrack() {
		return tag instanceof ID3V1_1Tag ? ((ID3V1_1Tag) tag).getAlbumTrack() : 0;
	}

	/** Writes an empty ID3v1 tag, with no genre, to the file. */
	public void writeTag() throws ID3Exception {
		MP3File mp3 = new MP3File(file);
		ID3V1_1Tag empty = new ID3V1_1Tag();
		empty.setGenre(ID3V1Tag.Genre.Undefined);
		mp3.setID3Tag(empty);
		mp3.sync();
	}

	private static String field(String value) {
		return value == null ? "" : value.trim();
	}
}
