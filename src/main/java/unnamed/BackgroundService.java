/*
 * Runs subclass work on one dedicated HandlerThread. start() creates the thread and handler once
 * and calls onStart(). post() wraps any object in a Message that the handler delivers to
 * onMessage() on that thread, one at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public abstract class BackgroundService {
	private volatile WorkerHandler handler;
	protected volatile Looper looper;
	private boolean started = false;
	
	public synchronized void start() {
		if (!started) {
			started = true;
			initHandler();
			onStart();
		}
	}

	/**
	 * post() also calls this, so the thread is created lazily even if start() never ran, though
	 * onStart() has then not been called.
	 */
	private void initHandler() {
		if (handler == null) {
			HandlerThread thread = new HandlerThread("YyDaemonService");
			thread.start();
			looper = thread.getLooper();
			handler = new WorkerHandler(looper);
		}
	}
	
	public void post(Object obj) {
		initHandler();
		Message msg = handler.obtainMessage();
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	
	protected abstract void onStart();
	protected abstract void onMessage(Object obj);
	
	final class WorkerHandler extends Handler {

		public WorkerHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			onMessage(msg.obj);
		}
	}
}
