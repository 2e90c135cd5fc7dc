package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.RecordFavoritesActivity;

/** The title's right button on the favourites page: loads the list again. */
public class RecordFavoritesRightActionListener implements View.OnClickListener {
    private final RecordFavoritesActivity activity;

    public RecordFavoritesRightActionListener(RecordFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPullDownToRefresh(null);
    }
}
