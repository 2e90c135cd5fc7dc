/*
 * Loads recorded video lists and user video actions from remote endpoints and keeps list results
 * in one cache per RecordType. getCacheByType maps a type to a pair of the "type" query value and
 * its cache. The load and refresh methods either answer from that cache or build a query URL with
 * buildUrl and send it through queryRecords. The request callbacks fill the caches, recommendList
 * and subjects through the static accessors. Collect, uncollect, play, subject detail and teacher
 * info requests go straight to requester, each with its own callback object that receives the
 * response.
 */
package com.yy.a.sdk_module.model.record;

import android.util.Pair;

import com.duowan.mobile.uauth.UAuth;
import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.util.FEHttpUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

import unnamed.BaseModel;
import unnamed.CollectionUtil;
import unnamed.RecordCallbacks.RecordQueryCallback;
import unnamed.RecordItem;
import unnamed.CourseVideo;
import unnamed.RecommendCallbackImpl;
import unnamed.PageCallbackImpl;
import unnamed.SubjectDetailCallback;
import unnamed.RecordTeacherInfoCallback;
import unnamed.QueryCallback;
import unnamed.CollectedCallback;
import unnamed.UploadedCallback;
import unnamed.CollectCallback;
import unnamed.UncollectCallback;
import unnamed.PlayCallback;
import unnamed.CheckCollectedCallback;

public class RecordModel extends BaseModel {
    public static final String TYPE_STOCK = "stock";
    public static final String TYPE_TECHNICAL = "technical";
    public static final String TYPE_INDUSTRY = "industry";
    public static final String TYPE_DAILY = "daily";
    public static final String TYPE_OTHER = "other";
    private static final int APP_ID = 1002;
    private static final String LOG_TAG = "record model";
    private static final String FINANCE_BASE_URL = "http://finance-embed.example/1.0/mobile/";
    private static final String APPDATA_BASE_URL = "http://appdata.example/1.0/appdata/";
    public static int page = 1;
    /**
     * Each cache maps a group key to that group's items; LinkedHashMap keeps groups in insertion
     * order, so the UI sees them in the order the callbacks added them.
     */
    private LinkedHashMap<String, List<RecordItem>> recommendCache = new LinkedHashMap<String, List<RecordItem>>();
    private LinkedHashMap<String, List<RecordItem>> stockCache = new LinkedHashMap<String, List<RecordItem>>();
    private LinkedHashMap<String, List<RecordItem>> technicalCache = new LinkedHashMap<String, List<RecordItem>>();
    private LinkedHashMap<String, List<RecordItem>> industryCache = new LinkedHashMap<String, List<RecordItem>>();
    private LinkedHashMap<String, List<RecordItem>> dailyCache = new LinkedHashMap<String, List<RecordItem>>();
    private LinkedHashMap<String, List<RecordItem>> otherCache = new LinkedHashMap<String, List<RecordItem>>();
    /**
     * Flat list of loaded recommend items; its size gives the start index when loadMoreRecommend
     * pages further.
     */
    private List<RecordItem> recommendList = new ArrayList<RecordItem>();
    /**
     * Subject list returned with every cache hit in loadByType and loadRecommend, so it has to
     * stay in step with the cache contents.
     */
    private List<CourseVideo> subjects = new ArrayList<CourseVideo>();
    /**
     * The two callbacks are separate RecordCallback implementations: loadMoreRecommend uses
     * recommendCallback, and all other list queries use pageCallback.
     */
    private RecordCallback recommendCallback = new RecommendCallbackImpl(this);
    private RecordCallback pageCallback = new PageCallbackImpl(this);

    // Accessors used by the request callbacks.
    public static LinkedHashMap<String, List<RecordItem>> getCache(RecordModel model, RecordType type) {
        return model.getCacheByType(type).second;
    }

    public static List<RecordItem> getRecommendList(RecordModel model) {
        return model.recommendList;
    }

    public static List<CourseVideo> getSubjects(RecordModel model) {
        return model.subjects;
    }

    @Override
    public void init() {

    }

    public void clearCaches() {
        recommendCache.clear();
        stockCache.clear();
        technicalCache.clear();
        industryCache.clear();
        dailyCache.clear();
        otherCache.clear();
    }

    public LinkedHashMap<String, List<RecordItem>> getRecommendCache() {
        return recommendCache;
    }

    /**
     * Empties the type's cache before loading, so a failed refresh leaves that cache empty rather
     * than showing old data.
     */
    public void refreshByType(int startIndex, int count, RecordType type, RecordQueryCallback recordQueryCallback) {
        Pair<String, LinkedHashMap<String, List<RecordItem>>> cache = getCacheByType(type);
        cache.second.clear();
        if (type == RecordType.RECOMMEND) {
            loadRecommend(startIndex, count, true, recordQueryCallback);
        } else {
            loadByType(startIndex, count, type, true, recordQueryCallback);
        }
    }

    public void loadPageByType(int startIndex, int count, RecordType type, RecordQueryCallback recordQueryCallback) {
        loadByType(startIndex, count, type, false, recordQueryCallback);
    }

