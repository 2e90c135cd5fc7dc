package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.yy.a.fe.activity.optional.GuessActivity;

/** Watches the guess screen's visible height: a large drop is the soft keyboard showing, its return hiding. */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final GuessActivity activity;
    private boolean keyboardShown = false;

    public GlobalLayoutListener(GuessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View root = GuessActivity.accessScrollView(activity).getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.height();
        boolean shown = root.getHeight() > 0 && hidden > root.getHeight() / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (shown) {
                activity.onSoftKeyboardShow();
            } else {
                activity.onSoftKeyboardHide();
            }
        }
    }
}
