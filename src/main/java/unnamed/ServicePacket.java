package unnamed;

/**
 * A packet for a transmit service: the route header (uri 0), the app packet's header (its uri), the app packet's
 * context (uint32 length + bytes, empty here) and the app packet's body.
 */
public class ServicePacket {
	private final long uri;
	private final Marshallable body;
	private final byte[] context;

	public ServicePacket(long uri, Marshallable body) {
		this(uri, body, new byte[0]);
	}

	public ServicePacket(long uri, Marshallable body, byte[] context) {
		this.uri = uri;
		this.body = body;
		this.context = context == null ? new byte[0] : context;
	}

	public byte[] toByteArray() {
		Pack payload = new Pack();
		payload.pushUint32(context.length).pushBytes(context);
		if (body != null) {
			body.marshall(payload);
		}
		int inner = ServiceHeader.SIZE + payload.size();
		Pack out = new Pack();
		new ServiceHeader(ServiceHeader.SIZE + inner, 0, ServiceHeader.RES_OK).marshall(out);
		new ServiceHeader(inner, uri, ServiceHeader.RES_OK).marshall(out);
		out.pushBytes(payload.toByteArray());
		return out.toByteArray();
	}
}
