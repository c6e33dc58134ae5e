package mp3plugin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.media.Buffer;
import javax.media.Codec;
import javax.media.Format;
import javax.media.format.AudioFormat;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * Stand-in for JMF's separate MPEG layer 3 decoder plug-in, which no registry serves: a JMF Codec
 * from "mpeglayer3" to 16 bit LINEAR audio. It collects the parser's bytes, cuts them into whole
 * frames by their headers and hands each frame on to the JLayer decoder (javazoom:jlayer).
 * Registered first among the codecs in jmf.properties of the main resources, with MP3Parser.
 */
public class MP3Decoder implements Codec {

	private Format inputFormat, outputFormat;
	private byte[] pending = new byte[0];
	private final FrameStream frames = new FrameStream();
	private Bitstream bitstream;
	private Decoder decoder;

	public String getName() { return "MP3 Decoder (JLayer)"; }

	public Format[] getSupportedInputFormats() {
		return new Format[] { new AudioFormat(AudioFormat.MPEGLAYER3) };
	}

	public Format[] getSupportedOutputFormats(Format in) {
		if (!(in instanceof AudioFormat)) return new Format[] { new AudioFormat(AudioFormat.LINEAR) };
		AudioFormat a = (AudioFormat) in;
		return new Format[] { new AudioFormat(AudioFormat.LINEAR, a.getSampleRate(), 16, a.getChannels(),
				AudioFormat.LITTLE_ENDIAN, AudioFormat.SIGNED) };
	}

	public Format setInputFormat(Format format) {
		if (!format.getEncoding().equalsIgnoreCase(AudioFormat.MPEGLAYER3)) return null;
		inputFormat = format;
		return format;
	}

	public Format setOutputFormat(Format format) {
		outputFormat = format;
		return format;
	}

	public void open() { reset(); }

	public void close() { reset(); }

	public void reset() {
		pending = new byte[0];
		frames.clear();
		bitstream = null;
		decoder = new Decoder();
	}

	public Object[] getControls() { return new Object[0]; }

	public Object getControl(String type) { return null; }

	public int process(Buffer in, Buffer out) {
		if (in.isDiscard()) {
			out.setDiscard(true);
			return BUFFER_PROCESSED_OK;
		}
		byte[] data = (byte[]) in.getData();
		if (data != null && in.getLength() > 0) {
			byte[] all = new byte[pending.length + in.getLength()];
			System.arraycopy(pending, 0, all, 0, pending.length);
			System.arraycopy(data, in.getOffset(), all, pending.length, in.getLength());
			pending = all;
		}
		ByteArrayOutputStream pcm = new ByteArrayOutputStream();
		int pos = 0;
		int length;
		// only whole frames go to the decoder, so it never waits for bytes that are still to come
		while ((pos = nextSync(pos)) >= 0 && pos + (length = frameLength(pending, pos)) <= pending.length) {
			frames.add(pending, pos, length);
			pos += length;
			pcm.writeBytes(decodeFrame());
		}
		if (pos < 0) pos = Math.max(0, pending.length - 3);
		byte[] rest = new byte[pending.length - pos];
		System.arraycopy(pending, pos, rest, 0, rest.length);
		pending = rest;

		out.setFormat(outputFormat);
		out.setData(pcm.toByteArray());
		out.setOffset(0);
		out.setLength(pcm.size());
		out.setTimeStamp(in.getTimeStamp());
		if (in.isEOM()) {
			out.setEOM(true);
			pending = new byte[0];
		}
		return BUFFER_PROCESSED_OK;
	}

	private byte[] decodeFrame() {
		try {
			if (bitstream == null) bitstream = new Bitstream(frames);
			Header header = bitstream.readFrame();
			if (header == null) return new byte[0];
			SampleBuffer samples = (SampleBuffer) decoder.decodeFrame(header, bitstream);
			bitstream.closeFrame();
			byte[] pcm = new byte[samples.getBufferLength() * 2];
			short[] s = samples.getBuffer();
			for (int i = 0; i < samples.getBufferLength(); i++) {
				pcm[2 * i] = (byte) s[i];
				pcm[2 * i + 1] = (byte) (s[i] >> 8);
			}
			return pcm;
		} catch (Exception e) {
			// a frame whose bit reservoir lies before a seek can't be decoded: it is left out
			if (bitstream != null) bitstream.closeFrame();
			return new byte[0];
		}
	}

	/** The position of the next layer 3 frame header from pos on, or -1. */
	private int nextSync(int pos) {
		for (int i = pos; i + 4 <= pending.length; i++)
			if (frameLength(pending, i) > 0) return i;
		return -1;
	}

	/** The length of the layer 3 frame whose header stands at pos, 0 where none stands there. */
	static int frameLength(byte[] data, int pos) {
		int b1 = data[pos] & 0xff, b2 = data[pos + 1] & 0xff, b3 = data[pos + 2] & 0xff;
		int versionBits = (b2 >> 3) & 3, layerBits = (b2 >> 1) & 3;
		int bitrateIndex = b3 >> 4, rateIndex = (b3 >> 2) & 3;
		if (b1 != 0xff || (b2 & 0xe0) != 0xe0 || versionBits == 1 || layerBits != 1
				|| bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) return 0;
		int version = version(b2);
		int bitrate = Header.bitrates[version][2][bitrateIndex];
		int rate = Header.frequencies[version][rateIndex];
		return (version == Header.MPEG1 ? 144 : 72) * bitrate / rate + ((b3 >> 1) & 1);
	}

	/** JLayer's index of the MPEG version in the second header byte. */
	static int version(int b2) {
		int versionBits = (b2 >> 3) & 3;
		return versionBits == 3 ? Header.MPEG1 : versionBits == 2 ? Header.MPEG2_LSF : Header.MPEG25_LSF;
	}

	/** The whole frames handed to the decoder, read by its Bitstream. */
	private static class FrameStream extends InputStream {
		private byte[] buf = new byte[0];
		private int pos;

		void add(byte[] data, int offset, int length) {
			byte[] all = new byte[buf.length - pos + length];
			System.arraycopy(buf, pos, all, 0, buf.length - pos);
			System.arraycopy(data, offset, all, buf.length - pos, length);
			buf = all;
			pos = 0;
		}

		void clear() {
			buf = new byte[0];
			pos = 0;
		}

		public int read() {
			return pos < buf.length ? buf[pos++] & 0xff : -1;
		}

		public int read(byte[] b, int off, int len) throws IOException {
			if (pos >= buf.length) return -1;
			int n = Math.min(len, buf.length - pos);
			System.arraycopy(buf, pos, b, off, n);
			pos += n;
			return n;
		}

		public int available() {
			return buf.length - pos;
		}
	}
}
