package unnamed;

/** An unsigned 32-bit field of a service packet. */
public class Uint32 {
	private final long value;

	public Uint32(long value) {
		this.value = value & 0xffffffffL;
	}

	public long longValue() {
		return value;
	}

	public int intValue() {
		return (int) value;
	}

	public long getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
