package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.widget.LiveFilterView;

/** The tags of the live filter's popup list; the selected one is marked */
public class FilterAdapter extends BaseListAdapter<HomeItem> {
    final LiveFilterView filterView;

    public FilterAdapter(LiveFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_filter, parent, false);
        }
        HomeItem item = getItem(position);
        TextView title = (TextView) view.findViewById(R.id.filter_title);
        title.setText(item.name);
        boolean selected = LiveFilterView.isSelected(filterView, item);
        title.setSelected(selected);
        view.findViewById(R.id.filter_icon).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
