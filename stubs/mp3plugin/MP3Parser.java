package mp3plugin;

import java.io.IOException;

import javax.media.BadHeaderException;
import javax.media.Format;
import javax.media.Time;
import javax.media.Track;
import javax.media.format.AudioFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.PullSourceStream;

import com.sun.media.parser.BasicPullParser;
import com.sun.media.parser.BasicTrack;

import javazoom.jl.decoder.Header;

/**
 * Stand-in for the parser of JMF's separate MPEG layer 3 plug-in: JMF's own MPEG parser takes an
 * ID3v2 tag at the start of a file for audio and misreads its length. This one passes over the
 * tag, reads the first frame's header and hands the frames on as "mpeglayer3", its length
 * counted from the bitrate. Registered first among the demultiplexers in jmf.properties.
 */
public class MP3Parser extends BasicPullParser {

	private static final int BUFFER_SIZE = 4096;

	private Track[] tracks;
	private PullSourceStream stream;
	private long minLocation, maxLocation;
	private double bytesPerSecond;

	public String getName() { return "MPEG layer 3 parser"; }

	public ContentDescriptor[] getSupportedInputContentDescriptors() {
		return new ContentDescriptor[] { new ContentDescriptor("audio.mpeg") };
	}

	public Track[] getTracks() throws IOException, BadHeaderException {
		if (tracks != null) return tracks;
		stream = (PullSourceStream) streams[0];
		byte[] b = new byte[10];
		readBytes(stream, b, 10);
		if (b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
			int size = (b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f);
			skip(stream, size + ((b[5] & 0x10) != 0 ? 10 : 0));
			readBytes(stream, b, 4);
		}
		// the first frame header
		for (int i = 0; MP3Decoder.frameLength(b, 0) == 0; i++) {
			if (i > 65536) throw new BadHeaderException("no MPEG layer 3 frame");
			System.arraycopy(b, 1, b, 0, 3);
			readBytes(stream, b, 3, 1);
		}
		minLocation = getLocation(stream) - 4;
		long length = stream.getContentLength();
		maxLocation = length > 0 ? length : Long.MAX_VALUE;

		int version = MP3Decoder.version(b[1]);
		int bitrate = Header.bitrates[version][2][(b[2] & 0xff) >> 4];
		int sampleRate = Header.frequencies[version][(b[2] >> 2) & 3];
		int channels = ((b[3] & 0xff) >> 6) == 3 ? 1 : 2;
		bytesPerSecond = bitrate / 8.0;
		Time duration = length > 0 ? new Time((length - minLocation) / bytesPerSecond) : DURATION_UNKNOWN;

		Format format = new AudioFormat(AudioFormat.MPEGLAYER3, sampleRate, 16, channels, AudioFormat.LITTLE_ENDIAN,
				AudioFormat.SIGNED, BUFFER_SIZE * 8, bytesPerSecond, Format.byteArray);
		BasicTrack track = new BasicTrack(this, format, true, duration, new Time(0), 4, BUFFER_SIZE, stream, minLocation, maxLocation);
		track.setSeekLocation(minLocation);
		tracks = new Track[] { track };
		return tracks;
	}

	public Time getDuration() {
		return tracks == null ? DURATION_UNKNOWN : tracks[0].getDuration();
	}

	public Time getMediaTime() {
		long location = ((BasicTrack) tracks[0]).getSeekLocation();
		if (location == -1) location = getLocation(stream);
		return new Time((location - minLocation) / bytesPerSecond);
	}

	public Time setPosition(Time where, int rounding) {
		if (!seekable) return getMediaTime();
		long location = minLocation + (long) (Math.max(0, where.getSeconds()) * bytesPerSecond);
		((BasicTrack) tracks[0]).setSeekLocation(Math.min(location, maxLocation));
		return getMediaTime();
	}
}
