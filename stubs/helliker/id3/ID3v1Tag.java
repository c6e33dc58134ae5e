package helliker.id3;

import java.io.File;

import org.blinkenlights.jid3.ID3Exception;
import org.blinkenlights.jid3.MP3File;

/**
 * Stand-in for the ID3v1 tag of the unserved helliker.id3 library, read through JID3
 * (org.blinkenlights.jid3).
 */
public class ID3v1Tag {

	private final boolean exists;

	public ID3v1Tag(File file) throws ID3Exception {
		exists = new MP3File(file).getID3V1Tag() != null;
	}

	public boolean tagExists() {
		return exists;
	}
}
