package unnamed;

/** A request to a gift/pay app behind the transmit service: result, app id, command, JSON body. */
public class AppDataRequest implements Marshallable {
	public Uint32 result = new Uint32(0);
	public Uint64 appId = new Uint64(0);
	public Uint64 cmd = new Uint64(0);
	public String json = "";

	@Override
	public void marshall(Pack p) {
		p.push(result).push(appId).push(cmd).push32(json);
	}

	@Override
	public void unmarshall(Unpack u) {
		result = u.popUint32Value();
		appId = u.popUint64Value();
		cmd = u.popUint64Value();
		json = u.popString32();
	}

	@Override
	public String toString() {
		return "AppDataRequest{result=" + result + ", appId=" + appId + ", cmd=" + cmd + ", json=" + json + "}";
	}
}
