package unnamed;

/** The http client the stock polling services share. */
public class StockManager extends HttpClient2 {

	private static StockManager instance;

	public static synchronized StockManager getInstance() {
		if (instance == null) {
			instance = new StockManager();
			instance.init();
		}
		return instance;
	}
}
