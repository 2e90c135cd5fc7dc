package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages between the http service thread and its hosts. A {@link MessageListener} receives, on the main thread,
 * the messages its {@link Subscribe} methods name: postMessage(source, n, data) reaches the methods subscribed to
 * message n whose parameter takes data; post(target, data) reaches the listeners of class target; broadcast(data)
 * reaches every method whose parameter takes data.
 */
public class MessageBus {

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Subscribe {
		int message();
	}

	private static final List<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();

	static void add(MessageListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	static void remove(MessageListener listener) {
		listeners.remove(listener);
	}

	public static void postMessage(Class<?> source, int message, Object data) {
		for (MessageListener listener : listeners) {
			listener.deliver(message, data);
		}
	}

	public static void post(Class<?> target, Object data) {
		for (MessageListener listener : listeners) {
			if (target.isInstance(listener)) {
				listener.deliverAny(data);
			}
		}
	}

	public static void broadcast(Object data) {
		for (MessageListener listener : listeners) {
			listener.deliverAny(data);
		}
	}
}
