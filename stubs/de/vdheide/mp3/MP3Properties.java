package de.vdheide.mp3;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Header;

/**
 * Stand-in for the MPEG properties of the unserved de.vdheide.mp3 library: the header of the
 * first MPEG frame, read with JLayer (javazoom:jlayer), which skips an ID3v2 tag before it.
 */
public class MP3Properties {

	private final Header header;

	public MP3Properties(File file) throws IOException {
		header = firstFrame(file);
	}

	/** The channel mode: 0 stereo, 1 joint stereo, 2 dual channel, 3 mono. */
	public int getMode() {
		return header.mode();
	}

	static Header firstFrame(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			Header header = new Bitstream(in).readFrame();
			if (header == null) throw new IOException("no MPEG frame in " + file);
			return header;
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		} finally {
			in.close();
		}
	}
}
