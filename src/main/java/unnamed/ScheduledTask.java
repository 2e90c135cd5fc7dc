package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;

/**
 * A delayed channel task posted on the model's handler with its channel type as token, so that all tasks of a type
 * can be removed at once; it leaves {@link #pendingTasks} when it runs.
 */
public class ScheduledTask implements Runnable {

	public interface Action {
		void run(ScheduledTask task);
	}

	/** a channel operation of this type got no answer in time */
	public static class ChannelTypeAction implements Action {
		@Override
		public void run(ScheduledTask task) {
			Logger2.warn("ScheduledTask", "%s operation timed out after %d ms", task.type, task.delay);
		}
	}

	/** the video stopped and did not come back */
	public static class VideoStopAction implements Action {
		@Override
		public void run(ScheduledTask task) {
			Logger2.info("ScheduledTask", "video stopped for %d ms", task.delay);
		}
	}

	public static final Map<ScheduledTask, ScheduledTask> pendingTasks = new ConcurrentHashMap<ScheduledTask, ScheduledTask>();

	public YYfeTypeInfo.ChannelType type;
	public long delay;
	private final Action action;

	public ScheduledTask(long delay, Action action, YYfeTypeInfo.ChannelType type) {
		this.delay = delay;
		this.action = action;
		this.type = type;
	}

	@Override
	public void run() {
		pendingTasks.remove(this);
		if (action != null) {
			action.run(this);
		}
	}
}
