package unnamed;

import android.view.View;

import com.yy.a.fe.widget.LiveFilterView;

public class BackgroundClickListener implements View.OnClickListener {
    final LiveFilterView view;

    public BackgroundClickListener(LiveFilterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LiveFilterView.dismissPopup(view);
    }
}
