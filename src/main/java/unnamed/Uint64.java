package unnamed;

/** An unsigned 64-bit field of a service packet. */
public class Uint64 {
	private final long value;

	public Uint64(long value) {
		this.value = value;
	}

	public long longValue() {
		return value;
	}

	public long getValue() {
		return value;
	}

	@Override
	public String toString() {
		return Long.toUnsignedString(value);
	}
}
