package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyAssetActivity;

/** The back button of my assets. */
public class AssetBackListener implements View.OnClickListener {
    final MyAssetActivity activity;

    public AssetBackListener(MyAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
