/*
 * Sends community discussion requests to the feed service and keeps a per-discussion cache that
 * the getters read. Every request carries app id 1002 and the UAuth web token. GET queries pass
 * them to FEHttpUtils.buildUrl, and the single POST to publishDiscuss sends them as form fields.
 * The draft methods go through doPublishDraft and the publish methods through buildDraftRequest,
 * and both paths end in postDiscuss. List queries all pass through requestDiscuss, which wraps the
 * caller's DiscussCallback in a QueryDiscussCallback. The callback objects are constructed with
 * this model, and requestCount and discussMap are the state they share with it.
 */
package com.yy.a.sdk_module.model.community;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.util.FEHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.CommentData;
import unnamed.DeleteDiscussCallback;
import unnamed.DiscussClickCallback;
import unnamed.DiscussDetailCallback;
import unnamed.DiscussInfo;
import unnamed.DraftQueryCallback;
import unnamed.Logger2;
import unnamed.PublishDiscussCallback;
import unnamed.QueryDiscussCallback;
import unnamed.StockDiscussCallback;
import unnamed.StockNotesCallback;
import unnamed.StockPostsCallback;
import unnamed.StrategyDiscussCallback;
import unnamed.UserDiscussCallback;

public class CommunityModel extends BaseModel {
    public static final String BASE_URL = "http://feed.example/1.0/weibo/mobile/";
    /**
     * Keyed by weiboDiscussId boxed to Long. The getters below return 0 or false for an id that is
     * not in the map. The static getDiscussMap hands the map itself out.
     */
    private ConcurrentHashMap<Long, DiscussInfo> discussMap = new ConcurrentHashMap();
    /**
     * Changed from outside through setRequestCount, increaseRequestCount and decreaseRequestCount.
     * This class itself only reads it in getRequestCount and zeroes it in resetRequestCount.
     */
    private int requestCount = 0;
    public static int initialPage = 1;

    // Accessors used by the request callbacks.
    public static int setRequestCount(CommunityModel model, int count) {
        model.requestCount = count;
        return count;
    }

    public static String resolveString(CommunityModel model, int id, Object[] args) {
        return model.getString(id, args);
    }

    public static ConcurrentHashMap getDiscussMap(CommunityModel model) {
        return model.discussMap;
    }

    public static void markClicked(CommunityModel model, long discussId) {
        model.markDiscussClicked(discussId);
    }

    /**
     * Post-increment returns the value before adding one. For example, a count of 2 returns 2 and
     * leaves 3.
     */
    public static int increaseRequestCount(CommunityModel model) {
        return model.requestCount++;
    }

    /**
     * Identical to resolveString: both delegate to the inherited getString with the id and the
     * format arguments.
     */
    public static String resolveMessage(CommunityModel model, int id, Object[] args) {
        return model.getString(id, args);
    }

    /**
     * Post-decrement returns the count before subtracting. For example, a count of 1 returns 1 and
     * leaves 0.
     */
    public static int decreaseRequestCount(CommunityModel model) {
        return model.requestCount--;
    }

    public long getCommentCount(long commentCount) {
        // The argument is used as the discuss id key. An id that is not cached yields 0 instead of
        // failing.
        DiscussInfo info = this.discussMap.get(Long.valueOf(commentCount));
        return info != null?info.getCommentCount():0L;
    }

    public long getZanCount(long weiboDiscussId) {
        DiscussInfo info = this.discussMap.get(Long.valueOf(weiboDiscussId));
        return info != null?info.getClickCount():0L;
    }

    /**
     * An id that is not cached reads as false, so the result cannot tell "not clicked" apart from
     * "not cached".
     */
    public boolean isClicked(long isClicked) {
        DiscussInfo info = this.discussMap.get(Long.valueOf(isClicked));
        return info != null?info.isClicked():false;
    }

    public long getOwnerUid(long ownerUid) {
        DiscussInfo info = this.discussMap.get(Long.valueOf(ownerUid));
        return info != null?info.getOwnerUid():0L;
    }

