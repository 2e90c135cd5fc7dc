package unnamed;

import java.util.List;

/** Unread message counts of the message center */
public interface MessageCountHelper {

    interface MessageCountListener {
        void onMessageCountAck(List<UserCacheCleaner> counts);

        void onQueryMessageCountFailed(String error);
    }
}
