/*
 * Gift and prop traffic between the client and a gift service: the send methods build a JSON body,
 * wrap it in an AppDataRequest and send it through TransmitModel, while handleResponse and
 * handleGiftUsedNotify unpack incoming packets and pass results to observers fetched from
 * NotificationCenter. Package updates replace the props and accounts lists in the shared giftData
 * snapshot, which getGiftData hands out by reference. Every request draws a number from one
 * sequence counter, so init should run before any send; it seeds that counter and gives the
 * snapshot non-empty-safe lists.
 */
package com.yy.a.sdk_module.model.gift;

import android.app.Application;
import android.os.Handler;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.sdk_module.model.gift.GiftDatas.Account;
import com.yy.a.sdk_module.model.gift.GiftDatas.CurrencyType;
import com.yy.a.sdk_module.model.gift.GiftDatas.GiftUser;
import com.yy.a.sdk_module.model.gift.GiftDatas.PropsItem;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.sal.TransmitModel;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.SelfInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.StringUtils2;
import unnamed.BaseModel;
import unnamed.GiftCallbacks;
import unnamed.AppDataRequest;
import unnamed.AppDataResponse;
import unnamed.Marshallable;
import unnamed.ServicePacket;
import unnamed.Uint64;
import unnamed.Uint32;
import unnamed.ServiceReader;
import unnamed.BuyUseGiftRequest;
import unnamed.BuyUseGiftResponse;
import unnamed.GiftUsedNotify;
import unnamed.UserPropsRequest;

public class GiftModel extends BaseModel {

    // 礼物使用通知
    public interface GiftUsedNotifyObserver {
        /**
         * Receives the sender, receiver, prop id, count and expand string unpacked from a
         * GiftUsedNotify packet by handleGiftUsedNotify.
         */
        void onGiftUsedNotify(GiftUser sender, GiftUser receiver, long propsId,
                              long count, String expand);
    }

    public interface GiftObserver {
        // 背包更新
        void onPackageUpdated(List<PropsItem> propsItem, List<Account> accounts);

        // 礼物使用结果
        void onGiftUsedResulted(long result, long propsId);

    }
    public static final long DEFAULT_SERVICE_ID = 30079;
    public static final long ALT_SERVICE_ID = 60001L;
    /**
     * Mutable and static, so it is shared by every instance; sendPacket routes all outgoing data
     * through this value.
     */
    public static long serviceId = DEFAULT_SERVICE_ID;
    public static int MAX_GIFT_COUNT = 10;
    private String TAG = "giftModel";
    /**
     * Tags every request and is the only appId accepted in handleResponse and parseUserProps.
     */
    private long appId = 1;
    /**
     * Before init runs this is 0, so nextSequence would return 1, 2, ...
     */
    private long sequence = 0;
    private GiftDatas.GiftSnapshot giftData = new GiftDatas.GiftSnapshot();

    /**
     * Pre-increments, so the value seeded by init is never sent itself: the first request gets
     * seed + 1.
     */
    private long nextSequence() {
        return ++sequence;
    }

    @Override
    public void init(Application application, Handler handler) {
        super.init(application, handler);
        sequence = System.currentTimeMillis();
        // Moves the clock value into the upper 32 bits, so the low 32 bits count requests from 0
        // after each init; the first sequence after init is (millis << 32) + 1.
        sequence = sequence << 32;
        // Fresh empty lists mean readers of getGiftData see empty, non-null lists until the first
        // package update arrives.
        giftData.accounts = new ArrayList<>();
        giftData.props = new ArrayList<>();
    }

    public GiftDatas.GiftSnapshot getGiftData() {
        return giftData;
    }

    /**
     * 发包 使用服务id
     */
    private void sendPacket(long serviceId, Marshallable packet) {
        // The packet is built with the serviceId argument, but the bytes go out under the static
        // GiftModel.serviceId; both values matter to the receiver.
        ServicePacket out = new ServicePacket(serviceId, packet);
        byte[] bufSend = out.toByteArray();

        getModel(TransmitModel.class).sendServiceData(
                GiftModel.serviceId, bufSend);
    }

