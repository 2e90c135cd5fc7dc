/*
 * Starts a search on the given search view when an event with the Enter key code arrives.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.yy.a.fe.widget.SearchView;

public class SearchViewEnterKeyListener implements View.OnKeyListener {

	final SearchView searchView;
	
	public SearchViewEnterKeyListener(SearchView searchView) {
		this.searchView = searchView;
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

        // The event's action is not checked. Both paths return false, so the event continues to
        // other handlers.
        if (keyCode == KeyEvent.KEYCODE_ENTER)
        {
        	SearchView.search(this.searchView);
            return false;
        }
        return false;
    
	}

}
