package unnamed;

import java.util.List;

/**
 * What CommunityModel's requests tell the screens, through the NotificationCenter: lists of discussions (stock
 * discussions, news, announcements, a user's, a strategy's, the drafts), a discussion's detail, publishing, deleting
 * and liking ("zan").
 */
public interface CommunityCallbacks {

    /** a stock's discussions (discussType 1) */
    interface DiscussListCallback {
        void onDiscussListAck(int startIndex, List<CommentData> list);

        void onQueryDiscussFailed(String message);
    }

    /** a stock's announcements (discussType 5) */
    interface AnnouncementCallback {
        void onAnnouncementAck(int startIndex, List<CommentData> list);

        void onQueryAnnouncementFailed(String message);
    }

    /** a stock's news (discussType 6) */
    interface StockNewsCallback {
        void onStockNewsAck(int startIndex, List<CommentData> list);

        void onQueryStockNewsFailed(String message);
    }

    /** the discussions a user published */
    interface UidDiscussListCallback {
        void onUidDiscussListAck(long uid, int startIndex, List<CommentData> list);

        void onUidDiscussFailed(long uid, String message);
    }

    /** a strategy's discussions; type is the list asked for (everyone, teacher, me), tag who asked */
    interface StrategyDiscussListener {
        void onGetDiscussSuccess(List<CommentData> comments, int squareDiscuss, int teacherDiscuss, int myDiscuss,
                int offset, int count, int type, String tag);

        void onGetDiscussEmpty(int type);

        void onGetDiscussFail(String error, int type);
    }

    /** the signed-in user's drafts */
    interface DraftQueryListener {
        void onDraftAck(int startIndex, List<CommentData> list);

        void onDraftFailed(String message);
    }

    /** a discussion with its hot and newest comments; fromCache: the one asked for is gone */
    interface GetDiscussDetail {
        void onGetDiscussDetailSuccess(boolean fromCache, CommentData discuss, int offset, int commentCount);

        void onGetDiscussDetailFail(String reason);
    }

    /** publishing, saving or updating a draft; type: 10 save, 11 update, 12 publish a draft, 13 publish */
    interface PublishDiscussListener {
        void onPublishDiscussSuccess(int type, boolean targetDeleted);

        void onPublishDiscussFail(int type, String message);
    }

    interface DelDiscussListener {
        void onDelDiscussSuccess(long weiboDiscussId, long discussCode);

        void onDelDiscussFailed(String message);
    }

    /** deleting, under the name StockDetailActivity and PersonalStockDiscussFrag use */
    interface DraftListener extends DelDiscussListener {
    }

    interface ZanListener {
        void onZanSuccess(long weiboDiscussId, long discussCode);

        void onZanFailed(long weiboDiscussId, long discussCode);
    }
}
