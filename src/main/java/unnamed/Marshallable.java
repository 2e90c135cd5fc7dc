package unnamed;

/** A struct of a YY service packet: written to a Pack, read back from an Unpack (little-endian fields). */
public interface Marshallable {
	void marshall(Pack p);

	void unmarshall(Unpack u);
}
