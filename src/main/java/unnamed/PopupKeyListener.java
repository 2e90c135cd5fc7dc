package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.yy.a.fe.activity.profile.RecordFavoritesActivity;

/** The back key closes the favourites' delete menu. */
public class PopupKeyListener implements View.OnKeyListener {
    private final RecordFavoritesActivity activity;
    private final PopupWindow popupWindow;

    public PopupKeyListener(RecordFavoritesActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
