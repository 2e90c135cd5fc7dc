/*
 * Manages the live-listing tabs: it publishes a default tab list through a persistent cache,
 * serves per-tab category data from an in-memory map, and fetches missing or stale data over HTTP.
 * On-demand requests go through fetchTab with a LiveInfoCallback, which parses the body with
 * parseJson, notifies RequestListener subscribers and stores first pages here through putTab.
 * Prefetches go through prefetchTab with a LiveSaveCallback, which passes the parsed payload to
 * saveTabToDisk for serialization under a write lock. init must run first, since it creates the
 * tabs cache that refreshTabs uses.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import com.yy.androidlib.util.notification.NotificationCenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveTabManager extends BaseChannelPresenter implements PersistentCache.Listener {
    private static final String[] tabIds = new String[]{"all", "stock", "gold", "extra"};
    /**
     * One client is shared by every manager instance and is initialized once in the static block,
     * before any request is made.
     */
    private static HttpClient2 requestClient = new HttpClient2();
    /**
     * Page size for on-demand requests; prefetches ask for 1000 items instead.
     */
    private static final int MAX_ITEM_COUNT = 16;
    private static final String PagingDataServiceName = "pagingData";

    private PersistentCache<List<TabInfo>> tabsCache;
    private long tabStamp;
    private long cacheStamp;
    private ViewPager viewPager;
    private SparseArray<ResultPayload> pageCache = new SparseArray<ResultPayload>();
    /**
     * Holds only first pages, written by LiveInfoCallback when start is 0 and read by getTabData.
     */
    private Map<String, ResultPayload> tabCache = new HashMap<String, ResultPayload>();
    private String baseUrl = "http://live.example/static/";
    private int defaultPage = 1001;

    private volatile boolean ready = false;
    private ChannelJoinRequest currentInfo = null;

    /**
     * Guards writes of the tab dump files in saveTabToDisk.
     */
    private ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();

    //预加载数据
    private LiveQueryTask allTask = new LiveQueryTask("all");
    /**
     * Each task, when run, prefetches page 0 of one tab id to disk.
     */
    private LiveQueryTask goldTask = new LiveQueryTask("gold");
    private LiveQueryTask stockTask = new LiveQueryTask("stock");
    private LiveQueryTask extraTask = new LiveQueryTask("extra");

    static {
        requestClient.init();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewpager) {
        this.viewPager = viewpager;
    }

    public void putTab(String tabId, ResultPayload data) {
        tabCache.put(tabId, data);
    }

    public void setCacheStamp(long cacheStamp) {
        this.cacheStamp = cacheStamp;
    }

    public long getCacheStamp() {
        return cacheStamp;
    }

    public void setTabStamp(long tabStamp) {
        this.tabStamp = tabStamp;
    }

    public long getTabStamp() {
        return tabStamp;
    }

    private long targetSid;
    private long targetSsid;

    /** the channel the user chose to join */
    public void setSid(long sid) {
        this.targetSid = sid;
    }

    public void setSsid(long ssid) {
        this.targetSsid = ssid;
    }

    public long getTargetSsid() {
        return targetSsid;
    }

    /** the sub-channel the user is in */
    public long getCurrentSsid() {
        return com.yy.sdk.ChannelModel.subSid();
    }

    public ChannelJoinRequest getCurrentInfo() {
        return currentInfo;
    }

    public void setCurrentInfo(final ChannelJoinRequest currentInfo) {
        this.currentInfo = currentInfo;
    }

    @Override
    public void init(Application app, Handler handler) {
        super.init(app, handler);
        NotificationCenter.INSTANCE.a(this);

        // The tab list is stored under files/.live with the key live_tabs, and it must exist
        // before refreshTabs runs.
        tabsCache = new PersistentCache<List<TabInfo>>(app, getCacheStore(), this, "live_tabs", ArrayList.class);
        //刷新Tabs
        refreshTabs();
    }


    public List<TabInfo> getDefaultTabs() {
        return TabInfo.defaultTabs();
    }

    /**
     * Replaces whatever was persisted with the default tabs, commits them, then broadcasts the
     * cache's current value to TabsListener subscribers; onPersistence for this cache runs it
     * again.
     */
    private void refreshTabs() {
        tabsCache.set(TabInfo.defaultTabs());
        tabsCache.commit();

        NotificationCenter.INSTANCE.b(ResultCallbacks.TabsListener.class).onTabs(tabsCache.get());
    }

    /**
     * Returns the cached payload, or null after starting a network fetch when the entry is
     * missing, empty or expired; fetched data arrives later through RequestListener. The lookup
     * ignores offset, so a cached first page is returned for every offset.
     */
    public ResultPayload getTabData(String tabId, int offset) {
        ResultPayload tabInfo = tabCache.get(tabId);

        // 内存为空或过期
        if (tabInfo == null ||
                tabInfo.isEmpty() ||
                tabInfo.isExpired(3)) {
            // 从网络获取
            fetchTab(tabId, offset);
            tabInfo = null;
        }

        return tabInfo;
    }

    public void fetchTab(final String tabId, final int start) {
        // When offline, listeners get onFail and then onNetWorkBroken, and no request is sent.
        if (!NetworkState.isConnected()) {
            NotificationCenter.INSTANCE.b(ResultCallbacks.RequestListener.class).onFail(tabId);
            NotificationCenter.INSTANCE.b(ResultCallbacks.RequestListener.class).onNetWorkBroken(tabId);
        } else {
            String url = buildUrl(tabId, PagingDataServiceName, start, MAX_ITEM_COUNT);
            requestClient.request(new LiveInfoCallback(this, tabId, start), url);
        }
    }

    /**
     * Example: buildUrl("gold", "pagingData", 0, 16) yields baseUrl +
     * "pagingData?tabId=gold&pId=&start=0&pageSize=16". pId is always empty, and the other values
     * are appended exactly as given.
     */
    public String buildUrl(final String tabId, final String serviceName, final int start, final int count) {
        StringBuilder builder = new StringBuilder()
                .append(baseUrl)
                .append(serviceName)
                .append("?");

        StringBuilder params = new StringBuilder()
                .append("tabId=")
                .append(tabId)
                .append("&pId=")
                .append("")
                .append("&start=")
                .append(start)
                .append("&pageSize=")
                .append(count);
        builder.append(params);
        return builder.toString();
    }

    /**
     * Clears paging state and channel-join info and zeroes both stamps; tabCache and the disk
     * dumps are left untouched.
     */
    public void reset() {
        pageCache.clear();
        setCurrentInfo(new ChannelJoinRequest());
        setTabStamp(0);
        setCacheStamp(0);
    }

    @Override
    public JSONObject parseJson(String response) {
        JSONObject data = null;
        try {
            if (response != null) {
                data = new JSONObject(response);
            }
        } catch (JSONException e) {
            Logger2.error(this, "parseData", e);
        }
        return data;
    }

    @Override
    public void onPersistence(PersistentCache cache) {
        if (cache == tabsCache) {
            // 更新列表
            refreshTabs();
        }
    }

    private void prefetchTab(final String tabId, final int start) {
        // Unlike fetchTab, an offline prefetch does nothing and notifies no one.
        if (NetworkState.isConnected()) {
            String url = buildUrl(tabId, PagingDataServiceName, start, 1000);
            requestClient.request(new LiveSaveCallback(LiveTabManager.this, tabId), url);
        }
    }

    void saveTabToDisk(final String tabId, final ResultPayload mainLive) {
        FileUtils.mkdirs(getCacheDirPath());
        // 缓存到磁盘
        String path = getCacheDirPath() + File.separator + "." + tabId + ".dump";
        File cacheFile = new File(path);
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                Logger2.error(LiveTabManager.this, "create file [s%.dump] error : ", tabId, e.getMessage());
                return;
            }
        }

        ObjectOutputStream out = null;
        try {
            // The write lock serializes dump writes. The finally block releases it on success
            // (after the early return) and on failure, before closing the stream.
            fileLock.writeLock().lock();
            out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(cacheFile)));
            out.writeObject(mainLive);
            out.flush();
            Logger2.info(LiveTabManager.this, "---- End saveData " + tabId + " ---- ");
            return;
        } catch (Exception e) {
            Logger2.error(LiveTabManager.this, "write file [s%.dump] error : ", tabId, e.getMessage());
        } finally {
            fileLock.writeLock().unlock();
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private File getCacheStore() {
        return new File(getAppContext().getFilesDir(), ".live");
    }

    private String getCacheDirPath() {
        return String.format("%s/.channel/.live", getAppContext().getFilesDir().getAbsolutePath());
    }

    public final class LiveQueryTask implements Runnable {

        private String tabId;

        public LiveQueryTask(String tabId) {
            this.tabId = tabId;
        }

        @Override
        public void run() {
            // Exceptions are caught here, so a failing prefetch is only logged and does not escape
            // run().
            try {
                prefetchTab(tabId, 0);
            } catch (Exception e) {
                Logger2.error(LiveQueryTask.this, "query liveInfo fail in saveTask[ %s ]  / error: s%", tabId, e.getMessage());
            }
        }
    }
}
