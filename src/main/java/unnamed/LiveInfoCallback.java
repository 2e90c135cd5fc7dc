/*
 * Handles the response to a paged tab-data request. An empty body or unparsable JSON is reported
 * to RequestListener subscribers as onFail for the tab. Otherwise the categories are parsed into a
 * payload and broadcast with its start offset.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

class LiveInfoCallback implements HttpClient2.HttpCallback {
    final LiveTabManager manager;
    final String tabId;
    final int start;

    LiveInfoCallback(LiveTabManager manager, String tabId, int start) {
        this.manager = manager;
        this.tabId = tabId;
        this.start = start;
    }

    @Override
    public void onResult(String url, int code, String result) {
        if (BaseTextUtils.isEmpty(result)) {
            NotificationCenter.INSTANCE.b(ResultCallbacks.RequestListener.class).onFail(tabId);
        } else {
            JSONObject data = manager.parseJson(result);
            if (data != null) {
                ResultPayload live = new ResultPayload();
                live.categories = MainCategory.parseCategories(data);

                // Only the first page is stored back in the manager's tab cache, so fetching a
                // later page never replaces the cached first page.
                if (start == 0) {
                    manager.putTab(tabId, live);
                }

                NotificationCenter.INSTANCE.b(ResultCallbacks.RequestListener.class).onResult(tabId, live, start);

            } else {
                NotificationCenter.INSTANCE.b(ResultCallbacks.RequestListener.class).onFail(tabId);
            }
        }
    }
}
