package unnamed;

import org.json.JSONObject;

/** What CommunityModel keeps of a discussion it has seen: its counts, whether the user liked it, its owner. */
public class DiscussInfo {
    private long commentCount;
    private long clickCount;
    private boolean clicked;
    private long ownerUid;
    private boolean followed;

    public static DiscussInfo fromJson(JSONObject json) {
        DiscussInfo info = new DiscussInfo();
        info.commentCount = json.optLong("commentCount");
        info.clickCount = json.optLong("clickCount");
        info.clicked = json.optBoolean("isClicked");
        info.ownerUid = json.optLong("ownerUid", json.optLong("uid"));
        info.followed = json.optBoolean("isFollowed");
        return info;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getClickCount() {
        return clickCount;
    }

    public void setClickCount(long clickCount) {
        this.clickCount = clickCount;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public long getOwnerUid() {
        return ownerUid;
    }

    public boolean isFollowed() {
        return followed;
    }
}
