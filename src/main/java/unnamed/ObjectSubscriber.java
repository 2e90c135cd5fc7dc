package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.duowan.mobile.service.EventNotifyCenter;

/** Subscriber calling the target's {@link EventNotifyCenter.MessageHandler} methods of the posted message. */
public class ObjectSubscriber implements Subscriber {

	private final Object target;
	private final List<Method> handlers = new ArrayList<Method>();

	public ObjectSubscriber(Object target) {
		this.target = target;
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(EventNotifyCenter.MessageHandler.class)) {
					m.setAccessible(true);
					handlers.add(m);
				}
			}
		}
	}

	public boolean hasMessageHandlers() {
		return !handlers.isEmpty();
	}

	@Override
	public void handleMessage(int message, Object... params) {
		for (Method m : handlers) {
			if (m.getAnnotation(EventNotifyCenter.MessageHandler.class).message() != message) {
				continue;
			}
			int n = m.getParameterTypes().length;
			Object[] args = new Object[n];
			for (int i = 0; i < n && params != null && i < params.length; i++) {
				args[i] = params[i];
			}
			try {
				m.invoke(target, args);
			} catch (Exception e) {
				Logger2.error(this, "message %d to %s.%s failed", message, target, m.getName(), e);
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ObjectSubscriber && ((ObjectSubscriber) o).target == target;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(target);
	}
}
