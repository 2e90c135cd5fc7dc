/*
 * Handles a click on one combo entry: the entry's display text goes into the anchor view's input
 * field, then the same text goes to the ItemSelectListener from NotificationCenter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.androidlib.util.notification.NotificationCenter;

class ComboItemClickListener2 implements View.OnClickListener {
    final ComboAdapter adapter;
    final ComboAdapter.ComboItem item;

    ComboItemClickListener2(ComboAdapter comboAdapter, ComboAdapter.ComboItem item) {
        this.adapter = comboAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Looked up on every click, so anchorView must be set and contain tv_input_text.
        TextView textView = ((TextView) adapter.anchorView.findViewById(R.id.tv_input_text));
        textView.setText(item.display);
        NotificationCenter.INSTANCE.getObserver(GiftListeners.ItemSelectListener.class).OnItemSelected(item.display);
    }


}
