package com.yy.a.fe.model.handan;

import android.app.Application;
import android.os.Handler;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

import unnamed.AuthCheckCallback;
import unnamed.BaseChannelPresenter;
import unnamed.ChannelHandanCallback;
import unnamed.ChannelInfoFetchHandler;
import unnamed.ChannelInfoResultHandler;
import unnamed.ChannelListCallback;
import unnamed.GoldChannelAuthCallback;
import unnamed.HandanUnsubscribeCallback;
import unnamed.PeriodicRefreshTask;
import unnamed.ShoutListCallback;
import unnamed.ShoutUpdateCallback;
import unnamed.SubscribeCallback;
import unnamed.SubscribeStatusCallback;

/**
 * Trading calls (喊单): the calls of the channels the user subscribed to, a channel's calls, subscribing to a
 * channel's calls, and whether a channel is a precious-metal (META) channel, whose screen shows its calls.
 */
public class HandanModel extends BaseChannelPresenter {

    public static final String SEPARATOR = "|";
    private static final String SHOUT_URL = "http://finance.example/1.0/shout/";
    private static final String API_URL = "https://api.example/1.0/";
    private static final String APP_ID = "1002";

    public enum ChanellTypeResult {
        META, NOTMETA, UNKOW
    }

    public interface ChannelInfoListener {
        void onChannelInfo(List<Parser.ChannelInfo> channels);
    }

    /** channel types by "sid|subSid" */
    public Map<String, ChanellTypeResult> channelTypes = new ConcurrentHashMap<String, ChanellTypeResult>();
    /** subscriptions by "sid|subSid|uid" */
    public Map<String, Boolean> subscriptionStatus = new ConcurrentHashMap<String, Boolean>();
    /** the channels the user subscribed to */
    public List<Parser.ChannelInfo> items = Collections.synchronizedList(new ArrayList<Parser.ChannelInfo>());
    /** the channel shown is a META channel: its screen shows its trading calls */
    public volatile boolean ready = false;

    private Map<String, Parser.ShoutInfo> shouts = new HashMap<String, Parser.ShoutInfo>();
    private PeriodicRefreshTask refreshTask;

    public static Map<String, Parser.ShoutInfo> getShouts(HandanModel model) {
        return model.shouts;
    }

    public static void setShouts(HandanModel model, Map<String, Parser.ShoutInfo> shouts) {
        synchronized (model) {
            model.shouts = shouts;
        }
    }

    public static void requestChannelInfo(HandanModel model, JSONArray sids, ChannelInfoListener listener) {
        String url = model.buildUrl("batchGetChannelInfo", API_URL, APP_ID, new Object[]{"sids", sids});
        model.httpClient.request(new ChannelInfoFetchHandler(model, listener), url);
    }

    @Override
    public void init(Application application, Handler handler) {
        super.init(application, handler);
        refreshTask = new PeriodicRefreshTask(this);
    }

    public Handler getHandler() {
        return handler;
    }

    private long uid() {
        return FEAppModel.INSTANCE.getAccountModel().getUid();
    }

    private String url(String method, Object... args) {
        return buildUrl(method, SHOUT_URL, APP_ID, args);
    }

    /** the calls of the channels the user subscribed to, newest first */
    public synchronized List<Parser.ShoutInfo> getShoutList() {
        List<Parser.ShoutInfo> list = new ArrayList<Parser.ShoutInfo>(shouts.values());
        Collections.sort(list, Parser.ShoutInfo.COMPARATOR);
        return list;
    }

    /** loads the valid calls of the subscribed channels, and keeps them fresh every 5 minutes */
    public void loadValSubShouts() {
        httpClient.request(new ShoutListCallback(this), url("getValSubShouts", "uid", uid()));
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 300000L);
    }

    /** the calls of the subscribed channels added and deleted since the ones held */
    public void loadLatestValSubShouts() {
        long since = 0;
        for (Parser.ShoutInfo shout : getShoutList()) {
            if (shout.publishTime != null && shout.publishTime.getTime() > since) {
                since = shout.publishTime.getTime();
            }
        }
        httpClient.request(new ShoutUpdateCallback(this), url("getLatestValSubShouts", "uid", uid(), "since", since));
    }

    public void refresh() {
        loadValSubShouts();
    }

    /** the channels the user subscribed to (SubscribeCallbacks.ChannelListListener) */
    public void load() {
        httpClient.request(new ChannelListCallback(this), url("getSubChannels", "uid", uid()));
    }

    /** the calls of one channel (SubscribeCallbacks.HandanListListener) */
    public void requestHandan(long sid, long subSid) {
        httpClient.request(new ChannelHandanCallback(this), url("getChannelShouts", "sid", sid, "ssid", subSid));
    }

    /** the channels with the most calls, with their infos */
    public void getTopChannels(ChannelInfoListener listener) {
        httpClient.request(new ChannelInfoFetchHandler(this, listener), url("getTopChannels"));
    }

    public void queryChannelInfo(List<Long> sids, ChannelInfoListener listener) {
        String u = buildUrl("batchGetChannelInfo", API_URL, APP_ID, new Object[]{"sids", new JSONArray(sids)});
        httpClient.request(new ChannelInfoResultHandler(this, listener), u);
    }

    public void subscribeChannelShouts(long sid, long subSid) {
        httpClient.request(new SubscribeCallback(this, sid, subSid), url("subscribe", "uid", uid(), "sid", sid, "ssid", subSid));
    }

    public void unsubscribeChannelShouts(long sid, long subSid) {
        httpClient.request(new HandanUnsubscribeCallback(this, sid, subSid),
                url("unsubscribe", "uid", uid(), "sid", sid, "ssid", subSid));
    }

    /** asks whether the user subscribed to the channel (SubscribeCallbacks.HasSubscribedListener) */
    public void queryHasSubscribed(long sid, long subSid) {
        long uid = uid();
        httpClient.request(new SubscribeStatusCallback(this, sid, subSid, uid),
                url("isSubscribed", "uid", uid, "sid", sid, "ssid", subSid));
    }

    /** refreshes the held subscription state of the channel */
    public void checkSubChannel(long sid, long subSid) {
        queryHasSubscribed(sid, subSid);
    }

    public boolean isSubscribed(long sid, long subSid) {
        Boolean st = subscriptionStatus.get(sid + SEPARATOR + subSid + SEPARATOR + uid());
        return st != null && st;
    }

    public ChanellTypeResult getChannelType(String key) {
        ChanellTypeResult type = channelTypes.get(key);
        return type == null ? ChanellTypeResult.UNKOW : type;
    }

    /** asks whether the channel belongs to the stock module (SubscribeCallbacks.AuthListener) */
    public void checkStockModule(long sid, long subSid) {
        httpClient.request(new AuthCheckCallback(this, sid, subSid), url("isStockModule", "sid", sid, "ssid", subSid));
    }

    /** asks the module of the channel shown (SubscribeCallbacks.AuthListener) */
    public void load(long sid, long subSid) {
        List<Long> channels = new ArrayList<Long>();
        channels.add(sid);
        httpClient.request(new GoldChannelAuthCallback(this, channels, sid, subSid), url("getChannelModule", "sid", sid, "ssid", subSid));
    }

    /** the channel shown is a channel (not a teacher's room) with calls */
    public boolean isChannel() {
        return ready;
    }

    public boolean isHandanEnabled() {
        return ready;
    }
}
