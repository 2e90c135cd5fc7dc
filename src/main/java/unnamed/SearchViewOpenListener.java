/*
 * Click listener that opens the given search view through the static SearchView.open.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.widget.SearchView;

public class SearchViewOpenListener implements View.OnClickListener {

	final SearchView searchView;
	
	public SearchViewOpenListener(SearchView searchView) {
		this.searchView = searchView;
	}
	
	@Override
	public void onClick(View v) {
		
		SearchView.open(this.searchView);

	}

}
