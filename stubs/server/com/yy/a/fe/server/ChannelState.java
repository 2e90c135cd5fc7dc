/* Part of the backend stand-in (see BackendStandIn): the state of the channel area, shared by its HTTP endpoints
 * (ChannelEndpoints) and its transmit service of the native stand-in (com.yy.sdk.shadows.GiftServiceStandIn): the
 * Y-coin wallet of each user (the account endpoints' wallet, which t_my_yb shows, when they run), his gift bag (the
 * likes a right guess won), his gifts given, the trading-call subscriptions, the disciples and the orders paid.
 * Made anew with each BackendStandIn (register), from channel_data.json and data.json. */
package com.yy.a.fe.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ChannelState {

    private static ChannelState current;

    final JsonObject channelData;
    final StandInData data;
    private final Map<Long, Double> wallet = new HashMap<Long, Double>();
    private final Map<Long, Set<Long>> subscriptions = new HashMap<Long, Set<Long>>();
    private final Map<Long, List<JsonObject>> disciples = new HashMap<Long, List<JsonObject>>();
    private final Map<Long, Map<Long, Long>> bags = new HashMap<Long, Map<Long, Long>>();
    private final List<String> giftsGiven = new ArrayList<String>();
    private final List<String> tutorOrders = new ArrayList<String>();

    ChannelState(StandInData data, JsonObject channelData) {
        this.data = data;
        this.channelData = channelData;
        JsonObject given = channelData.getAsJsonObject("disciples");
        for (String teacher : given.keySet()) {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonElement e : given.getAsJsonArray(teacher)) {
                list.add(e.getAsJsonObject());
            }
            disciples.put(Long.parseLong(teacher), list);
        }
    }

    /** The state of the stand-in started last (a fresh one when none was). */
    public static synchronized ChannelState get() {
        if (current == null) {
            try {
                current = new ChannelState(StandInData.load(), load());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    static synchronized ChannelState reset(StandInData data) {
        try {
            current = new ChannelState(data, load());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return current;
    }

    static JsonObject load() throws IOException {
        InputStream in = ChannelState.class.getResourceAsStream("/server/channel_data.json");
        if (in == null) {
            throw new IOException("no server/channel_data.json on the class path");
        }
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }

    // ------------------------------------------------------------------ wallet

    public synchronized double balance(long uid) {
        AccountEndpoints accounts = AccountEndpoints.current();
        if (accounts != null) {
            return accounts.balanceOf(uid);
        }
        Double yb = wallet.get(uid);
        if (yb == null) {
            JsonObject users = channelData.getAsJsonObject("wallet").getAsJsonObject("users");
            JsonElement e = users.get(String.valueOf(uid));
            yb = e != null ? e.getAsDouble() : channelData.getAsJsonObject("wallet").get("defaultYb").getAsDouble();
            wallet.put(uid, yb);
        }
        return yb;
    }

    /** takes the amount from the user's Y-coins; false (and nothing taken) when he has too few */
    public synchronized boolean pay(long uid, double amount) {
        double yb = balance(uid);
        if (amount <= 0 || yb + 1e-9 < amount) {
            return false;
        }
        setBalance(uid, Math.round((yb - amount) * 100) / 100.0);
        return true;
    }

    public synchronized void charge(long uid, double amount) {
        setBalance(uid, balance(uid) + amount);
    }

    private void setBalance(long uid, double yb) {
        AccountEndpoints accounts = AccountEndpoints.current();
        if (accounts != null) {
            accounts.setBalance(uid, yb);
        } else {
            wallet.put(uid, yb);
        }
    }

    /** the user's gift bag: gift id to count */
    public synchronized Map<Long, Long> bag(long uid) {
        Map<Long, Long> bag = bags.get(uid);
        return bag == null ? new HashMap<Long, Long>() : new HashMap<Long, Long>(bag);
    }

    public synchronized void addToBag(long uid, long giftId, long count) {
        Map<Long, Long> bag = bags.get(uid);
        if (bag == null) {
            bag = new HashMap<Long, Long>();
            bags.put(uid, bag);
        }
        Long had = bag.get(giftId);
        bag.put(giftId, (had == null ? 0 : had) + count);
    }

    /** takes up to count of the gift from the user's bag; the number taken */
    public synchronized long takeFromBag(long uid, long giftId, long count) {
        Long had = bag(uid).get(giftId);
        long taken = Math.min(count, had == null ? 0 : had);
        addToBag(uid, giftId, -taken);
        return taken;
    }

    /** the Y-coin price of a gift, or -1 for a gift that is not sold */
    public double giftPrice(long giftId) {
        JsonElement e = channelData.getAsJsonObject("gifts").get(String.valueOf(giftId));
        return e == null ? -1 : e.getAsDouble();
    }

    public synchronized void recordGift(long sender, long receiver, long giftId, long count) {
        giftsGiven.add(sender + "->" + receiver + ":" + giftId + "x" + count);
    }

    /** "sender->receiver:giftIdxcount" of each gift given */
    public synchronized List<String> giftsGiven() {
        return new ArrayList<String>(giftsGiven);
    }

    // ------------------------------------------------------------------ channels

    /** the uid of the teacher on the mic of the channel, 0 when none */
    public long teacherOf(long sid) {
        for (JsonElement e : data.array("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("sid").getAsLong() == sid || c.get("ssid").getAsLong() == sid) {
                return c.get("teacherUid").getAsLong();
            }
        }
        return 0;
    }

    /** the name of the channel, null for one the data has not */
    public String nameOf(long sid) {
        for (JsonElement e : data.array("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("sid").getAsLong() == sid || c.get("ssid").getAsLong() == sid) {
                return c.get("liveName").getAsString();
            }
        }
        return null;
    }

    public long imIdOf(long uid) {
        JsonElement e = channelData.getAsJsonObject("teacherImIds").get(String.valueOf(uid));
        if (e != null) {
            return e.getAsLong();
        }
        JsonObject user = data.user(uid);
        return user != null && user.has("imId") ? user.get("imId").getAsLong() : 0;
    }

    public long uidOfImId(long imId) {
        JsonObject ids = channelData.getAsJsonObject("teacherImIds");
        for (String uid : ids.keySet()) {
            if (ids.get(uid).getAsLong() == imId) {
                return Long.parseLong(uid);
            }
        }
        return 0;
    }

    public boolean isGold(long sid) {
        for (JsonElement e : channelData.getAsJsonArray("goldChannels")) {
            if (e.getAsLong() == sid) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ trading calls

    public synchronized boolean subscribe(long uid, long sid) {
        Set<Long> subs = subscriptions.get(uid);
        if (subs == null) {
            subs = new LinkedHashSet<Long>();
            subscriptions.put(uid, subs);
        }
        return subs.add(sid);
    }

    public synchronized boolean unsubscribe(long uid, long sid) {
        Set<Long> subs = subscriptions.get(uid);
        return subs != null && subs.remove(sid);
    }

    public synchronized List<Long> subscribed(long uid) {
        Set<Long> subs = subscriptions.get(uid);
        return subs == null ? new ArrayList<Long>() : new ArrayList<Long>(subs);
    }

    public JsonArray shouts() {
        return channelData.getAsJsonArray("shouts");
    }

    // ------------------------------------------------------------------ disciples

    public synchronized List<JsonObject> disciplesOf(long teacherUid) {
        List<JsonObject> list = disciples.get(teacherUid);
        return list == null ? new ArrayList<JsonObject>() : new ArrayList<JsonObject>(list);
    }

    /** the user becomes the teacher's disciple (again: his loyalty grows) */
    public synchronized void addDisciple(long teacherUid, long uid, String nick, long loyalty, String order) {
        List<JsonObject> list = disciples.get(teacherUid);
        if (list == null) {
            list = new ArrayList<JsonObject>();
            disciples.put(teacherUid, list);
        }
        JsonObject found = null;
        for (JsonObject d : list) {
            if (d.get("uid").getAsLong() == uid) {
                found = d;
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("uid", uid);
            found.addProperty("nick", nick);
            found.addProperty("loyalty", 0);
            list.add(found);
        }
        found.addProperty("loyalty", found.get("loyalty").getAsLong() + loyalty);
        tutorOrders.add(order);
    }

    /** "uid->teacherImId:pid/subpid" of each master fee paid */
    public synchronized List<String> tutorOrders() {
        return new ArrayList<String>(tutorOrders);
    }
}