    public void loadMoreRecommend(int count, RecordQueryCallback recordQueryCallback) {
        // The start index comes from the items already in recommendList, not from a
        // caller-supplied index.
        String url = buildUrl("video/queryWithSubjects", "", "startIndex", recommendList.size(), "count", count, "isGetTotalRecomemd", 6, "isNeed", 6);
        queryRecords(RecordType.RECOMMEND, url, recommendCallback, recordQueryCallback);
    }

    public void loadMoreByType(int count, RecordType type, RecordQueryCallback recordQueryCallback) {
        Pair<String, LinkedHashMap<String, List<RecordItem>>> cache = getCacheByType(type);
        LinkedHashMap<String, List<RecordItem>> map = cache.second;
        String param = cache.first;

        // Paging continues after every cached item across all groups: groups of 10 and 5 items
        // give startIndex=15.
        int start = countItems(map);
        String url = buildUrl("video/queryWithSubjects", param, "startIndex", start, "count", count);
        queryRecords(type, url, pageCallback, recordQueryCallback);
    }

    public void loadByType(int startIndex, int count, RecordType type, boolean isRefresh, RecordQueryCallback recordQueryCallback) {
        Pair<String, LinkedHashMap<String, List<RecordItem>>> cache = getCacheByType(type);
        LinkedHashMap<String, List<RecordItem>> map = cache.second;
        String param = cache.first;

        // Only a non-refresh call with a non-empty cache is answered locally, synchronously and
        // without a network request.
        if (!isRefresh && !map.isEmpty()) {
            recordQueryCallback.onRecordListAck(subjects, map);
        } else {
            String url = buildUrl("video/queryWithSubjects", param, "startIndex", startIndex, "count", count);
            queryRecords(type, url, pageCallback, recordQueryCallback);
        }
    }

    public void loadRecommend(int startIndex, int count, boolean isRefresh, RecordQueryCallback recordQueryCallback) {
        // An empty recommendCache forces a network load even when isRefresh is false, and
        // recommendList is cleared first so loadMoreRecommend restarts at 0.
        if (isRefresh || CollectionUtil.isEmpty(this.recommendCache)) {
            recommendList.clear();
            String url = buildUrl("video/queryWithSubjects", "", "startIndex", startIndex, "count", count, "isGetTotalRecomemd", 8, "isNeed", 6);
            queryRecords(RecordType.RECOMMEND, url, pageCallback, recordQueryCallback);
        } else {
            recordQueryCallback.onRecordListAck(subjects, recommendCache);
        }
    }

    private int countItems(LinkedHashMap<String, List<RecordItem>> map) {
        int result = 0;
        for (List<RecordItem> list : map.values()) {
            result += list.size();
        }
        return result;
    }

    /**
     * RECOMMEND and the default branch both return recommendCache with an empty type string; every
     * other type gets its own cache and its TYPE_ constant.
     */
    private Pair<String, LinkedHashMap<String, List<RecordItem>>> getCacheByType(RecordType type) {
        LinkedHashMap<String, List<RecordItem>> recommendCache;
        String requestType = "";
        switch (type) {
            case RECOMMEND:
                recommendCache = this.recommendCache;
                break;
            case DAILY:
                requestType = TYPE_DAILY;
                recommendCache = this.dailyCache;
                break;
            case TECHNICAL:
                requestType = TYPE_TECHNICAL;
                recommendCache = this.technicalCache;
                break;
            case STOCK:
                requestType = TYPE_STOCK;
                recommendCache = this.stockCache;
                break;
            case INDUSTRY:
                requestType = TYPE_INDUSTRY;
                recommendCache = this.industryCache;
                break;
            case OTHER:
                requestType = TYPE_OTHER;
                recommendCache = this.otherCache;
                break;
            default:
                recommendCache = this.recommendCache;
        }

        return new Pair<String, LinkedHashMap<String, List<RecordItem>>>(requestType, recommendCache);
    }

    /**
     * Without a network connection the caller gets onQueryRecordFailed(-1, "") at once and no
     * request is sent.
     */
    private void queryRecords(RecordType type, String url, RecordCallback callback, RecordQueryCallback recordQueryCallback) {
        if (!NetworkUtils.isNetworkAvailable()) {
            recordQueryCallback.onQueryRecordFailed(-1, "");
        } else {
            // QueryCallback gets both the internal RecordCallback, which fills caches, and the
            // caller's callback, together with the type, so it can route the result.
            requester.send(new QueryCallback(this, callback, type, recordQueryCallback), url);
        }
    }

    public void loadCollected(int startIndex, int count) {
        String url = FEHttpUtils.INSTANCE.buildUrl(FINANCE_BASE_URL + "user/collect/query", APP_ID + "", UAuth.getWebToken(), "startIndex", startIndex, "count", count);
        // startIndex is passed on to the callback so the response can be matched to the page that
        // was asked for.
        requester.send(new CollectedCallback(this, startIndex), url);
    }

    public void loadUploaded(int startIndex, int count) {
        String url = FEHttpUtils.INSTANCE.buildUrl(FINANCE_BASE_URL + "user/upload/query", APP_ID + "", UAuth.getWebToken(), "startIndex", startIndex, "count", count);
        requester.send(new UploadedCallback(this, startIndex), url);
    }

