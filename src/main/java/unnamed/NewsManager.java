package unnamed;

import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The news (dispatch) list, kept in a file of the app: refresh() reads it and hands it to the NewsListeners.
 */
public class NewsManager extends BaseChannelPresenter {

    private final List<Parser.NewsInfo> news = new ArrayList<Parser.NewsInfo>();

    public synchronized List<Parser.NewsInfo> getNews() {
        return new ArrayList<Parser.NewsInfo>(news);
    }

    public void refresh() {
        List<Parser.NewsInfo> loaded = Parser.NewsInfo.loadFromFile(newsFile());
        if (loaded == null || loaded.isEmpty()) {
            NotificationCenter.INSTANCE.getObserver(NewsListeners.NewsListener.class).onNoUpdate();
            return;
        }
        Collections.sort(loaded, Parser.NewsInfo.COMPARATOR);
        synchronized (this) {
            news.clear();
            news.addAll(loaded);
        }
        NotificationCenter.INSTANCE.getObserver(NewsListeners.NewsListener.class).onNews(getNews());
    }

    private String newsFile() {
        return getAppContext().getFilesDir().getAbsolutePath() + File.separator + "news";
    }
}
