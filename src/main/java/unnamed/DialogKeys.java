package unnamed;

public class DialogKeys {
	public static final String KEY_REQUEST_CODE = "request_code";
}
