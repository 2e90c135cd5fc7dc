/*
 * Click handler that toggles expansion of the tree row at the position fixed at construction,
 * through ChannelTreeAdapter.toggleExpand.
 */
package unnamed;

import android.view.View;

class ExpandToggleListener implements View.OnClickListener {
    final ChannelTreeAdapter adapter;
    final int position;

    ExpandToggleListener(ChannelTreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleExpand(position);
    }
}
