package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.RecordFavoritesActivity;

/** The title's back button on the favourites page. */
public class RecordFavoritesBackListener implements View.OnClickListener {
    private final RecordFavoritesActivity activity;

    public RecordFavoritesBackListener(RecordFavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
