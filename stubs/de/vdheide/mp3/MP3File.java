package de.vdheide.mp3;

import java.io.File;
import java.io.IOException;

import org.blinkenlights.jid3.ID3Exception;
import org.blinkenlights.jid3.v2.APICID3V2Frame;
import org.blinkenlights.jid3.v2.ID3V2Tag;
import org.blinkenlights.jid3.v2.ID3V2_3_0Tag;

/**
 * Stand-in for the MP3 file of the unserved de.vdheide.mp3 library: the ID3v2 picture through
 * JID3 (org.blinkenlights.jid3), bitrate and sample rate from the first MPEG frame.
 */
public class MP3File {

	final File file;

	public MP3File(String path) {
		file = new File(path);
	}

	/**
	 * The picture of the ID3v2 tag, the front cover described "Frontcover" (as the program's cover
	 * change writes it) before the first; its content is null where the file holds none.
	 */
	public Picture getPicture() throws ID3Exception {
		ID3V2Tag tag = new org.blinkenlights.jid3.MP3File(file).getID3V2Tag();
		byte[] data = null;
		if (tag instanceof ID3V2_3_0Tag) {
			APICID3V2Frame[] frames = ((ID3V2_3_0Tag) tag).getAPICFrames();
			for (APICID3V2Frame frame : frames)
				if (data == null || APICID3V2Frame.PictureType.FrontCover.equals(frame.getPictureType())
						&& "Frontcover".equals(frame.getDescription()))
					data = frame.getPictureData();
		}
		return new Picture(data);
	}

	/** The bitrate of the first frame in kbit/s. */
	public int getBitrate() throws IOException {
		return MP3Properties.firstFrame(file).bitrate() / 1000;
	}

	/** The sample rate in Hz. */
	public int getSamplerate() throws IOException {
		return MP3Properties.firstFrame(file).frequency();
	}

	/** Picture bytes of an ID3v2 APIC frame. */
	public static class Picture {
		private final byte[] data;

		Picture(byte[] data) {
			this.data = data;
		}

		public byte[] getBinaryContent() {
			return data;
		}
	}
}
