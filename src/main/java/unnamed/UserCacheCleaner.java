package unnamed;

import com.yy.a.sdk_module.model.news.MessageType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The unread count of one kind of message; the last counts the server gave are kept for the screens. */
public class UserCacheCleaner {
    private static final Map<MessageType, UserCacheCleaner> cache = new LinkedHashMap<MessageType, UserCacheCleaner>();

    public MessageType type;
    public int count;

    public UserCacheCleaner(MessageType type, int count) {
        this.type = type;
        this.count = count;
    }

    public static synchronized List<UserCacheCleaner> getCachedCounts() {
        List<UserCacheCleaner> list = new ArrayList<UserCacheCleaner>();
        for (UserCacheCleaner item : cache.values()) {
            list.add(new UserCacheCleaner(item.type, item.count));
        }
        return list;
    }

    public static synchronized void setCachedCounts(List<UserCacheCleaner> counts) {
        cache.clear();
        for (UserCacheCleaner item : counts) {
            cache.put(item.type, new UserCacheCleaner(item.type, item.count));
        }
    }

    /** forgets every count (the user changed) */
    public static synchronized void clear() {
        cache.clear();
    }

    /** the messages of this type were read */
    public static synchronized void clear(MessageType type) {
        UserCacheCleaner item = cache.get(type);
        if (item != null) {
            item.count = 0;
        }
    }
}
