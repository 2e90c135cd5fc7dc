package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

/** Receiver of {@link MessageBus} messages; its {@link MessageBus.Subscribe} methods are called on the main thread. */
public abstract class MessageListener {

	private final List<Method> methods = new ArrayList<Method>();
	private Handler handler;

	protected MessageListener() {
		for (Class<?> c = getClass(); c != null && c != MessageListener.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(MessageBus.Subscribe.class) && m.getParameterTypes().length == 1) {
					m.setAccessible(true);
					methods.add(m);
				}
			}
		}
	}

	public void register() {
		synchronized (this) {
			if (handler == null) {
				handler = new Handler(Looper.getMainLooper());
			}
		}
		MessageBus.add(this);
	}

	public void unregister() {
		MessageBus.remove(this);
	}

	void deliver(int message, Object data) {
		for (Method m : methods) {
			if (m.getAnnotation(MessageBus.Subscribe.class).message() == message && accepts(m, data)) {
				invokeLater(m, data);
			}
		}
	}

	void deliverAny(Object data) {
		for (Method m : methods) {
			if (accepts(m, data)) {
				invokeLater(m, data);
			}
		}
	}

	private static boolean accepts(Method m, Object data) {
		return data == null || m.getParameterTypes()[0].isInstance(data);
	}

	private void invokeLater(final Method m, final Object data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					m.invoke(MessageListener.this, data);
				} catch (Exception e) {
					Logger2.error(MessageListener.this, "deliver %s failed", m.getName(), e);
				}
			}
		});
	}
}
