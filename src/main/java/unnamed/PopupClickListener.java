package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.yy.a.fe.activity.profile.RecordFavoritesActivity;

/** The favourites' delete menu: takes the record out of the favourites. */
public class PopupClickListener implements View.OnClickListener {
    private final RecordFavoritesActivity activity;
    private final RecordItem item;
    private final PopupWindow popupWindow;

    public PopupClickListener(RecordFavoritesActivity activity, RecordItem item, PopupWindow popupWindow) {
        this.activity = activity;
        this.item = item;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        RecordFavoritesActivity.delete(activity, item);
    }
}
