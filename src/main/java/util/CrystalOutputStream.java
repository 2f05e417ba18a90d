/*
 * Encodes each written byte as printable text that CrystalInputStream can decode. Allowed bytes
 * are copied inside text runs opened by '!'. Every other byte, including the two flag characters,
 * becomes 'x' followed by its lowercase hex value. main round-trips a Hashtable through object
 * serialization over both streams and prints the encoded and restored forms.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public class CrystalOutputStream extends FilterOutputStream {

	// We want the following characters:
	// CRYSTAL_HEX_FLAG
	// CRYSTAL_STRING_FLAG
	// 0x30-0x39 (numbers 0 through 9)
	// 0x61-0x7A (lowercase letters a through z)
	// 0x41-0x5A (uppercase letters A through Z)
	// _ (0x5F)
	// : (0x3A)
	// . (0x2E)
	// - (0x2D)
	// (space) (0x20)

	private static byte CRYSTAL_HEX_FLAG = 'x';

	private static byte CRYSTAL_STRING_FLAG = '!';

	public CrystalOutputStream(OutputStream os) {
		super(os);
	}

	private void crystallize(byte[] bytes, int offset, int length)
			throws IOException {
		// Resets per call, so each write that begins with plain text reopens a run with '!'; the
		// decoder drops repeated '!' marks.
		boolean inTextRegion = false;
		for (int i = offset; i < offset + length; i++) {
			byte b = bytes[i];

			if (okayToFreeze(b)) {
				if (!inTextRegion)
					out.write(CRYSTAL_STRING_FLAG);
				out.write(b);
				inTextRegion = true;
			} else {
				out.write(CRYSTAL_HEX_FLAG);
				int value = b;
				// Bytes are signed, so negatives shift into 0 to 255: -1 becomes 255 and is
				// written "xff", while 10 is written "xa" with one digit.
				if (value < 0)
					value = 256 + value;
				out.write(Integer.toHexString(value).getBytes());
				// Ending the run forces a '!' before the next plain byte, which tells the decoder
				// a one-digit hex value is complete.
				inTextRegion = false;
			}
		}
	}

	public static void main(String[] args) {

		try {
			Hashtable ht = new Hashtable();
			ht.put("foo", new Integer(5));
			ht.put("bar", "A cute string.");

			System.out.println("Start table = " + ht.toString());

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			ObjectOutputStream oos = new ObjectOutputStream(
					new CrystalOutputStream(baos));
			oos.writeObject(ht);
			oos.flush();
			oos.close();

			System.out.println("baos=" + baos.toString());

			ByteArrayInputStream bais = new ByteArrayInputStream(baos
					.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(
					new CrystalInputStream(bais));
			Object result = ois.readObject();

			System.out.println("finished object = " + result);
			System.out.println("  (ht has " + ((Hashtable) result).size()
					+ " entries)");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean okayToFreeze(byte b) {
		if (b == CRYSTAL_HEX_FLAG || b == CRYSTAL_STRING_FLAG)
			return false;
		if (b == '_' || b == ':' || b == '.' || b == '-' || b == ' ')
			return true;
		// Exclusive bounds covering 0x41 to 0x5A, 0x61 to 0x7A and 0x30 to 0x39: letters of both
		// cases and digits.
		return (b > 0x40 && b < 0x5B) || (b > 0x60 && b < 0x7B)
				|| (b > 0x2F && b < 0x3A);
	}

	public void write(int a) throws IOException {
		byte[] bytes = new byte[1];
		bytes[0] = (byte) a;
		crystallize(bytes, 0, bytes.length);
	}

	public void write(byte[] a) throws IOException {
		crystallize(a, 0, a.length);
	}

	public void write(byte[] a, int offset, int length) throws IOException {
		crystallize(a, offset, length);
	}

}
