package com.yy.a.sdk_module.model.news;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.HttpClient2;
import unnamed.Logger2;
import unnamed.MessageCountHelper;
import unnamed.MessageModelCallbacks;
import unnamed.TradeMessage;
import unnamed.UserCacheCleaner;

/**
 * 消息中心：未读消息数、交易消息列表、标记已读
 */
public class MessageModel extends BaseModel {
    private static final String messageUrl = "http://push-api.example/1.0/message/";
    private static final String appId = "1002";

    /**
     * 登录或用户变化后重新获取
     */
    public void refresh() {
        UserCacheCleaner.clear();
        fetchMessageCounts();
    }

    /**
     * 获取各类消息的未读数
     */
    public void fetchMessageCounts() {
        String url = FEHttpUtils.INSTANCE.buildUrl(messageUrl + "getUnreadCounts", appId, UAuth.getWebToken());
        requester.send(new CountsCallback(), url);
    }

    /**
     * 获取交易消息
     */
    public void requestTradeMessages(int startIndex, int count) {
        String url = FEHttpUtils.INSTANCE.buildUrl(messageUrl + "getMessages", appId, UAuth.getWebToken(),
                "type", MessageType.TRADE_MESSAGE.getValue(), "startIndex", startIndex, "count", count);
        requester.send(new TradeMessagesCallback(startIndex), url);
    }

    /**
     * 将某类消息标记为已读
     */
    public void markMessagesRead(String type) {
        String url = FEHttpUtils.INSTANCE.buildUrl(messageUrl + "markRead", appId, UAuth.getWebToken(), "type", type);
        requester.send(new MarkReadCallback(), url);
    }

    class CountsCallback implements HttpClient2.HttpCallback {
        @Override
        public void onResult(String url, int code, String content) {
            JSONObject data = parseData(content);
            if (code != 200 || data == null) {
                NotificationCenter.INSTANCE.getObserver(MessageCountHelper.MessageCountListener.class)
                        .onQueryMessageCountFailed("query message count failed: " + code);
                return;
            }
            List<UserCacheCleaner> counts = new ArrayList<UserCacheCleaner>();
            JSONArray array = data.optJSONArray("counts");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    MessageType type = item == null ? null : MessageType.fromValue(item.optString("type"));
                    if (type != null) {
                        counts.add(new UserCacheCleaner(type, item.optInt("count")));
                    }
                }
            }
            UserCacheCleaner.setCachedCounts(counts);
            NotificationCenter.INSTANCE.getObserver(MessageCountHelper.MessageCountListener.class).onMessageCountAck(counts);
        }
    }

    class TradeMessagesCallback implements HttpClient2.HttpCallback {
        private final int startIndex;

        TradeMessagesCallback(int startIndex) {
            this.startIndex = startIndex;
        }

        @Override
        public void onResult(String url, int code, String content) {
            JSONObject data = parseData(content);
            if (code != 200 || data == null) {
                Logger2.error(this, "query trade messages failed: %d", code);
                NotificationCenter.INSTANCE.getObserver(MessageModelCallbacks.QueryFailedCallback.class)
                        .onQueryMessagesFailed(MessageType.TRADE_MESSAGE.getValue(), "" + code);
                return;
            }
            List<TradeMessage> messages = TradeMessage.parseList(data.optJSONArray("messages"));
            NotificationCenter.INSTANCE.getObserver(MessageModelCallbacks.TradeCallback.class)
                    .onTradeMessagesAck(startIndex, messages);
        }
    }

    class MarkReadCallback implements HttpClient2.HttpCallback {
        @Override
        public void onResult(String url, int code, String content) {
            if (code != 200 || parseData(content) == null) {
                Logger2.error(this, "mark messages read failed: %d", code);
            }
        }
    }
}
