package unnamed;

/** The answer of a gift/pay app: result, app id, command, JSON body (the layout of {@link AppDataRequest}). */
public class AppDataResponse implements Marshallable {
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
		return "AppDataResponse{result=" + result + ", appId=" + appId + ", cmd=" + cmd + ", json=" + json + "}";
	}
}
