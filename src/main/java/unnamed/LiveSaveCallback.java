/*
 * Handles a prefetch response by parsing its categories into a payload and having the manager
 * serialize it to the tab's disk dump. An empty body or unparsable JSON is dropped without
 * notifying anyone.
 */
package unnamed;

import org.json.JSONObject;

class LiveSaveCallback implements HttpClient2.HttpCallback {
    final LiveTabManager manager;
    final String tabId;

    LiveSaveCallback(LiveTabManager manager, String tabId) {
        this.manager = manager;
        this.tabId = tabId;
    }

    @Override
    public void onResult(String url, int code, String result) {
        if (!BaseTextUtils.isEmpty(result)) {
            JSONObject data = manager.parseJson(result);
            if (data != null) {
                ResultPayload live = new ResultPayload();
                live.categories = MainCategory.parseCategories(data);

                manager.saveTabToDisk(tabId, live);

                Logger2.info(LiveSaveCallback.this, "----start saveData " + tabId + " ---- ");
            }
        }
    }
}
