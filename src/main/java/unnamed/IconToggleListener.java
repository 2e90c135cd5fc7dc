/*
 * A click toggles the tree node at the stored position through toggleExpand; getView installs a
 * fresh one on every bind.
 */
package unnamed;

import android.view.View;

class IconToggleListener implements View.OnClickListener {
    final ChannelTreeAdapter adapter;
    final int position;

    IconToggleListener(ChannelTreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleExpand(position);
    }
}
