/*
 * Declares callbacks for a tab list and for a request that ends in failure, a broken network, or a
 * result carrying a URL, a payload and an int code.
 */
package unnamed;

import java.util.List;

public interface ResultCallbacks {

    public interface TabsListener {
        public void onTabs(List<TabInfo> tabs);
    }

    public interface RequestListener {

        public void onFail(String errorMessage);

        public void onNetWorkBroken(String errorMessage);

        public void onResult(String handUrl, ResultPayload live, int errorMessage);
    }
}
