package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yy.a.widget.advrecyclerview.AutoLoadingRecyclerView;

/** Shows the loading line and asks for more when the list is scrolled down to its last item. */
public class AutoLoadingScrollListener extends RecyclerView.OnScrollListener {
	final AutoLoadingRecyclerView view;

	public AutoLoadingScrollListener(AutoLoadingRecyclerView view) {
		this.view = view;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (dy <= 0 || adapter == null || adapter.getItemCount() == 0
				|| AutoLoadingRecyclerView.isScrollingToLast(view)) {
			return;
		}
		int[] positions = new int[recyclerView.getChildCount()];
		for (int i = 0; i < positions.length; i++) {
			positions[i] = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
		}
		int last = AutoLoadingRecyclerView.maxOf(view, positions);
		if (last >= adapter.getItemCount() - 1) {
			AutoLoadingRecyclerView.setScrollingToLast(view, true);
			AutoLoadingRecyclerView.getLoadingView(view).setVisibility(View.VISIBLE);
			AutoLoadingRecyclerView.OnLastItemListener listener = AutoLoadingRecyclerView.getListener(view);
			if (listener != null) {
				listener.onScrollToLastItem();
			}
		}
	}
}
