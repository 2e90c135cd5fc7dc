package unnamed;

/**
 * One proxy of the proxy list. Mode says when it applies: 100 only in the foreground, 200 only in the background,
 * 101 and 201 never, any other value always.
 */
public class ProxyEntry {

	public static class ProxyAddress {
		public final String host;
		public final int port;

		public ProxyAddress(String host, int port) {
			this.host = host;
			this.port = port;
		}
	}

	private final int mode;
	private final ProxyAddress address;
	private final ProxyHeader header;

	public ProxyEntry(int mode, ProxyAddress address, ProxyHeader header) {
		this.mode = mode;
		this.address = address;
		this.header = header;
	}

	public int getMode() {
		return mode;
	}

	public ProxyAddress getAddress() {
		return address;
	}

	public ProxyHeader getHeader() {
		return header;
	}
}
