package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.androidlib.util.notification.NotificationCenter;

/**
 * Wires screens and widgets to the models: register(obj) fills obj's {@code @InjectModel} fields and adds obj to
 * the NotificationCenter observers (the model callbacks it implements reach it); register(SomeClass.class) fills
 * the class's static {@code @InjectModel} fields. unregister removes the observer.
 */
public class EventBusHelper {

	/** marks a class that registers itself with the helper; onDestroy unregisters it */
	public interface Subscriber {
		void onDestroy();
	}

	public interface Destroyable {
		void onDestroy();
	}

	public interface OnDestroyListener {
		void onDestroy();
	}

	private static Context context;
	private static Handler handler;

	public static synchronized void init(Context appContext, Handler mainHandler) {
		context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
		handler = mainHandler;
	}

	/** the application context given to init, else the running application */
	public static synchronized Context getContext() {
		if (context == null) {
			context = NetworkState.context();
		}
		return context;
	}

	public static synchronized Handler getHandler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	public static void register(Object target) {
		if (target == null) {
			return;
		}
		if (target instanceof Class) {
			Injector.injectStatic((Class<?>) target);
			return;
		}
		Injector.inject(target);
		NotificationCenter.INSTANCE.addObserver(target);
	}

	public static void unregister(Object target) {
		if (target == null || target instanceof Class) {
			return;
		}
		NotificationCenter.INSTANCE.removeObserver(target);
	}
}
