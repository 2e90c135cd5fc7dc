package unnamed;

import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshScrollView;

public class ScrollViewRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final PullToRefreshScrollView scrollView;

	public ScrollViewRefreshListener(PullToRefreshScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		PullToRefreshScrollView.ScrollChangeListener listener = PullToRefreshScrollView.getScrollChangeListener(scrollView);
		if (listener != null) {
			listener.onScrollTopDown();
		} else {
			scrollView.onRefreshComplete();
		}
	}
}
