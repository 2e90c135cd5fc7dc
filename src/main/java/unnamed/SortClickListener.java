package unnamed;

import android.view.View;

import com.yy.a.fe.widget.LiveFilterView;

public class SortClickListener implements View.OnClickListener {
    final LiveFilterView view;

    public SortClickListener(LiveFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LiveFilterView.togglePopup(view, LiveFilterView.Type.SORT);
    }
}
