package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.widget.LiveFilterView;

public class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final LiveFilterView view;

    public FilterItemClickListener(LiveFilterView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        LiveFilterView.selectItem(view, position);
    }
}
