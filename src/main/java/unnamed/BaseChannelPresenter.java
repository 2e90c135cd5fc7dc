package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.model.util.FEHttpUtils;

/**
 * Base of the old-generation presenters that FEAppModel keeps in its ModelMaps: made once, started with
 * init(application, handler, activity) and given the session's {@link HttpClient2}.
 */
public abstract class BaseChannelPresenter {

	private static HttpClient2 defaultClient;

	protected HttpClient2 client;
	protected HttpClient2 httpClient;
	protected Handler handler;
	private Application application;
	private Activity activity;

	protected BaseChannelPresenter() {
		client = defaultClient();
		httpClient = client;
	}

	private static synchronized HttpClient2 defaultClient() {
		if (defaultClient == null) {
			defaultClient = new HttpClient2();
			defaultClient.init();
		}
		return defaultClient;
	}

	/*
	 * The presenters name their start hook in several ways; each runs once, in this order, as long as an override
	 * calls its super: init(app, handler, activity), init(app, handler), onAttach(app, handler).
	 */
	public void init(Application application, Handler handler, Activity activity) {
		this.activity = activity;
		init(application, handler);
	}

	public void init(Application application, Handler handler) {
		this.application = application;
		this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
		onAttach(application, this.handler);
	}

	public void onAttach(Application application, Handler handler) {
	}

	public void setSessionManager(HttpClient2 sessionManager) {
		if (sessionManager != null) {
			client = sessionManager;
			httpClient = sessionManager;
		}
		setClient(sessionManager);
	}

	public void setClient(HttpClient2 client) {
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Application getApplication() {
		return application;
	}

	public Application getAppContext() {
		return application;
	}

	public Context getContext() {
		return application;
	}

	public String getString(int resId, Object... args) {
		return application.getString(resId, args);
	}

	/** runs the task on the presenter's (background) handler */
	public void runInBackground(Runnable task) {
		handler.post(task);
	}

	/** baseUrl + method with appId, the signed-in user's sign and the key/value args as JSON data */
	public String buildUrl(String method, String baseUrl, String appId, Object[] args) {
		return FEHttpUtils.INSTANCE.buildUrl(baseUrl + method, appId, UAuth.getWebToken(), args);
	}

	/** the "data" object of a response whose code is 1, else null */
	public JSONObject parseData(String content) {
		return FEHttpUtils.INSTANCE.parseData(content);
	}

	public JSONObject parseJson(String content) {
		return parseData(content);
	}
}
