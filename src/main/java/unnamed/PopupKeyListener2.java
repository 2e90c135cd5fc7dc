package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.yy.a.fe.activity.stock.DraftBoxActivity;

/** The back key closes the draft box's delete menu. */
public class PopupKeyListener2 implements View.OnKeyListener {
    private final DraftBoxActivity activity;
    private final PopupWindow popupWindow;

    public PopupKeyListener2(DraftBoxActivity activity, PopupWindow popupWindow) {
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
