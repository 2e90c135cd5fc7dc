package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import android.os.Handler;
import android.os.Looper;

/**
 * Message bus: post(source, message, params) reaches, on the main thread, every subscriber registered for all
 * sources and those registered for that source class.
 */
public class EventBus {

	private final List<Subscriber> subscribers = new CopyOnWriteArrayList<Subscriber>();
	private final Map<Class<?>, List<Subscriber>> classSubscribers = new ConcurrentHashMap<Class<?>, List<Subscriber>>();
	private Handler handler;

	public void register(Subscriber subscriber) {
		if (!subscribers.contains(subscriber)) {
			subscribers.add(subscriber);
		}
	}

	public synchronized void registerForClass(Class<?> source, Subscriber subscriber) {
		List<Subscriber> list = classSubscribers.get(source);
		if (list == null) {
			list = new CopyOnWriteArrayList<Subscriber>();
			classSubscribers.put(source, list);
		}
		if (!list.contains(subscriber)) {
			list.add(subscriber);
		}
	}

	private synchronized Handler handler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}

	public void post(final Class<?> source, final int message, final Object... params) {
		handler().post(new Runnable() {
			@Override
			public void run() {
				for (Subscriber s : subscribers) {
					s.handleMessage(message, params);
				}
				List<Subscriber> list = source == null ? null : classSubscribers.get(source);
				if (list != null) {
					for (Subscriber s : list) {
						s.handleMessage(message, params);
					}
				}
			}
		});
	}
}
