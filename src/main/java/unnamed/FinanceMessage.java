package unnamed;

/** A push of the finance service (transmit app 10392): its type and JSON data */
public class FinanceMessage implements Marshallable {
	public String type = "";
	public String data = "";

	@Override
	public void marshall(Pack p) {
		p.push(type).push32(data);
	}

	@Override
	public void unmarshall(Unpack u) {
		type = u.popString();
		data = u.popString32();
	}

	@Override
	public String toString() {
		return "FinanceMessage{type=" + type + ", data=" + data + "}";
	}
}
