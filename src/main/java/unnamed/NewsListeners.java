/*
 * Listener for news fetch outcomes: a list of news items, no update, or failure.
 */
package unnamed;

import com.yy.a.model.util.Parser;

import java.util.List;

public interface NewsListeners {

    interface NewsListener {
        void onNews(List<Parser.NewsInfo> newsInfoList);
        void onNoUpdate();
        void onFail();
    }
}
