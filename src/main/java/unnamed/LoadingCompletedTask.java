package unnamed;

import android.view.View;

import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

/** Ends a load of more items: hides the loading line and lets the next scroll to the end ask again. */
public class LoadingCompletedTask implements Runnable {
	final AutoLoadingRecyclerView view;

	public LoadingCompletedTask(AutoLoadingRecyclerView view) {
		this.view = view;
	}

	@Override
	public void run() {
		AutoLoadingRecyclerView.getLoadingView(view).setVisibility(View.GONE);
		AutoLoadingRecyclerView.setScrollingToLast(view, false);
	}
}