    // 请求道具背包
    public void requestGiftBag() {
        AppDataRequest out = new AppDataRequest();
        out.result = new Uint32(0);
        out.appId = new Uint64(appId);
        out.cmd = new Uint64(1001L);
        // buildBaseRequest takes its own sequence number and sends an empty ticket, unlike
        // buildUseGiftRequest, which sends the web token.
        out.json = buildBaseRequest(1001L).toString();
        sendPacket(4041273699L, out);
    }

    /**
     * Fire-and-forget: the outcome arrives later as cmd 2007 in handleResponse, which calls
     * GiftObserver.onGiftUsedResulted.
     */
    public void sendGift(long recvUid, long propId, long count, String extern) {
        // 1.构造请求
        JSONObject request = buildUseGiftRequest(recvUid, propId, count, extern == null ? "" : extern);
        if (request == null) {
            Logger2.error(TAG, "sendGift request is null");
            return;
        }
        // 2.发包
        AppDataRequest out = new AppDataRequest();
        out.result = new Uint32(0);
        out.appId = new Uint64(appId);
        out.cmd = new Uint64(1007);
        out.json = request.toString();
        sendPacket(4041273699L, out);
    }

    /**
     * The reply comes back as cmd 2009 and is forwarded raw to GiftPurchaseListener by
     * handleBuyUseGiftResponse.
     */
    public void buyAndUseGift(long recvUid, long productId, long productCount, String extern) {
        extern = extern == null ? "" : extern;
        // The channel sid is taken from ChannelModel and sent as a string; a sid of 0 becomes "0".
        String sid = String.valueOf(getModel(ChannelModel.class).getSid());
        // 1.构造请求

        JSONObject reqBody = BuyUseGiftRequest.create(nextSequence(), recvUid, sid, productId, productCount, extern);

        if (reqBody == null) {
            Logger2.error(TAG, "buyUseGift request is null");
            return;
        }
        // 2.发包
        AppDataRequest out = new AppDataRequest();
        out.result = new Uint32(0);
        out.appId = new Uint64(appId);
        out.cmd = new Uint64(1009);
        out.json = reqBody.toString();
        sendPacket(4041273699L, out);
        Logger2.error(this, "buyUseGift uid = %s,giftId = %s,count = %s,expand = %s", recvUid, productId, productCount, extern);

    }


    /**
     * Uses the same cmd 1001 as requestGiftBag, but its body comes from UserPropsRequest rather
     * than buildBaseRequest; both replies arrive as cmd 2001.
     */
    public void requestUserPropsList() {
        // 1. 构造请求
        JSONObject request = UserPropsRequest.create(nextSequence());
        if (request == null) {
            Logger2.error(TAG, "requestUserPropsList request is null");
            return;
        }
        // 2.发包
        AppDataRequest out = new AppDataRequest();
        out.result = new Uint32(0);
        out.appId = new Uint64(appId);
        out.cmd = new Uint64(1001);
        out.json = request.toString();
        sendPacket(4041273699L, out);

    }
    /************************** 下行消息handler ****************************/

    public void handleResponse(ServiceReader m) {
        AppDataResponse in = new AppDataResponse();
        in.unmarshall(m);
        Logger2.info(this, in.toString());
        // Replies for any other appId are dropped; inside, only cmds 2001, 2007 and 2009 are
        // handled, each one being the request cmd plus 1000, and any other cmd is ignored.
        if (in.appId.longValue() == appId) {
            long cmd = in.cmd.longValue();
            String json = in.json;
            if (cmd == 2001L) {
                handlePackageUpdate(json);

            }
            if (cmd == 2007L) {
                handleGiftUsedResult(in.result.longValue(), json);
            }
            if (cmd == 2009L){
                handleBuyUseGiftResponse(in.result.longValue(),json);
            }
        }
    }

