/*
 * Runnable that offers a ListFragment's list view for focus by calling focusableViewAvailable on
 * the list with itself as the argument.
 */
package unnamed;

import android.support.v4.app.ListFragment;

public class ListFragmentFocusTask implements Runnable {

    final ListFragment fragment;

    public ListFragmentFocusTask(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mList.focusableViewAvailable(fragment.mList);
    }
}
