package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/** Writes the fields of a service packet: little-endian integers, strings as uint16 length + UTF-8 bytes. */
public class Pack {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	public Pack push(Marshallable m) {
		m.marshall(this);
		return this;
	}

	public Pack pushUint16(int v) {
		out.write(v & 0xff);
		out.write((v >>> 8) & 0xff);
		return this;
	}

	public Pack pushUint32(long v) {
		for (int i = 0; i < 4; i++) {
			out.write((int) (v >>> (8 * i)) & 0xff);
		}
		return this;
	}

	public Pack pushUint64(long v) {
		for (int i = 0; i < 8; i++) {
			out.write((int) (v >>> (8 * i)) & 0xff);
		}
		return this;
	}

	public Pack push(Uint32 v) {
		return pushUint32(v == null ? 0 : v.longValue());
	}

	public Pack push(Uint64 v) {
		return pushUint64(v == null ? 0 : v.longValue());
	}

	public Pack push(String s) {
		byte[] bytes = s == null ? new byte[0] : s.getBytes(UTF8);
		pushUint16(bytes.length);
		out.write(bytes, 0, bytes.length);
		return this;
	}

	/** a long string: uint32 length + UTF-8 bytes */
	public Pack push32(String s) {
		byte[] bytes = s == null ? new byte[0] : s.getBytes(UTF8);
		pushUint32(bytes.length);
		out.write(bytes, 0, bytes.length);
		return this;
	}

	public Pack pushBytes(byte[] bytes) {
		out.write(bytes, 0, bytes.length);
		return this;
	}

	public int size() {
		return out.size();
	}

	public byte[] toByteArray() {
		return out.toByteArray();
	}
}
