/*
 * Decodes the text form written by CrystalOutputStream back into the original bytes. Plain
 * characters pass through, '!' marks are dropped, and after an 'x' one or two hex digits become
 * one byte. Decoded values queue in bytesTranslated. loadAvailable reads only what the source
 * reports available, and loadAtLeastOne reads one byte at a time until something decodes or the
 * end is reached.
 */
package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class CrystalInputStream extends FilterInputStream {

	private static char CRYSTAL_HEX_FLAG = 'x';

	private static char CRYSTAL_STRING_FLAG = '!';

	private static int READ_STRING_STATE = 1;

	private static int READ_MSB_STATE = 2;

	private static int READ_LSB_STATE = 3;

	private Vector bytesTranslated;

	/**
	 * Decoder state persists across calls, so a hex pair split between two reads still decodes
	 * correctly.
	 */
	private int state = READ_STRING_STATE;

	private int oddByteVal;

	private boolean eofFound;

	public CrystalInputStream(InputStream is) {
		super(is);
		bytesTranslated = new Vector();
	}

	public int available() throws IOException {
		loadAvailable();
		return bytesTranslated.size();
	}

	private Integer convertValue(int msb, int lsb) {
		String hexString;
		// msb 0 signals a single hex digit; for example ('4','f') parses "4f" to 79, and (0,'a')
		// parses "a" to 10.
		if (msb > 0) {
			hexString = (char) msb + "" + (char) lsb;
		} else {
			hexString = String.valueOf((char) lsb);
		}

		try {
			return Integer.valueOf(hexString, 16);
		} catch (NumberFormatException ne) {
			System.err.println("bad byte in decrystallize: \"" + hexString
					+ "\"");
			ne.fillInStackTrace();
			throw ne;
		}
	}

	private Vector decrystallize(byte[] bytes, int length) {
		Vector v = new Vector();
		for (int i = 0; i < length; i++) {
			int b = bytes[i];

			if (state == READ_STRING_STATE) {
				if (b == CRYSTAL_HEX_FLAG) {
					state = READ_MSB_STATE;
				} else {
					if (b != CRYSTAL_STRING_FLAG)
						v.add(new Integer(b));
				}
			} else if (state == READ_MSB_STATE) {
				oddByteVal = b;
				state = READ_LSB_STATE;
			} else if (state == READ_LSB_STATE) {
				// Values below 16 arrive as one hex digit, so a following flag ends the value
				// early: "x5!A" decodes to 5 then 'A'.
				if (b == CRYSTAL_HEX_FLAG) {
					v.add(convertValue(0, oddByteVal));
					state = READ_MSB_STATE;
				} else if (b == CRYSTAL_STRING_FLAG) {
					v.add(convertValue(0, oddByteVal));
					state = READ_STRING_STATE;
				} else {
					v.add(convertValue(oddByteVal, b));
					state = READ_STRING_STATE;
				}
			}
		}
		return v;
	}

	private void finishUp() {
		// A single pending hex digit at end of input, as in a stream ending "x5", is still
		// emitted.
		if (state == READ_LSB_STATE) {
			bytesTranslated.add(convertValue(0, oddByteVal));
		}
	}

	private void loadAvailable() throws IOException {
		if (eofFound)
			return;
		// If nothing is reported available this reads zero bytes and decodes nothing;
		// loadAtLeastOne then does the blocking read.
		byte[] encrypted = new byte[in.available()];
		int readBytes = in.read(encrypted);

		if (readBytes == -1) {
			eofFound = true;
			finishUp();
		} else {
			bytesTranslated.addAll(decrystallize(encrypted, readBytes));
		}
	}

	private void loadAtLeastOne() throws IOException {
		while (!eofFound && bytesTranslated.size() == 0) {
			int b = in.read();
			if (b == -1) {
				eofFound = true;
				finishUp();
			} else {
				bytesTranslated.addAll(decrystallize(new byte[] { (byte) b }, 1));
			}
		}
	}

	public boolean markSupported() {
		return false;
	}

	public int read() throws IOException {
		loadAvailable();
		loadAtLeastOne();
		// At the end, -1 as read(byte[], int, int) gives, not an empty-Vector exception.
		if (eofFound && bytesTranslated.size() == 0)
			return -1;
		return ((Integer) bytesTranslated.remove(0)).intValue();
	}

	public int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	public int read(byte[] buffer, int start, int maxLength)
			throws IOException {
		loadAvailable();
		if (maxLength > 0)
			loadAtLeastOne();

		if (eofFound && bytesTranslated.size() == 0)
			return -1;

		// Copies at most maxLength queued values from buffer[start] onward; with five queued and
		// maxLength 3, three are copied and removed, 3 is returned, and two wait for the next
		// read.
		for (int i = 0; i < maxLength && i < bytesTranslated.size(); i++) {
			buffer[i + start] = ((Integer) bytesTranslated.elementAt(i))
					.byteValue();
		}
		if (maxLength < bytesTranslated.size()) {
			for (int i = 0; i < maxLength; i++) {
				bytesTranslated.removeElementAt(0);
			}
			return maxLength;
		} else {
			int length = bytesTranslated.size();
			bytesTranslated.removeAllElements();
			return length;
		}
	}

	public long skip(long numBytes) throws IOException {
		// Skips nothing and reports 0.
		return 0;
	}
}
