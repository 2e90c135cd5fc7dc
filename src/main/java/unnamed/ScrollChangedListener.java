package unnamed;

/** Told the new scroll position of a MonitorScrollView (top, then left). */
public interface ScrollChangedListener {
	void onScroll(int top, int left);
}