    public boolean isFollowed(long isFollowed) {
        DiscussInfo info = this.discussMap.get(Long.valueOf(isFollowed));
        return info != null?info.isFollowed():false;
    }

    /**
     * Only sets the cached flag. An id missing from discussMap is ignored without any error.
     */
    private void markDiscussClicked(long discussId) {
        DiscussInfo info = (DiscussInfo)this.discussMap.get(Long.valueOf(discussId));
        if(info != null) {
            info.setClicked(true);
        }

    }

    public void queryStrategyDiscuss(long ownerUid, long queryUid, String strategyId, int startIndex, int count, int requestType, String from) {
        String queryUrl = null;
        // A queryUid of zero or less leaves that parameter out entirely. For example, queryUid 0
        // sends only ownerUid, strategyId, startIndex, count, order 6 and ifRefreshAll 6.
        if(queryUid <= 0L) {
            queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getStrategyDiscuss", "1002", UAuth.getWebToken(), new Object[]{"ownerUid", Long.valueOf(ownerUid), "strategyId", strategyId, "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6), "ifRefreshAll", Integer.valueOf(6)});
        } else {
            queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getStrategyDiscuss", "1002", UAuth.getWebToken(), new Object[]{"ownerUid", Long.valueOf(ownerUid), "queryUid", Long.valueOf(queryUid), "strategyId", strategyId, "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6), "ifRefreshAll", Integer.valueOf(6)});
        }

        // requestType, startIndex and from are never put in the URL; they are handed only to the
        // callback.
        this.httpClient.get(new StrategyDiscussCallback(this, requestType, startIndex, from), queryUrl);
    }

    public void getDiscussDetail(long weiboDiscussId, long weiboDiscussCode, int commentStartIndex, int commentCount) {
        Logger2.debug(this, "*****getDiscussDetail weiboDiscussId:" + weiboDiscussId + ",weiboDiscussCode:" + weiboDiscussCode + ",commentStartIndex:" + commentStartIndex + ",commentCount:" + commentCount);
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getDiscussDetail", "1002", UAuth.getWebToken(), new Object[]{"weiboDiscussId", Long.valueOf(weiboDiscussId), "weiboDiscussCode", Long.valueOf(weiboDiscussCode), "commentStartIndex", Integer.valueOf(commentStartIndex), "commentCount", Integer.valueOf(commentCount), "order", Integer.valueOf(6)});
        // Only commentStartIndex is kept for the callback. The ids and commentCount go solely into
        // the URL.
        this.httpClient.get(new DiscussDetailCallback(this, commentStartIndex), queryUrl);
    }

    public void saveDraft(String content, String strategyId, List<String> stockCode, long weiboDiscussId, long discussCode, int discussType) {
        Logger2.debug(this, "***********saveDraft content:" + content + ",strategyId:" + strategyId + ",stockCode:" + stockCode + ",weiboDiscussId:" + weiboDiscussId + ",discussCode:" + discussCode + ",discussType:" + discussType);
        // saveDraft sends status 10, updateDraft 11 and publishDraft 12; otherwise the three
        // methods are identical.
        this.doPublishDraft(content, strategyId, stockCode, weiboDiscussId, discussCode, discussType, 10);
    }

    public void updateDraft(String content, String strategyId, List<String> stockCode, long weiboDiscussId, long discussCode, int discussType) {
        Logger2.debug(this, "***********updateDraft content:" + content + ",strategyId:" + strategyId + ",stockCode:" + stockCode + ",weiboDiscussId:" + weiboDiscussId + ",discussCode:" + discussCode + ",discussType:" + discussType);
        this.doPublishDraft(content, strategyId, stockCode, weiboDiscussId, discussCode, discussType, 11);
    }

    public void publishDraft(String content, String strategyId, List<String> stockCode, long weiboDiscussId, long discussCode, int discussType) {
        Logger2.debug(this, "***********publishDraft content:" + content + ",strategyId:" + strategyId + ",stockCode:" + stockCode + ",weiboDiscussId:" + weiboDiscussId + ",discussCode:" + discussCode + ",discussType:" + discussType);
        this.doPublishDraft(content, strategyId, stockCode, weiboDiscussId, discussCode, discussType, 12);
    }

    /**
     * The status is written into the JSON body and is also passed to postDiscuss as the callback
     * type, so both carry the same number.
     */
    private void doPublishDraft(String content, String strategyId, List<String> stockCode, long weiboDiscussId, long discussCode, int discussType, int status) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content", content);
            jsonObject.put("discussType", discussType);
            // Ids are written only when positive. A new draft with weiboDiscussId 0 and
            // discussCode 0 sends neither key.
            if(weiboDiscussId > 0L) {
                jsonObject.put("weiboDiscussId", weiboDiscussId);
            }

            if(discussCode > 0L) {
                jsonObject.put("discussCode", discussCode);
            }

            jsonObject.put("status", status);
            // strategyId is attached only for discussType 4 and stockCodeList only for type 1. Any
            // other type carries neither.
            if(discussType == 4) {
                jsonObject.put("strategyId", strategyId);
            } else if(discussType == 1) {
                jsonObject.put("stockCodeList", new JSONArray(stockCode));
            }
        } catch (JSONException ignored) {
            ;
        }

        Logger2.debug(this, "********doPublishDraft jsonObject:" + jsonObject.toString());
        this.postDiscuss(jsonObject, status, weiboDiscussId);
    }

    public void publishStrategyDiscuss(String strategyId, String content, int type) {
        // Strategy and stock publishes pass 0 for both ids, so PublishDiscussCallback receives 0
        // as the weiboDiscussId.
        this.buildDraftRequest(content, strategyId, (List)null, 0L, 0L, 4, type);
    }

    public void publishStockDiscuss(String content, List<String> stock, int type) {
        this.buildDraftRequest(content, "", stock, 0L, 0L, 1, type);
    }

    public void publishUserDiscuss(long weiboDiscussId, long discussCode, String content, int type) {
        this.buildDraftRequest(content, "", (List)null, weiboDiscussId, discussCode, 2, type);
    }

    /**
     * Unlike doPublishDraft, this sends no status key and passes the caller's type straight
     * through to postDiscuss.
     */
    private void buildDraftRequest(String content, String strategyId, List<String> stockCodeList, long discussId, long discussCode, int discussType, int type) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("content", content);
            jsonObject.put("discussType", discussType);
            if(discussType == 4) {
                jsonObject.put("strategyId", strategyId);
            } else if(discussType == 1) {
                jsonObject.put("stockCodeList", new JSONArray(stockCodeList));
            } else {
                jsonObject.put("weiboDiscussId", discussId);
                jsonObject.put("discussCode", discussCode);
            }
        } catch (JSONException ignored) {
            ;
        }

        this.postDiscuss(jsonObject, type, discussId);
    }

    private void postDiscuss(JSONObject discuss, int type, long weiboDiscussId) {
        // These are the form fields for the POST: the same app id and token that the GET queries
        // pass to buildUrl, plus the JSON body serialized under data.
        HashMap params = new HashMap();
        params.put("appId", "1002");
        params.put("sign", UAuth.getWebToken());
        params.put("data", discuss.toString());
        // weiboDiscussId and type go to the callback. Apart from what the data JSON already holds,
        // neither is sent to the server.
        this.httpClient.post(new PublishDiscussCallback(this, weiboDiscussId, type), "http://feed.example/1.0/weibo/mobile/" + "publishDiscuss", params);
    }

    public void discussClick(long weiboDiscussId, long discussCode) {
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "discussClick", "1002", UAuth.getWebToken(), new Object[]{"weiboDiscussId", Long.valueOf(weiboDiscussId), "discussCode", Long.valueOf(discussCode)});
        // The callback receives both ids. The static markClicked is the route to the private
        // markDiscussClicked, which sets the cached flag.
        this.httpClient.get(new DiscussClickCallback(this, weiboDiscussId, discussCode), queryUrl);
    }

    public void deleteDiscuss(long weiboDiscussId, long discussCode) {
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "deleteDiscuss", "1002", UAuth.getWebToken(), new Object[]{"weiboDiscussId", Long.valueOf(weiboDiscussId), "discussCode", Long.valueOf(discussCode)});
        this.httpClient.get(new DeleteDiscussCallback(this, weiboDiscussId, discussCode), queryUrl);
    }

    public int getRequestCount() {
        return this.requestCount;
    }

    public void resetRequestCount() {
        this.requestCount = 0;
    }

    public void queryDraft(int startIndex, int count) {
        Logger2.debug(this, "*****queryDraft*******");
        // Drafts are fetched for the uid that LoginModel reports, filtered by status 10, the same
        // value saveDraft writes.
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getDiscuss", "1002", UAuth.getWebToken(), new Object[]{"recUid", Long.valueOf(((LoginModel)this.getModel(LoginModel.class)).getUid()), "status", Integer.valueOf(10), "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6)});
        this.requestDiscuss(queryUrl, new DraftQueryCallback(this, startIndex));
    }

    public void queryStockDiscuss(String stockCode, int startIndex, int count) {
        // The three stock queries differ only in discussType (5, 6 and 1) and in the callback
        // class. All of them send enableGetComments false.
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getDiscuss", "1002", UAuth.getWebToken(), new Object[]{"stockCode", stockCode, "discussType", Integer.valueOf(5), "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6), "enableGetComments", Boolean.valueOf(false)});
        this.requestDiscuss(queryUrl, new StockDiscussCallback(this, startIndex));
    }

    public void queryStockPosts(String stockCode, int startIndex, int count) {
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getDiscuss", "1002", UAuth.getWebToken(), new Object[]{"stockCode", stockCode, "discussType", Integer.valueOf(6), "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6), "enableGetComments", Boolean.valueOf(false)});
        this.requestDiscuss(queryUrl, new StockPostsCallback(this, startIndex));
    }

    public void queryStockNotes(String stockCode, int startIndex, int count) {
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getDiscuss", "1002", UAuth.getWebToken(), new Object[]{"stockCode", stockCode, "discussType", Integer.valueOf(1), "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6), "enableGetComments", Boolean.valueOf(false)});
        this.requestDiscuss(queryUrl, new StockNotesCallback(this, startIndex));
    }

    public void queryUserDiscuss(long recUid, int startIndex, int count) {
        // Filters by recUid instead of stockCode, with discussType 1, and the callback also
        // receives recUid.
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example/1.0/weibo/mobile/" + "getDiscuss", "1002", UAuth.getWebToken(), new Object[]{"recUid", Long.valueOf(recUid), "discussType", Integer.valueOf(1), "startIndex", Integer.valueOf(startIndex), "count", Integer.valueOf(count), "order", Integer.valueOf(6), "enableGetComments", Boolean.valueOf(false)});
        this.requestDiscuss(queryUrl, new UserDiscussCallback(this, recUid, startIndex));
    }

    /**
     * Every getDiscuss query goes through here. QueryDiscussCallback is given both this model and
     * the caller's DiscussCallback.
     */
    private void requestDiscuss(String url, CommunityModel.DiscussCallback callback) {
        this.httpClient.get(new QueryDiscussCallback(this, callback), url);
    }

    /**
     * Consumer side of the getDiscuss queries. Success arrives as onDiscussAck with a result code,
     * a start index and a list of CommentData; failure arrives as onQueryDiscussFailed with a
     * message.
     */
    public interface DiscussCallback {
        void onDiscussAck(int resultCode, int startIndex, List<CommentData> discusses);

        void onQueryDiscussFailed(String message);
    }
}
