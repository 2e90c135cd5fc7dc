package unnamed;

import com.yy.a.util.DelayTask;

public class DelayTaskRunnable implements Runnable {

	final DelayTask owner;
	final DelayTask.WorkCallback callback;

	public DelayTaskRunnable(DelayTask owner, DelayTask.WorkCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void run() {
		if (callback != null) {
			callback.work();
		}
	}
}
