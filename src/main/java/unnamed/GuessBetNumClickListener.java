package unnamed;

import android.view.View;

import com.yy.a.fe.widget.guess.GuessBetView;

/** Tapping the likes field: the keyboard shows, the screen is told. */
public class GuessBetNumClickListener implements View.OnClickListener {
    private final GuessBetView view;

    public GuessBetNumClickListener(GuessBetView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        GuessBetView.SoftKeyboardListener listener = GuessBetView.getSoftKeyboardLsner(view);
        if (listener != null) {
            listener.onSoftKeyboardShow();
        }
    }
}
