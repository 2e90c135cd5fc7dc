/* Stand-in for YY's androidlib NotificationCenter (not published): observers are registered by the interfaces they
 * implement; getObserver(Class) (obfuscated b(Class)) returns a proxy of that interface whose calls reach every
 * registered observer implementing it, on the main thread (through the app's unnamed.MainThreadProxy).
 * a(Object)/b(Object) are the obfuscated addObserver/removeObserver, a(Class) is addCallbacks. */
package com.yy.androidlib.util.notification;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MainThreadProxy;
import unnamed.RegisterObserverRunnable;
import unnamed.UnregisterObserverRunnable;

public enum NotificationCenter {
    INSTANCE;

    private final Map<Class<?>, MainThreadProxy<?>> proxies = new ConcurrentHashMap<Class<?>, MainThreadProxy<?>>();
    private Handler handler;

    public void init(Application application) {
        handler = new Handler(application.getMainLooper());
    }

    private synchronized Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
            proxies.clear();
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> MainThreadProxy<T> proxy(Class<T> clazz) {
        Handler h = handler();
        MainThreadProxy<T> proxy = (MainThreadProxy<T>) proxies.get(clazz);
        if (proxy == null) {
            proxy = new MainThreadProxy<T>(clazz, h);
            proxies.put(clazz, proxy);
        }
        return proxy;
    }

    /** Makes the proxies of an interface and of the interfaces nested in it. */
    public void addCallbacks(Class<?> callbacks) {
        if (callbacks.isInterface()) {
            proxy(callbacks);
        }
        for (Class<?> nested : callbacks.getDeclaredClasses()) {
            if (nested.isInterface()) {
                addCallbacks(nested);
            }
        }
    }

    public void a(Class<?> callbacks) {
        addCallbacks(callbacks);
    }

    public <T> T getObserver(Class<T> clazz) {
        return proxy(clazz).getProxy();
    }

    public <T> T b(Class<T> clazz) {
        return getObserver(clazz);
    }

    /** Registers on the main thread, after the calls already posted (none is lost to a list being walked). */
    public void addObserver(Object observer) {
        handler().post(new RegisterObserverRunnable(this, observer));
    }

    public void a(Object observer) {
        addObserver(observer);
    }

    public void removeObserver(Object observer) {
        handler().post(new UnregisterObserverRunnable(this, observer));
    }

    public void b(Object observer) {
        removeObserver(observer);
    }

    /** Removes every observer and proxy. */
    public synchronized void removeAll() {
        clear();
        proxies.clear();
    }

    /** Clears the observers of every proxy. */
    public synchronized void clear() {
        for (MainThreadProxy<?> proxy : proxies.values()) {
            proxy.clear();
        }
    }

    private synchronized void register(Object observer) {
        for (Class<?> clazz : interfacesOf(observer.getClass())) {
            proxy(clazz).register(observer);
        }
    }

    private synchronized void unregister(Object observer) {
        for (Class<?> clazz : interfacesOf(observer.getClass())) {
            MainThreadProxy<?> proxy = proxies.get(clazz);
            if (proxy != null) {
                proxy.unregister(observer);
            }
        }
    }

    private static Set<Class<?>> interfacesOf(Class<?> clazz) {
        Set<Class<?>> result = new HashSet<Class<?>>();
        List<Class<?>> pending = new ArrayList<Class<?>>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                pending.add(i);
            }
        }
        while (!pending.isEmpty()) {
            Class<?> i = pending.remove(pending.size() - 1);
            if (result.add(i)) {
                for (Class<?> parent : i.getInterfaces()) {
                    pending.add(parent);
                }
            }
        }
        return result;
    }

    public static void a(NotificationCenter center, Object observer) {
        center.register(observer);
    }

    public static void b(NotificationCenter center, Object observer) {
        center.unregister(observer);
    }
}
