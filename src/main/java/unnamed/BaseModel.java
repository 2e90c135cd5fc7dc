package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

/**
 * Base of the app's models. A model is made once, on first {@link #getModel}: its {@code @InjectModel} fields are
 * filled, {@link #init(Application, Handler)} runs with the application and the main handler, and it is added to the NotificationCenter
 * observers. Models share one {@link HttpClient2}, reachable under the field names the models use.
 */
public abstract class BaseModel {

	private static final String PREFERENCES = "fe_models";
	private static final Map<Class<?>, BaseModel> models = new HashMap<Class<?>, BaseModel>();
	private static HttpClient2 sharedClient;
	private static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool(
			new java.util.concurrent.ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "model-background");
					t.setDaemon(true);
					return t;
				}
			});

	protected HttpClient2 httpClient;
	protected HttpClient2 requester;
	protected HttpClient2 requestHelper;
	protected HttpClient2 httpHelper;

	private Application application;
	private Handler handler;

	protected BaseModel() {
		HttpClient2 client = sharedClient();
		httpClient = client;
		requester = client;
		requestHelper = client;
		httpHelper = client;
	}

	private static synchronized HttpClient2 sharedClient() {
		if (sharedClient == null) {
			sharedClient = new HttpClient2();
			sharedClient.init();
		}
		return sharedClient;
	}

	@SuppressWarnings("unchecked")
	public static <T extends BaseModel> T getModel(Class<T> clazz) {
		BaseModel model;
		boolean created = false;
		synchronized (models) {
			model = models.get(clazz);
			if (model == null) {
				try {
					Constructor<T> constructor = clazz.getDeclaredConstructor();
					constructor.setAccessible(true);
					model = constructor.newInstance();
				} catch (Exception e) {
					throw new IllegalStateException("can not make model " + clazz.getName(), e);
				}
				models.put(clazz, model);
				created = true;
			}
		}
		if (created) {
			Injector.inject(model);
			model.init(application(), EventBusHelper.getHandler());
			NotificationCenter.INSTANCE.addObserver(model);
		}
		return (T) model;
	}

	public static <T extends BaseModel> T lookupModel(Class<T> clazz) {
		return getModel(clazz);
	}

	private static Application application() {
		Context context = EventBusHelper.getContext();
		return context instanceof Application ? (Application) context : null;
	}

	/*
	 * The models name their start hook in several ways; each runs once, in this order, as long as an override calls
	 * its super: init(app, handler), initModel(app, handler), onInit(app, handler), onInit(), init().
	 */
	public void init(Application application, Handler handler) {
		this.application = application;
		this.handler = handler;
		initModel(application, handler);
	}

	public void initModel(Application application, Handler handler) {
		onInit(application, handler);
	}

	public void onInit(Application application, Handler handler) {
		onInit();
	}

	public void onInit() {
		init();
	}

	public void init() {
	}

	public void reset() {
	}

	public void release() {
	}

	public Application getApplication() {
		return application;
	}

	public Context getContext() {
		return application;
	}

	public Handler getHandler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	public Handler getMainHandler() {
		return getHandler();
	}

	public void post(Runnable task) {
		getHandler().post(task);
	}

	/** runs a task off the main thread */
	public void execute(Runnable task) {
		BACKGROUND.execute(task);
	}

	/** the user logged out */
	public void onUserLogout() {
	}

	public String getString(int resId, Object... args) {
		return application.getString(resId, args);
	}

	public String getResString(int resId, Object... args) {
		return getString(resId, args);
	}

	public SharedPreferences getPreferences() {
		return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/** baseUrl + method with appId, the signed-in user's sign and the key/value args as JSON data */
	public String buildUrl(String method, String baseUrl, String appId, Object[] args) {
		return FEHttpUtils.INSTANCE.buildUrl(baseUrl + method, appId, UAuth.getWebToken(), args);
	}

	public String buildRequestUrl(String method, String baseUrl, String appId, Object[] args) {
		return buildUrl(method, baseUrl, appId, args);
	}

	/** the "data" object of a response whose code is 1, else null */
	public JSONObject parseData(String content) {
		return FEHttpUtils.INSTANCE.parseData(content);
	}
}
