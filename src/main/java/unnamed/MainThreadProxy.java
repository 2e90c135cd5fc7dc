/*
 * Turns calls on an interface into notices delivered through an Android Handler to a set of weakly
 * held observers. getProxy lazily builds one dynamic proxy for the interface, with this object as
 * its invocation handler. Each call on that proxy is wrapped in a ProxyInvokeRunnable and posted
 * to the handler. dispatch invokes a method on every observer registered at that moment.
 */
package unnamed;

import android.os.Handler;

import com.yy.androidlib.util.logging.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class MainThreadProxy<T> implements InvocationHandler {
    /**
     * Weak keys let an observer drop out once nothing else references it, so a missed unregister
     * does not keep it alive; the Boolean value carries no meaning.
     */
    private Map<Object, Boolean> observers = new WeakHashMap<Object, Boolean>();
    private Class<T> clazz;
    private T proxy = null;
    private Handler handler;

    public MainThreadProxy(final Class<T> proxyClass, Handler handler) {
        this.clazz = proxyClass;
        this.handler = handler;
    }

    /**
     * @param observer
     *            Listener object.
     */
    public void register(final Object observer) {
        this.observers.put(observer, Boolean.TRUE);
    }

    /**
     * @param observer
     *            Listener object.
     */
    public void unregister(final Object observer) {
        this.observers.remove(observer);
    }

    @Override
    public Object invoke(final Object proxyObj, final Method method, final Object[] args) {
        // Posting means the call returns before any observer runs, and the caller always receives
        // null.
        this.handler.post(new ProxyInvokeRunnable(this, method, args));
        return null;
    }

    final void dispatch(final Method method, final Object[] args) {
        // Iterates over a snapshot, so observers that register or unregister during a callback do
        // not disturb the loop.
        for (final Object obj : new ArrayList<Object>(this.observers.keySet())) {
            try {
                method.invoke(obj, args);
            } catch (final Exception e) {
                // A failing observer is logged and the remaining observers still get the call.
                Logger.a("notification", e);
            }
        }
    }

    /** Gets the proxy object. */
    public T getProxy() {
        if (this.proxy == null) {
            this.proxy =
                    (T) Proxy.newProxyInstance(this.clazz.getClassLoader(), new Class[] {this.clazz},
                            this);
        }
        return this.proxy;
    }

    /** Clears all the registered observers. */
    public void clear() {
        this.observers.clear();
    }
}
