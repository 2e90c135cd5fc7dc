package unnamed;

/** A request to a gift app over the transmit service: version, sender, service command, JSON payload. */
public class ServiceRequest implements Marshallable {
	public Uint32 version = new Uint32(0);
	public Uint64 uid = new Uint64(0);
	public Uint64 serviceId = new Uint64(0);
	public String payload = "";

	@Override
	public void marshall(Pack p) {
		p.push(version).push(uid).push(serviceId).push32(payload);
	}

	@Override
	public void unmarshall(Unpack u) {
		version = u.popUint32Value();
		uid = u.popUint64Value();
		serviceId = u.popUint64Value();
		payload = u.popString32();
	}
}
