/*
 * Keeps a client-side gift catalog and drives gift purchases and pushes against a backend service
 * for one app id. init must run first: it stores the app id, registers the controller with
 * NotificationCenter, seeds the request sequence and gives the catalog empty lists. buyAndUseGift
 * sends JSON requests through the config model. handlePush filters incoming push messages by app
 * id and routes them by command to the package, use-gift and buy-use handlers. Results reach the
 * UI only through NotificationCenter observers for the listener interfaces, and datas is the
 * shared catalog whose lists updatePackage replaces.
 */
package unnamed;

import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.gift.GiftDatas;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Controller logic of models
 */
public class GiftController
{
    /**
     * Observer fetched from NotificationCenter for use-gift results and package refreshes.
     */
    public interface GiftResultListener
    {
        public void onGiftUsedResulted(long result,long giftId);

        public void onPackageUpdated(List<GiftDatas.CurrencyAmount> props,List<GiftDatas.GiftPrice> pricse);
    }

    /**
     * Observer for pushed notices that one user sent a gift to another.
     */
    public interface GiftUsedListener
    {
        public void onGiftUsedNotify(GiftDatas.GiftItem sender,GiftDatas.GiftItem recver,long giftId,long giftCount,String expand);
    }


    public static int        MODULE_ID   = 66;

    private               String logTag     = "giftModel";

    /**
     * Defaults to UNKNOW, the same value clearGiftType restores.
     */
    private GiftType         giftType          = GiftType.UNKNOW;

    /**
     * Replaced by init; it filters pushes in handlePush, selects the props entry in parseAppProps,
     * and is sent as the request uid.
     */
    private long             appId             = 0x00000001L;

    /**
     * Seeded from the clock in init; nextSequence adds one before each request.
     */
    private long             sequence          = 0x00000000;

    /**
     * getDatas returns this same instance, so callers holding it see the lists that updatePackage
     * assigns later.
     */
    private GiftDatas.GiftCatalog datas         = new GiftDatas.GiftCatalog();

    public void setGiftType(final GiftType type)
    {
        giftType = type;
    }

    public GiftType getGiftType()
    {
        return giftType;
    }

    public void clearGiftType()
    {
        giftType = GiftType.UNKNOW;
    }

    /**
     * Pre-increments, so the first id after init is the seed plus one.
     */
    private long nextSequence()
    {
        return ++sequence;
    }

    public void init(final long appId)
    {
        this.appId = appId;
        NotificationCenter.INSTANCE.addObserver(this);
        // Shifting the millisecond clock left by 32 puts it in the upper half and leaves the lower
        // 32 bits as a per-request counter; e.g. a clock of 3 gives 12884901888, and the first
        // request then uses 12884901889.
        sequence = System.currentTimeMillis();
        sequence<<=32;
        // Empty lists mean getDatas callers see no null lists before the first package push.
        datas.prices = new ArrayList<GiftDatas.GiftPrice>();
        datas.bundles = new ArrayList<GiftDatas.CurrencyAmount>();
    }

    public GiftDatas.GiftCatalog getDatas()
    {
        return datas;
    }

    /** 购买并使用礼品
     */
    public void buyAndUseGift(final long recver,final long getId,final long count,String expand)
    {
        // A null expand is replaced by "" so the request builder always gets a string.
        if(expand == null)
        {
            expand = "";
        }
        JSONObject jObj = GiftRequests.buildBuyUseGift(nextSequence(), recver, getId, count, expand);
        // A null built request is only logged; nothing is sent and no listener hears about it.
        if(jObj == null)
        {
            Logger2.error(logTag, "buyUseGift request is null");
        }else
        {
            // The envelope carries version 0, the app id as uid and service id 1009, with the JSON
            // request as its payload.
            ServiceRequest request = new ServiceRequest();
            request.version = new Uint32(0);
            request.uid = new Uint64(appId);
            request.serviceId = new Uint64(1009);
            request.payload=jObj.toString();
            FEAppModel.INSTANCE.getConfigModel().send(4041273699L, request);
            Logger2.info(this,"uid = %s,giftId = %s,count = %s,expand = %s",recver,getId,count,expand);

        }



    }


