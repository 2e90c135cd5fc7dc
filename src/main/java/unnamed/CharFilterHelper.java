/*
 * Strips ASCII control codes and malformed UTF-8 runs from a string by re-encoding it to UTF-8 and
 * keeping only the runs that utf8SequenceLength accepts; rejected bytes are skipped one at a time.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CharFilterHelper {

	public static String removeInvalidUtf8(String oriStr) {
		String result = oriStr;
		try {
			List<Byte> bytes = new ArrayList<Byte>();
			byte[] tempBytes = oriStr.getBytes(Charset.forName("UTF-8"));
			ByteBuffer byteBuffer = ByteBuffer.allocate(tempBytes.length);

			for (byte b : tempBytes) {
				bytes.add(b);
			}
			for (int i = 0; i < bytes.size(); i++) {

				// A result of -1 drops the byte at i, while a positive count keeps that whole run.
				int len = utf8SequenceLength(bytes.subList(i, bytes.size()));

				if (len > 0) {
					for (int j = 0; j < len; j++) {
						byteBuffer.put(bytes.get(i + j));
					}
					// Minus one because the loop's own i++ supplies the last step past the run.
					i += len - 1;
				}
			}
			byteBuffer.flip();
			// On any exception the input string is returned unchanged.
			result = new String(byteBuffer.array(), 0, byteBuffer.limit(), "UTF-8");
		} catch (Exception e) {
			Logger2.e(CharFilterHelper.class, "CharFilterHelper error %s", e);
		}
		return result;
	}

	public static int utf8SequenceLength(List<Byte> bytes) {
		int result = -1;
		int value = -1;

		int remain = bytes.get(0) & 0xFF;

		// value counts the continuation bytes the lead byte calls for: 0xE4 & 0xF0 is 0xE0, so
		// value is 2 and a valid run is 3 bytes.
		if (remain < 0x80) {
			if (remain >= 0 && remain <= 31 || remain == 127) {
				value = -1;
			} else {
				value = 0;
			}
		} else if ((remain & 0xE0) == 0xC0)
			value = 1;
		else if ((remain & 0xF0) == 0xE0)
			value = 2;
		else if ((remain & 0xF8) == 0xF0)
			value = 3;
		else if ((remain & 0xFC) == 0xF8)
			value = 4;
		else if ((remain & 0xFE) == 0xFC)
			value = 5;
		else
			value = -1;

		if (value <= bytes.size()) {
			for (int i = 1; i < value + 1; i++) {
				if ((bytes.get(i) & 0xC0) != 0x80) {
					result = -1;
					return result;
				}
			}
			result = value + 1;
			return result;
		} else {
			return result;
		}

	}
}
