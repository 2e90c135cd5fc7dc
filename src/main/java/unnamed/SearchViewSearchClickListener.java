/*
 * Click listener that starts a search on the given search view; the Enter key listener makes the
 * same call.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.widget.SearchView;

public class SearchViewSearchClickListener implements View.OnClickListener {

	final SearchView searchView;

	public SearchViewSearchClickListener(SearchView searchView) {
		this.searchView = searchView;
	}
	@Override
	public void onClick(View v) {

		SearchView.search(this.searchView);
	}

}
