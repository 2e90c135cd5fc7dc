package unnamed;

/** Header a proxy expects on every request, e.g. "X-Online-Host: api.example". */
public class ProxyHeader {

	private final String name;
	private final String value;

	public ProxyHeader(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String[] getHeaderPair() {
		return new String[] { name, value };
	}
}
