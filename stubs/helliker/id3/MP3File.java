package helliker.id3;

import java.io.File;
import java.util.Map;

import org.blinkenlights.jid3.ID3Exception;
import org.blinkenlights.jid3.v1.ID3V1Tag;
import org.blinkenlights.jid3.v1.ID3V1_1Tag;

/**
 * Stand-in for the MP3 file of the unserved helliker.id3 library: sets the ID3v1.1 fields and
 * writes them through JID3 (org.blinkenlights.jid3).
 */
public class MP3File {

	private final File file;
	private final ID3V1_1Tag tag = new ID3V1_1Tag();

	public MP3File(File file) {
		this.file = file;
	}

	/** Track 0 is no track: the tag is written without one. */
	public void setTrack(int track) throws ID3Exception {
		if (track != 0) tag.setAlbumTrack(track);
	}

	public void setTitle(String title) { tag.setTitle(title); }

	public void setArtist(String artist) { tag.setArtist(artist); }

	public void setAlbum(String album) { tag.setAlbum(album); }

	public void setYear(String year) { tag.setYear(year); }

	public void setComment(String comment) { tag.setComment(comment); }

	/** The program's names of the ID3v1 genres that JID3 spells otherwise, by their number. */
	private static final Map<String, Integer> GENRES = Map.of("Jazz&Funk", 29, "Darkwave", 50,
			"Eurodance", 54, "Pop/Funk", 62, "Native US", 64, "Showtunes", 69, "Lo-Fi", 71, "Rock & Roll", 78);

	/** Stores the genre by its ID3v1 number; a name that has none, as "", is stored as no genre. */
	public void setGenre(String genre) {
		try {
			Integer number = GENRES.get(genre);
			tag.setGenre(number != null ? ID3V1Tag.Genre.lookupGenre(number) : ID3V1Tag.Genre.lookupGenre(genre));
		} catch (ID3Exception e) {
			tag.setGenre(ID3V1Tag.Genre.Undefined);
		}
	}

	/** Writes the ID3v1 tag, keeping an ID3v2 tag the file has. */
	public void writeTags() throws ID3Exception {
		org.blinkenlights.jid3.MP3File mp3 = new org.blinkenlights.jid3.MP3File(file);
		mp3.setID3Tag(tag);
		mp3.sync();
	}
}
