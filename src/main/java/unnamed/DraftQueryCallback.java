package unnamed;

import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.List;

/** A page of the user's drafts: the model counts the drafts seen, the screens get the list. */
public class DraftQueryCallback implements CommunityModel.DiscussCallback {
    private final CommunityModel model;
    private final int startIndex;

    public DraftQueryCallback(CommunityModel model, int startIndex) {
        this.model = model;
        this.startIndex = startIndex;
    }

    @Override
    public void onDiscussAck(int resultCode, int startIndex, List<CommentData> discusses) {
        CommunityModel.setRequestCount(model, this.startIndex + discusses.size());
        NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.DraftQueryListener.class)
                .onDraftAck(this.startIndex, discusses);
    }

    @Override
    public void onQueryDiscussFailed(String message) {
        NotificationCenter.INSTANCE.getObserver(CommunityCallbacks.DraftQueryListener.class).onDraftFailed(message);
    }
}
