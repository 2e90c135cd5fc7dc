package unnamed;

import java.nio.charset.Charset;

/** Reads the fields of a service packet in the order they were packed (see {@link Pack}). */
public class Unpack {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	protected final byte[] data;
	protected int pos;

	public Unpack(byte[] data) {
		this.data = data == null ? new byte[0] : data;
	}

	public int position() {
		return pos;
	}

	public int remaining() {
		return data.length - pos;
	}

	public void skip(int n) {
		pos = Math.min(data.length, pos + Math.max(0, n));
	}

	private void need(int n) {
		if (pos + n > data.length) {
			throw new IllegalStateException("packet too short: need " + n + " at " + pos + " of " + data.length);
		}
	}

	public int popUint16() {
		need(2);
		int v = (data[pos] & 0xff) | ((data[pos + 1] & 0xff) << 8);
		pos += 2;
		return v;
	}

	public long popUint32() {
		need(4);
		long v = 0;
		for (int i = 0; i < 4; i++) {
			v |= (long) (data[pos + i] & 0xff) << (8 * i);
		}
		pos += 4;
		return v;
	}

	public long popUint64() {
		need(8);
		long v = 0;
		for (int i = 0; i < 8; i++) {
			v |= (long) (data[pos + i] & 0xff) << (8 * i);
		}
		pos += 8;
		return v;
	}

	public Uint32 popUint32Value() {
		return new Uint32(popUint32());
	}

	public Uint64 popUint64Value() {
		return new Uint64(popUint64());
	}

	public String popString() {
		int n = popUint16();
		need(n);
		String s = new String(data, pos, n, UTF8);
		pos += n;
		return s;
	}

	public String popString32() {
		int n = (int) popUint32();
		need(n);
		String s = new String(data, pos, n, UTF8);
		pos += n;
		return s;
	}

	public byte[] popBytes(int n) {
		need(n);
		byte[] b = new byte[n];
		System.arraycopy(data, pos, b, 0, n);
		pos += n;
		return b;
	}
}
