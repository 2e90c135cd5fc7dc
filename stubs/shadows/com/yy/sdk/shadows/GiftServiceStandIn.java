/* Stand-in for YY's gift (props) service behind the transmit channel (app id 30079; not published). It reads the
 * app's packets as the app writes them (route header, app header with uri 4041273699, context, then AppDataRequest
 * {result, appId, cmd, json}) and answers the same way (uri 4040225123, AppDataResponse): cmd 1001 the user's gift bag
 * and Y-coin account (2001), cmd 1007 using a gift from the bag (2007, result 1 and the broadcast below; -4 when the
 * bag holds too few), cmd 1009 buying a gift with Y-coins and giving it to the teacher on the mic (2009, result 1, then
 * the channel's gift-used broadcast, uri 4042323043; result -3 when the Y-coins are too few, -1 for a gift not sold;
 * likes for a stock guess are the bet the stock stand-in StockApi places, -1 when it refuses it, and come from the bag
 * first, only the rest bought). Before each answer StockApi pays the right guesses of the days that have closed into
 * the bags. The Y-coins and bags are those of the channel area's ChannelState (the wallet the HTTP stand-in shows),
 * whose channels also tell who is on the mic. */
package com.yy.sdk.shadows;

import com.yy.a.fe.server.ChannelState;
import com.yy.a.fe.server.StockApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppDataRequest;
import unnamed.AppDataResponse;
import unnamed.GiftUsedNotify;
import unnamed.ServiceHeader;
import unnamed.ServicePacket;
import unnamed.ServiceReader;
import unnamed.Uint32;
import unnamed.Uint64;

public final class GiftServiceStandIn implements YySdkStandIn.TransmitService {

    public static final long APP_ID = 30079L;
    static final long URI_REQUEST = 4041273699L;
    static final long URI_RESPONSE = 4040225123L;
    static final long URI_GIFT_USED = 4042323043L;
    static final int YB = 4;

    /** Puts the gift service behind the native stand-in, and the channels' names and teachers (on their mics) in it
     * (the native stand-in does, when it is made). */
    static void install(YySdkStandIn sdk) {
        sdk.registerService(APP_ID, new GiftServiceStandIn());
        sdk.setChannelDirectory(new YySdkStandIn.ChannelDirectory() {
            @Override
            public List<Long> micQueue(long topSid, long subSid) {
                long teacher = ChannelState.get().teacherOf(subSid);
                if (teacher == 0) {
                    teacher = ChannelState.get().teacherOf(topSid);
                }
                return teacher == 0 ? new ArrayList<Long>() : Collections.singletonList(teacher);
            }

            @Override
            public String name(long sid) {
                return ChannelState.get().nameOf(sid);
            }
        });
    }

    @Override
    public List<byte[]> onRequest(YySdkStandIn sdk, byte[] request, long topSid, long subSid) {
        List<byte[]> replies = new ArrayList<byte[]>();
        AppDataRequest in = new AppDataRequest();
        JSONObject json;
        try {
            ServiceReader reader = new ServiceReader(request);
            reader.readHeader();
            ServiceHeader header = reader.readHeader();
            reader.skipPayload();
            if (header.getUri() != URI_REQUEST) {
                return replies;
            }
            in.unmarshall(reader);
            json = new JSONObject(in.json);
        } catch (Exception e) {
            return replies;
        }
        long uid = sdk.uid();
        long cmd = in.cmd.longValue();
        if (StockApi.current() != null) {
            StockApi.current().payWinners();
        }
        try {
            if (cmd == 1001) {
                replies.add(response(in, 2001, 0, bag(uid)));
            } else if (cmd == 1007) {
                useFromBag(sdk, in, json, uid, replies);
            } else if (cmd == 1009) {
                buyAndUse(sdk, in, json, uid, topSid, subSid, replies);
            }
        } catch (Exception e) {
            // a request the service can't read gets no answer
        }
        return replies;
    }

    private static JSONObject bag(long uid) throws Exception {
        JSONObject props = new JSONObject();
        props.put("appId", 1);
        JSONArray items = new JSONArray();
        for (java.util.Map.Entry<Long, Long> item : ChannelState.get().bag(uid).entrySet()) {
            if (item.getValue() > 0) {
                items.put(new JSONObject().put("propsId", item.getKey()).put("count", item.getValue()));
            }
        }
        props.put("userPropsList", items);
        JSONObject account = new JSONObject();
        account.put("currencyType", YB);
        account.put("amount", (long) ChannelState.get().balance(uid));
        account.put("freezed", 0);
        JSONObject out = new JSONObject();
        out.put("uid", uid);
        out.put("userPropsList", new JSONArray().put(props));
        out.put("accountList", new JSONArray().put(account));
        return out;
    }

