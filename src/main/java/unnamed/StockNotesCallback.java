package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

/** A page of a stock's discussions, told to the screens. */
public class StockNotesCallback implements CommunityModel.DiscussCallback {
    private final CommunityModel model;
    private final int startIndex;

    public StockNotesCallback(CommunityModel model, int startIndex) {
        this.model = model;
        this.startIndex = startIndex;
    }

    @Override
    public void onDiscussAck(int resultCode, int startIndex, List<CommentData> discusses) {
        NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.DiscussListCallback.class).onDiscussListAck(this.startIndex, discusses);
    }

    @Override
    public void onQueryDiscussFailed(String message) {
        NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.DiscussListCallback.class).onQueryDiscussFailed(message);
    }
}
