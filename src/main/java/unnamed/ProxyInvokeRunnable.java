/*
 * Captures a reflective Method and its arguments, and when run hands them to the owning
 * MainThreadProxy's dispatch. This lets the call be deferred to whichever thread runs the
 * runnable.
 */
package unnamed;

import java.lang.reflect.Method;

class ProxyInvokeRunnable implements Runnable {
    final MainThreadProxy owner;
    final Method method;
    final Object[] args;

    ProxyInvokeRunnable(final MainThreadProxy mainThreadProxy, final Method method, final Object[] args) {
        this.owner = mainThreadProxy;
        this.method = method;
        this.args = args;
    }

    @Override
    public void run() {
        this.owner.dispatch(this.method, this.args);
    }
}
