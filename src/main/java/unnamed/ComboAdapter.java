/*
 * Adapter for a combo box drop-down listing display/value pairs. Each bound row shows both texts
 * and gets a fresh ComboItemClickListener2 on its display text, built from this adapter and the
 * row's item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;

public class ComboAdapter extends ItemAdapter<ComboAdapter.ComboItem> {
    final View anchorView;
    private final Context context;
    private final View inputView;

    static class ComboViewHolder {
        public TextView displayView;
        public TextView valueView;

        private ComboViewHolder() {}
    }

    public ComboAdapter(View anchorView, View inputView  , Context ctx) {
        this.anchorView=anchorView;
        this.context = ctx;
        this.inputView = inputView;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ComboViewHolder viewHolder;
        Context context = viewGroup.getContext();
        // Reuses a recycled row only if it has a tag; otherwise a new row is inflated and tagged.
        if (convertView == null || convertView.getTag() == null) {
            viewHolder = new ComboViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_in_combox, null);

            viewHolder.displayView = (TextView) convertView
                    .findViewById(R.id.combox_display_field);
            viewHolder.valueView = (TextView) convertView
                    .findViewById(R.id.combox_value_field);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ComboViewHolder) convertView.getTag();
        }
        ComboItem item = getItem(i);
        // A null item leaves the row's old texts and listener in place.
        if (item != null) {
            viewHolder.displayView.setText(item.display);
            viewHolder.valueView.setText(item.value);
            // A new listener on every bind, so a recycled row acts on the item it now shows.
            viewHolder.displayView.setOnClickListener(new ComboItemClickListener2(this, item));
        }
        return convertView;
    }

    /**
     * Plain pair of display text and value; the no-argument constructor leaves both null.
     */
    public static class ComboItem {

        public String display;
        public String value;

        public ComboItem(String display, String value) {
            super();
            this.display = display;
            this.value = value;
        }

        public ComboItem() {
        }
    }

}
