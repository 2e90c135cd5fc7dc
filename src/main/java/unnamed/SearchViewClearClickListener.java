/*
 * On click, empties the search view's input, shows the soft keyboard on it, and then notifies the
 * view through onInputCleared, in that order.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.widget.SearchView;

public class SearchViewClearClickListener implements View.OnClickListener {

	final SearchView searchView;

	public SearchViewClearClickListener(SearchView searchView) {
		this.searchView = searchView;
	}
	@Override
	public void onClick(View v) {
		
		SearchView.getInputView(this.searchView).setText("");
		InputMethodUtil.showSoftInput(SearchView.getInputView(this.searchView));
		SearchView.onInputCleared(this.searchView);

	}

}