    /**
     * The server takes a JSON array of ids, so the single id is wrapped, for example 42 becomes
     * [42].
     */
    public void collectVideo(long id) {
        List<Long> vids = new ArrayList<Long>();
        vids.add(id);
        JSONArray array = new JSONArray(vids);
        String url = FEHttpUtils.INSTANCE.buildUrl(FINANCE_BASE_URL + "user/collect/save", APP_ID + "", UAuth.getWebToken(), "videoIds", array);
        requester.send(new CollectCallback(this, id), url);
    }

    public void uncollectVideo(long id) {
        List<Long> vids = new ArrayList<Long>();
        vids.add(id);
        JSONArray array = new JSONArray(vids);
        String url = FEHttpUtils.INSTANCE.buildUrl(FINANCE_BASE_URL + "user/collect/deleteByVideoIds", APP_ID + "", UAuth.getWebToken(), "videoIds", array);
        requester.send(new UncollectCallback(this, id), url);
    }

    /**
     * Returns the first cached item with the same id across all groups, or null when none matches.
     */
    private RecordItem findVideoInMap(LinkedHashMap<String, List<RecordItem>> cache, RecordItem item) {
        for (List<RecordItem> items : cache.values()) {
            for (RecordItem candidate : items) {
                if (candidate.id == item.id)
                    return candidate;
            }
        }
        return null;
    }

    /**
     * Same id match as findVideoInMap, but over a flat list.
     */
    private RecordItem findVideoInList(List<RecordItem> items, RecordItem item) {
        for (RecordItem candidate : items) {
            if (candidate.id == item.id)
                return candidate;
        }
        return null;
    }

    /**
     * Builds an appdata query URL: the type is wrapped in double quotes and URL-encoded, and then
     * key/value pairs are appended without encoding. For example, "daily" with ("startIndex", 0,
     * "count", 20) gives
     * "...video/queryWithSubjects?appId=1002&type=%22daily%22&startIndex=0&count=20".
     */
    private static String buildUrl(String path, String type, Object... pairs) {
        StringBuilder result = new StringBuilder();
        result.append(APPDATA_BASE_URL);
        result.append(path);
        result.append("?appId=");
        result.append(APP_ID);
        result.append("&");
        result.append("type=");

        try {
            // An empty type still becomes type=%22%22; the fallback below appends the raw type
            // only if encoding throws.
            result.append(URLEncoder.encode("\"" + type + "\"", "UTF-8"));
        } catch (Exception e) {
            result.append(type);
        }

        int length = pairs.length;
        // An odd number of pairs, or none at all, adds no pairs at all, because the loop would
        // otherwise read past the end of the array.
        if (length > 0 && length % 2 == 0) {
            for (int i = 0; i < length; i += 2) {
                String key = pairs[i].toString();
                String value = pairs[i + 1].toString();
                result.append("&");
                result.append(key);
                result.append("=");
                result.append(value);
            }
        }
        return result.toString();
    }

    public void recordPlay(long id) {
        // Sends "0" in the position where the other FEHttpUtils calls pass the web token.
        String url = FEHttpUtils.INSTANCE.buildUrl(FINANCE_BASE_URL + "video/play", APP_ID + "", "0", "videoId", id);
        requester.send(new PlayCallback(this), url);
    }

    public void checkCollected(long videoId) {
        String url = FEHttpUtils.INSTANCE.buildUrl(FINANCE_BASE_URL + "user/isCollect", APP_ID + "", UAuth.getWebToken(), "videoId", videoId);
        requester.send(new CheckCollectedCallback(this, videoId), url);
    }

    public void loadSubjectDetail(int id, String date) {
        String url;
        // With no date, the first 30 items starting at 0 are requested; with a date, the request
        // is filtered by that date and carries no paging parameters.
        if (CollectionUtil.isEmpty(date)) {
            url = FEHttpUtils.INSTANCE.buildUrl("http://finance-embed.example/1.0/subject/getDetail", APP_ID + "", "", "start", 0, "count", 30, "subjectId", id);
        } else {
            url = FEHttpUtils.INSTANCE.buildUrl("http://finance-embed.example/1.0/subject/getDetail", APP_ID + "", "", "subjectId", id, "date", date);
        }

        requester.send(new SubjectDetailCallback(this), url);
    }

    public void loadTeacherInfo(RecordItem record) {
        // %d needs teacherUid to be an integral type, otherwise String.format throws
        // IllegalFormatConversionException.
        String url = String.format("http://appdata.example/1.0/mobile/subject/getTokenAndTeacherInfo?appId=%d&teacherUid=%d", APP_ID, record.teacherUid);
        requester.send(new RecordTeacherInfoCallback(this, record), url);
    }

    /**
     * Implemented by the callbacks created in this class and called by QueryCallback with the
     * parsed items and recommended courses for one query.
     */
    public interface RecordCallback {
        void onRecordAck(RecordType type, List<RecordItem> recordItemList, List<CourseVideo> recommendCourseList, RecordQueryCallback recordQueryCallback);
    }
}
