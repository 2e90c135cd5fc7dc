package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

/** A page of the discussions a user published, told to the screens. */
public class UserDiscussCallback implements CommunityModel.DiscussCallback {
    private final CommunityModel model;
    private final long recUid;
    private final int startIndex;

    public UserDiscussCallback(CommunityModel model, long recUid, int startIndex) {
        this.model = model;
        this.recUid = recUid;
        this.startIndex = startIndex;
    }

    @Override
    public void onDiscussAck(int resultCode, int startIndex, List<CommentData> discusses) {
        NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.UidDiscussListCallback.class)
                .onUidDiscussListAck(recUid, this.startIndex, discusses);
    }

    @Override
    public void onQueryDiscussFailed(String message) {
        NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.UidDiscussListCallback.class)
                .onUidDiscussFailed(recUid, message);
    }
}