    /**
     *
     * 处理服务器推送过来的数据包
     */
    public void handlePush(final Unpack msg)
    {

        PushMessage message = new PushMessage();
        message.unmarshall(msg);
        Logger2.info(this,message.toString());
        // Pushes for another app id are dropped before the command is read.
        if(message.appId.getValue() != appId)
        {
            return;
        }
        long command = message.command.getValue();
        String body = message.body;
        // The three checks compare against distinct codes, so at most one handler runs; other
        // commands are ignored.
        if(command == 2001L)
            {
                updatePackage(body);
            }
        if(command == 2007L)
        {
            handleUseGiftResponse(message.requestId.getValue(), body);
        }

        if(command == 2009L)
        {
            handleBuyUseGiftResponse(message.requestId.getValue(), body);
        }
    }

    /** 更新礼品剩余数量
     *
     */
    public void updatePackage(String json)
    {
        // The props are assigned before the account list is parsed, so a JSONException from the
        // second parse leaves the new bundles beside the old prices and skips the notification.
        try {
            // Null when no userPropsList entry has this app id; that null is stored and passed to
            // onPackageUpdated.
            datas.bundles = parseAppProps(json);
            datas.prices  = parseAccountList(json);

            NotificationCenter.INSTANCE
                    .getObserver(GiftResultListener.class)
                    .onPackageUpdated(datas.bundles,datas.prices);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 对礼品使用结果异步应答列表进行处理
     */

    public void handleUseGiftResponse(long requestId,String json)
    {
        // Null for empty or unparsable JSON; the push is then dropped without notifying anyone.
        Map<String,Object> result = parseUseGiftResponse(json);
        if(result == null)
        {
            return;
        }
        GiftDatas.GiftItem senderItem = (GiftDatas.GiftItem) result.get("sender");
        GiftDatas.GiftItem recverItem = (GiftDatas.GiftItem)result.get("recver");
        // These casts match the boxed Integer values parseUseGiftResponse stores under these keys.
        int giftCount = (Integer)result.get("giftCount");
        int giftId    = (Integer) result.get("giftId");
        String expand = (String)result.get("expand");
        int resultCode= (Integer) result.get("result");
        // Only the result code and gift id reach the listener; the int result widens to long.
        NotificationCenter.INSTANCE
                .getObserver(GiftResultListener.class)
                .onGiftUsedResulted(resultCode, giftId);

    }

    public void handleBuyUseGiftResponse(long requestId,String json)
    {
        // The raw JSON body goes unparsed to the purchase listener.
        NotificationCenter.INSTANCE
                .getObserver(GiftCallbacks.GiftPurchaseListener.class)
                .onBuyUseGiftResponse(json);
    }

    /**
     *
     * 处理服务器推送过来礼品使用的情况，广播通知界面可操作
     */
    public void handleGiftUsedNotify(Unpack msg)
    {
        GiftUsedNotifyMessage message = new GiftUsedNotifyMessage();
        message.unmarshall(msg);
        // Uid, imid and nickname map to itemId, value and title, the same layout
        // parseUseGiftResponse builds.
        GiftDatas.GiftItem sender = new GiftDatas.GiftItem();
        sender.itemId =message.senderUid.getValue();
        sender.value  =message.senderImid;
        sender.title  =message.senderNickname;
        GiftDatas.GiftItem recver = new GiftDatas.GiftItem();
        recver.itemId = message.recverUid.getValue();
        recver.value  = message.recverImid;
        recver.title  = message.recverNickname;
        long giftId = message.giftId.getValue();
        long giftCount = message.giftCount.getValue();
        String expand = message.expand;
        NotificationCenter.INSTANCE
                .getObserver(GiftUsedListener.class)
                .onGiftUsedNotify(sender,recver,giftId,giftCount,expand);

    }

    /** Parses the props of the entry whose appId matches; null if there is none. */

    public List<GiftDatas.CurrencyAmount> parseAppProps(String json) throws JSONException
    {
        JSONObject object = new JSONObject(json);
        // getJSONArray throws JSONException if the key is absent or not an array, which
        // updatePackage catches.
        JSONArray userPropsList = object.getJSONArray("userPropsList");
        for(int i = 0; i<userPropsList.length();i++)
        {
            JSONObject ob = userPropsList.getJSONObject(i);
            // The first entry with a matching appId wins; later entries are not read.
            if(ob.getLong("appId") == appId)
            {
                return parseProps(ob);
            }
        }

        return null;
    }

    /** Parses the "accountList" array. */

    public List<GiftDatas.GiftPrice> parseAccountList(String json) throws JSONException
    {
        JSONObject object = new JSONObject(json);
        JSONArray prices = object.getJSONArray("accountList");
        List<GiftDatas.GiftPrice> priceList = new ArrayList<GiftDatas.GiftPrice>();
        if(prices != null)
        {
            for (int i = 0;i< prices.length(); i++)
            {
                JSONObject price = prices.getJSONObject(i);
                // The integer currency type becomes an enum by ordinal; amount goes to price and
                // freezed to balance.
                int currencyType = price.getInt("currencyType");
                long amount = price.getLong("amount");
                long freezed = price.getLong("freezed");
                GiftDatas.GiftPrice _price = new GiftDatas.GiftPrice();
                _price.price = amount;
                _price.currency = GiftDatas.CurrencyType.fromOrdinal(currencyType);
                _price.balance = freezed;
                priceList.add(_price);
            }
        }

        return priceList;
    }

    /** Parses the "userPropsList" array of one app entry. */
    public List<GiftDatas.CurrencyAmount> parseProps(JSONObject object) throws JSONException
    {
        List<GiftDatas.CurrencyAmount> propsList = new ArrayList<GiftDatas.CurrencyAmount>();
        JSONArray userPropsList = object.getJSONArray("userPropsList");
        // An empty array yields an empty list rather than null.
        for(int i = 0;i<userPropsList.length();i++)
        {
            JSONObject ob = userPropsList.getJSONObject(i);
            GiftDatas.CurrencyAmount amount = new GiftDatas.CurrencyAmount();
            amount.id = ob.getLong("propsId");
            amount.amount = ob.getLong("count");
            propsList.add(amount);
        }

        return propsList;
    }


    /** Parses a use-gift response into a map; null on empty or invalid input. */
    public Map<String,Object> parseUseGiftResponse(String json)
    {
        // Empty input is logged and yields null without attempting a parse.
        if(StringUtils.isEmpty(json))
        {

            Logger2.error(this,"json format arguments error !");
            return null;

        }

        try
        {

            HashMap<String,Object> map = new HashMap<String,Object>();
            JSONObject object = new JSONObject(json);
            // The opt getters return 0 or "" for missing keys, so absent fields never reach the
            // catch; only malformed JSON does.
            int result        = object.optInt("result");
            int giftId            = object.optInt("propsId");
            long senderUid     = object.optLong("senderuid");
            long senderImid    = object.optLong("senderimid");
            String senderNick = object.optString("sendernickname");

            long recverUid    = object.optLong("recveruid");
            long recverImid   = object.optLong("recverimid");
            String recverNick = object.optString("recvernickname");

            String expand     = object.optString("expand");
            int count     = object.optInt("count");

            GiftDatas.GiftItem sender = new GiftDatas.GiftItem();
            sender.value     = senderImid;
            sender.title     = senderNick;
            sender.itemId    = senderUid;

            GiftDatas.GiftItem recver  = new GiftDatas.GiftItem();
            recver.value     = recverImid;
            recver.title     = recverNick;
            recver.itemId    = recverUid;


            // These keys are exactly the ones handleUseGiftResponse reads back and casts.
            map.put("sender", sender);
            map.put("recver", recver);
            map.put("giftCount", count);
            map.put("giftId", giftId);
            map.put("expand",expand);
            map.put("result",result);
            return map;
        }catch (Exception e)
        {
            Logger2.error(this,"json parser exception in UseGiftResponse [\n s% \n]",json);
        }
        return null;
    }
}