    public void handlePackageUpdate(String json) {
        // 包裹更新
        try {
            // Props are replaced before accounts are parsed, so if parseAccounts throws, the
            // snapshot keeps the new props with the old accounts.
            giftData.props = parseUserProps(json);
            giftData.accounts = parseAccounts(json);
            // 自己的更新
            JSONObject rse = new JSONObject(json);
            // The snapshot is updated whatever uid the reply carries, but observers are told only
            // when it is the logged-in user's own package; a reply with no uid reads as 0.
            if (rse.optLong("uid") == SelfInfoModel.uid()) {
                NotificationCenter.INSTANCE.getObserver(GiftObserver.class).onPackageUpdated(
                        giftData.props, giftData.accounts);
            }
            } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * errorCode is only logged and used as the fallback when the body can't be parsed; otherwise
     * observers get the "result" field from the JSON.
     */
    public void handleGiftUsedResult(long errorCode, String json) {
        Logger2.error(this, "********onGiftUsed " + "result:" + errorCode + ",jsonString:" + json);
        Map<String, Object> data = parseUseGiftResponse(json);
        if (data == null) {
            NotificationCenter.INSTANCE.getObserver(GiftObserver.class).onGiftUsedResulted(errorCode, 0);
            return;
        }
        GiftUser sender = (GiftUser) data.get("sender");
        GiftUser recver = (GiftUser) data.get("recver");
        // The map holds boxed Integers from parseUseGiftResponse, so these int casts unbox them.
        int count = (int) data.get("giftCount");
        int giftId = (int) data.get("giftId");
        String extern = (String) data.get("expand");
        int resultId = (int) data.get("result");
        // 回调
        NotificationCenter.INSTANCE.getObserver(GiftObserver.class).onGiftUsedResulted(resultId,giftId);
    }

    public void handleBuyUseGiftResponse(long errorCode, String json) {
        Logger2.error(this, "********onBuyUseGiftResponse " + "result:" + errorCode + ",jsonString:" + json);
        // The listener receives the unparsed JSON; turning it into a typed result is left to the
        // listener, and errorCode is only logged.
        NotificationCenter.INSTANCE.getObserver(GiftCallbacks.GiftPurchaseListener.class).onBuyUseGiftResponse(json);

    }

    /**
     * After telling GiftUsedNotifyObserver, this refreshes the user's student info and the YB
     * page, because a gift used in the channel can change those views.
     */
    public void handleGiftUsedNotify(ServiceReader m) {
        // 礼物使用通知
        GiftUsedNotify notify = new GiftUsedNotify();
        notify.unmarshall(m);
        GiftUser sender = new GiftUser();
        sender.uid = notify.senderUid.longValue();
        // The imid fields are converted with Long.valueOf.
        sender.imid = Long.valueOf(notify.senderImid);
        sender.nickname = notify.senderNickname;

        GiftUser recver = new GiftUser();
        recver.uid = notify.recverUid.longValue();
        recver.imid = Long.valueOf(notify.recverImid);
        recver.nickname = notify.recverNickname;

        long giftId = notify.propsId.longValue();
        long count = notify.count.longValue();
        String extern = notify.expand;
        NotificationCenter.INSTANCE.getObserver(GiftUsedNotifyObserver.class).onGiftUsedNotify(sender, recver, giftId, count, extern);
        getModel(GodfatherModel.class).queryStudentInfo(SelfInfoModel.uid());
        getModel(UserInfoModel.class).loadYbPage();
    }

    /************************** 下行消息handler end  ****************************/
    public List<PropsItem> parseUserProps(String json) throws JSONException {
        // 从这一串json中获取包含给定appId的那条json
        JSONObject jsonObject = new JSONObject(json);
        JSONArray list = jsonObject.getJSONArray("userPropsList");
        int cot = list.length();
        for (int i = 0; i < cot; i++) {
            JSONObject userPrps = list.getJSONObject(i);
            // getLong throws JSONException if an entry has no appId, which aborts the whole parse.
            long userAppid = userPrps.getLong("appId");
            if (userAppid == appId) {
                List<PropsItem> props = parsePropsList(userPrps);
                return props;
            }
        }
        return null;
    }

    /**
     * Each entry needs currencyType, amount and freezed; any missing key throws, and the partial
     * list is discarded.
     */
    public List<Account> parseAccounts(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // getJSONArray throws JSONException when accountList is missing, so a missing list never
        // yields an empty result.
        JSONArray list = jsonObject.getJSONArray("accountList");
        List<Account> result = new ArrayList<Account>();
        if(list!=null) {
            int cot = list.length();

            for (int i = 0; i < cot; i++) {
                JSONObject objec = list.getJSONObject(i);

                int cType = objec.getInt("currencyType");
                long amn = objec.getLong("amount");
                long freeze = objec.getLong("freezed");

                Account account = new Account();
                account.balance = amn;
                // The raw integer is mapped to a CurrencyType through fromOrdinal, so its value
                // must match the enum's order.
                account.currencyType = CurrencyType.fromOrdinal(cType);
                account.frozenAmount = freeze;
                result.add(account);
            }
        }
        return result;
    }
    /**
     * Each call takes a new sequence number; if a put throws, the partly filled object is still
     * returned.
     */
    private JSONObject buildBaseRequest(long cmd) {
        JSONObject requestBdoy = new JSONObject();
        try {
            requestBdoy.putOpt("cmd", cmd);
            requestBdoy.putOpt("uid", SelfInfoModel.uid());
            requestBdoy.putOpt("sid", com.yy.sdk.ChannelModel.sid());
            requestBdoy.putOpt("ssid", com.yy.sdk.ChannelModel.subSid());
            requestBdoy.putOpt("ticket", "");
            requestBdoy.putOpt("seq", nextSequence());
            requestBdoy.putOpt("appid", appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestBdoy;
    }

    /**
     * Reads the nested userPropsList inside one appId entry; for example, [{propsId:5,count:2}]
     * gives one PropsItem with propsId 5 and count 2.
     */
    public List<PropsItem> parsePropsList(JSONObject ent) throws JSONException {
        List<PropsItem> result = new ArrayList<PropsItem>();
        JSONArray list = ent.getJSONArray("userPropsList");
        int cnt = list.length();
        for (int i = 0; i < cnt; i++) {
            JSONObject itemJson = list.getJSONObject(i);
            PropsItem item = new PropsItem();
            item.propsId = itemJson.getLong("propsId");
            item.count = itemJson.getLong("count");
            result.add(item);
        }
        return result;
    }

    /**
     * Returns null on JSONException, which sendGift checks before sending.
     */
    public JSONObject buildUseGiftRequest(long recverUid, long propId, long count, String extern) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("cmd", 1007);
            json.putOpt("uid", SelfInfoModel.uid());
            json.putOpt("sid", com.yy.sdk.ChannelModel.sid());
            json.putOpt("ssid", com.yy.sdk.ChannelModel.subSid());
            // Unlike buildBaseRequest, this sends a real web token as the ticket.
            json.putOpt("ticket", UAuth.getWebToken());
            json.putOpt("seq", nextSequence());

            json.putOpt("propsId", propId);
            json.putOpt("count", count);
            // Written as the literal 1, not from the appId field; the two match only while appId
            // keeps its initial value.
            json.putOpt("appid", 1);

            json.putOpt("senderuid", SelfInfoModel.uid());
            json.putOpt("senderimid", getModel(LoginModel.class).getLoginInfo().imId);
            json.putOpt("sendernickname", SelfInfoModel.nickName());

            json.putOpt("recveruid", recverUid);
            // The receiver is known only by uid; imid 0 and an empty nickname are sent.
            json.putOpt("recverimid", 0);
            json.putOpt("recvernickname", "");

            json.putOpt("expand", extern);

            json.putOpt("usedChannel", 6);
        } catch (JSONException e) {
            Logger2.error("createUseGiftRequest error : [\n s% \n]", e.getMessage());
            return null;
        }
        return json;
    }

    /**
     * Returns null for empty input or on any parse error; missing keys do not fail, since opt*
     * gives 0 or "".
     */
    public Map<String, Object> parseUseGiftResponse(String messageContent) {
        if (StringUtils2.isEmpty(messageContent)) {
            Logger2.error(this,"json format arguments error !");
            return null;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            JSONObject json = new JSONObject(messageContent);
            // These keys are read as int, so values beyond the int range are cut down by optInt.
            int result = json.optInt("result");
            int giftId = json.optInt("propsId");
            long senderUid = json.optLong("senderuid");
            long senderImid = json.optLong("senderimid");
            String senderNick = json.optString("sendernickname");

            long recveUid = json.optLong("recveruid");
            long recveImid = json.optLong("recverimid");
            String recveNick = json.optString("recvernickname");

            String extern = json.optString("expand");
            int count = json.optInt("count");

            GiftUser sender = new GiftUser();
            sender.imid = senderImid;
            sender.nickname = senderNick;
            sender.uid = senderUid;
            GiftUser recver = new GiftUser();
            recver.imid = recveImid;
            recver.nickname = recveNick;
            recver.uid = recveUid;

            map.put("sender", sender);
            map.put("recver", recver);
            map.put("giftCount", count);
            map.put("giftId", giftId);
            map.put("expand", extern);
            map.put("result", result);

            return map;

        } catch (Exception e) {
            Logger2.error(this, "json parser exception in UseGiftResponse [\n %s \n]", messageContent);
            return null;
        }
    }

    /**
     * All problems become result -500, and the other fields keep their defaults; for example, a
     * body with no "amount" fails at getString even when every other key is present.
     */
    public BuyUseGiftResponse parseBusinessResponse(long seq, String messageContent) {
        BuyUseGiftResponse response = new BuyUseGiftResponse();
        try {
            JSONObject json = new JSONObject(messageContent);
            long cmd = json.optLong("cmd");
            long uid = json.optLong("uid");
            int result = json.optInt("result");
            int propsId = json.optInt("propsId");
            int count = json.optInt("count");
            int buyCount = json.optInt("buyCount");
            int currencyType = json.optInt("currencyType");
            // The only required key: getString throws when "amount" is absent.
            String amount = json.getString("amount");
            int appId = json.optInt("appid");
            long senderUid = json.optLong("senderuid");
            long senderImid = json.optLong("senderimid");
            String senderNick = json.optString("sendernickname");
            long recveUid = json.optLong("recveruid");
            long recveImid = json.optLong("recverimid");
            String recveNick = json.optString("recvernickname");
            String confirmUrl = null;
            // confirmUrl is read only for result -10 and stays null for every other result.
            if (result == -10) {
                confirmUrl = json.optString("confirmUrl");
            }
            String extern = json.optString("expand");

            response.cmd = cmd;
            response.uid = uid;
            response.result = result;
            response.propsId = propsId;
            response.count = count;
            response.buyCount = buyCount;
            response.currencyType = currencyType;
            response.amount = amount;
            response.appId = appId;
            response.senderUid = senderUid;
            response.senderImid = senderImid;
            response.senderNickname = senderNick;
            response.recverUid = recveUid;
            response.recverImid = recveImid;
            response.recverNickname = recveNick;
            response.confirmUrl = confirmUrl;
            response.expand = extern;
        } catch (Exception e) {
            // Any exception in the first parse is turned into result -500 here.
            try {
                response.result = -500;
            } catch (Exception e2) {
                response.result = -500;

                Logger2.error("giftModel", "response from business server error : [%s]",
                        e2.getMessage());
            }
        }
        return response;
    }





}
