package unnamed;

/** Receiver of {@link EventBus} messages. */
public interface Subscriber {
	void handleMessage(int message, Object... params);
}