    private void buyAndUse(YySdkStandIn sdk, AppDataRequest in, JSONObject json, long uid, long topSid, long subSid,
            List<byte[]> replies) throws Exception {
        long giftId = json.optLong("propsId");
        long count = json.optLong("count");
        long receiver = json.optLong("recveruid");
        ChannelState state = ChannelState.get();
        double price = state.giftPrice(giftId);
        // a stock guess's likes come from the bag first (剩余赞), only the rest is bought
        boolean refused = uid == 0 || price < 0 || count <= 0;
        boolean guess = StockApi.guessOf(json.optString("expand")) != null;
        long fromBag = refused || !guess ? 0 : state.takeFromBag(uid, giftId, count);
        double cost = price * (count - fromBag);
        JSONObject out = new JSONObject(json.toString());
        out.put("cmd", 2009);
        out.put("buyCount", count - fromBag);
        out.put("currencyType", YB);
        out.put("amount", String.valueOf(cost));
        out.put("appid", 1);
        int result;
        if (refused) {
            result = -1;
        } else if (cost > 0 && !state.pay(uid, cost)) {
            state.addToBag(uid, giftId, fromBag);
            result = -3;
        } else if (!StockApi.placeBetOf(uid, json.optString("expand"), count)) {
            // a stock guess's likes: the stock stand-in refused the bet (already bet today, unknown stock)
            state.charge(uid, cost);
            state.addToBag(uid, giftId, fromBag);
            result = -1;
        } else {
            result = 1;
            state.recordGift(uid, receiver, giftId, count);
        }
        out.put("result", result);
        replies.add(response(in, 2009, result, out));
        if (result == 1) {
            replies.add(giftUsed(sdk, uid, receiver, giftId, count, json.optString("expand")));
        }
    }

    /** cmd 1007: gives a gift from the user's bag (a guess's likes are its bet) */
    private void useFromBag(YySdkStandIn sdk, AppDataRequest in, JSONObject json, long uid, List<byte[]> replies)
            throws Exception {
        long giftId = json.optLong("propsId");
        long count = json.optLong("count");
        long receiver = json.optLong("recveruid");
        ChannelState state = ChannelState.get();
        long taken = uid == 0 || count <= 0 ? 0 : state.takeFromBag(uid, giftId, count);
        int result;
        if (taken < count || count <= 0) {
            result = -4;
        } else if (!StockApi.placeBetOf(uid, json.optString("expand"), count)) {
            result = -1;
        } else {
            result = 1;
            state.recordGift(uid, receiver, giftId, count);
        }
        if (result != 1) {
            state.addToBag(uid, giftId, taken);
        }
        JSONObject out = new JSONObject(json.toString());
        out.put("result", result);
        replies.add(response(in, 2007, result, out));
        if (result == 1) {
            replies.add(giftUsed(sdk, uid, receiver, giftId, count, json.optString("expand")));
        }
    }

    /** the channel's gift-used broadcast */
    private static byte[] giftUsed(YySdkStandIn sdk, long uid, long receiver, long giftId, long count, String expand) {
        GiftUsedNotify notify = new GiftUsedNotify();
        notify.senderUid = new Uint64(uid);
        notify.senderImid = String.valueOf(sdk.imid());
        notify.senderNickname = sdk.nick();
        notify.recverUid = new Uint64(receiver);
        notify.recverImid = String.valueOf(ChannelState.get().imIdOf(receiver));
        notify.recverNickname = "";
        notify.propsId = new Uint64(giftId);
        notify.count = new Uint64(count);
        notify.expand = expand;
        return new ServicePacket(URI_GIFT_USED, notify).toByteArray();
    }

    private static byte[] response(AppDataRequest in, long cmd, int result, JSONObject json) {
        AppDataResponse out = new AppDataResponse();
        out.result = new Uint32(result);
        out.appId = in.appId;
        out.cmd = new Uint64(cmd);
        out.json = json.toString();
        return new ServicePacket(URI_RESPONSE, out).toByteArray();
    }
}
