package unnamed;

/** A gift app's answer pushed to the client: result, app id, command, JSON body (the layout of AppDataResponse). */
public class PushMessage implements Marshallable {
	public Uint32 result = new Uint32(0);
	public Uint64 appId = new Uint64(0);
	public Uint64 command = new Uint64(0);
	public String body = "";
	/** the request it answers (the "seq" of its body) */
	public Uint64 requestId = new Uint64(0);

	@Override
	public void marshall(Pack p) {
		p.push(result).push(appId).push(command).push32(body);
	}

	@Override
	public void unmarshall(Unpack u) {
		result = u.popUint32Value();
		appId = u.popUint64Value();
		command = u.popUint64Value();
		body = u.popString32();
		try {
			requestId = new Uint64(new org.json.JSONObject(body).optLong("seq"));
		} catch (Exception e) {
			requestId = new Uint64(0);
		}
	}

	@Override
	public String toString() {
		return "PushMessage{appId=" + appId + ", command=" + command + ", requestId=" + requestId + ", body=" + body + "}";
	}
}
