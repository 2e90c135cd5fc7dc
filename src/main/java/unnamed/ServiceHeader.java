package unnamed;

/** The header of a service packet: length of the whole packet, uri (what it is), result code. */
public class ServiceHeader implements Marshallable {
	public static final int SIZE = 10;
	public static final int RES_OK = 200;

	private long length;
	private long uri;
	private int resCode = RES_OK;

	public ServiceHeader() {
	}

	public ServiceHeader(long length, long uri, int resCode) {
		this.length = length;
		this.uri = uri;
		this.resCode = resCode;
	}

	public long getLength() {
		return length;
	}

	public long getUri() {
		return uri;
	}

	public int getResCode() {
		return resCode;
	}

	@Override
	public void marshall(Pack p) {
		p.pushUint32(length).pushUint32(uri).pushUint16(resCode);
	}

	@Override
	public void unmarshall(Unpack u) {
		length = u.popUint32();
		uri = u.popUint32();
		resCode = u.popUint16();
	}
}
