package unnamed;

/** Reads a packet of a transmit service (see {@link ServicePacket}): its headers, its context, then its body. */
public class ServiceReader extends Unpack {

	public ServiceReader(byte[] data) {
		super(data);
	}

	public ServiceHeader readHeader() {
		ServiceHeader header = new ServiceHeader();
		header.unmarshall(this);
		return header;
	}

	/** skips the app packet's context, up to its body */
	public void skipPayload() {
		skip((int) popUint32());
	}
}
