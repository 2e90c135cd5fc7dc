/*
 * Forwards item clicks from a list view to the fragment's onListItemClick, for lists the fragment
 * does not wire itself.
 */
package unnamed;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
  final ListFragment fragment;

  public ListItemClickListener(ListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i,
      long l) {
    // The cast throws ClassCastException if the listener is attached to an AdapterView other than
    // ListView.
    fragment.onListItemClick((ListView) adapterView, view, i, l);
  }
}
