/*
 * Holds the trading state for one user's strategy and turns it into buy limits, position searches
 * and server requests. Observer callbacks set or reset the strategy id and trade account, and
 * every request method except cancelCommission refuses to send while the id is empty. Position
 * lists arrive through applyPositions, which rebuilds the index map and the static T9 search
 * engine together so that searchPositions can map search hits back to positions. Request methods
 * build signed URLs and pass them to requestHelper with a callback object that holds this model.
 */
package com.yy.a.sdk_module.model.stock;

import com.duowan.mobile.uauth.UAuth;
import com.duowan.mobile.utils.T9SearchEngine;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.BaseModel;
import unnamed.Listener;
import unnamed.KChartCallbacks;
import unnamed.TradeAccount;
import unnamed.TradeItemComparator;
import unnamed.StrategyPositionsCallback2;
import unnamed.TodayEntrustsCallback;
import unnamed.TodayDealsCallback;
import unnamed.AddCommissionCallback;
import unnamed.CancelCommissionCallback;
import unnamed.GameUser;
import unnamed.StockPosition;
import unnamed.ListUtils;

/**
 * 进行交易的对象:
 */
@InjectObserver
public class TradeModel extends BaseModel implements Listener.KickObserver, Listener.AccountObserver, KChartCallbacks.StockObserver {
    /**
     * Base for every request URL; each method appends its endpoint name.
     */
    public static final String TRADE_API_URL = "https://game-api.example/1.0/strategy/";

    public static int version = 1;

    /**
     * Static, so every TradeModel shares one index; updatePositions on any instance clears and
     * replaces the others' entries.
     */
    private static T9SearchEngine searchEngine = new T9SearchEngine();

    static {
        searchEngine.initialize();
    }

    /**
     * Keys are 1-based ranks from updatePositions and are also the ids the search engine returns,
     * so the map and the engine must always be rebuilt together.
     */
    private ConcurrentHashMap<Integer, StockPosition> positionsByIndex = new ConcurrentHashMap<>();

    /**
     * Null until onStockTradeDataChanged delivers an account; calculateMaxBuyAmount returns 0
     * while it is null.
     */
    private TradeAccount accountInfo;
    /**
     * An empty string means no strategy is known; requests then report failure through
     * NotificationCenter instead of being sent.
     */
    private String strategyId = "";

    @Override
    public void onKick(int reason, String msg) {
        // 被踢了, 那么状态机变更为初始化
        strategyId = "";
        // Clearing both fields makes later requests fail fast until a new onGameUserAck arrives.
        accountInfo = null;
    }

    @Override
    public void onLogout() {
        strategyId = "";
        accountInfo = null;
    }

    @Override
    public void onGameUserAck(GameUser gameUserInfo) {
        // A null ack is ignored and the previous strategy id is kept.
        if (gameUserInfo != null) {
            strategyId = gameUserInfo.strategyId;
            Logger2.e(this, "***********onGameUserAck mStrategyId:" + gameUserInfo.strategyId);
        }
    }

    @Override
    public void onStockTradeDataChanged(TradeAccount tradeAccount) {
        // A null account is stored as well, which makes calculateMaxBuyAmount return 0.
        this.accountInfo = tradeAccount;
        if (this.accountInfo != null) {
            Logger2.e(this, "***********onStockTradeDataChanged mAvailableAssert:" + this.accountInfo.getAvailableMoney());
        }
    }

    /**
     * Static entry point that lets code outside the class replace the position snapshot through
     * the private updatePositions.
     */
    public static void applyPositions(TradeModel model, List<StockPosition> list) {
        model.updatePositions(list);
    }

    /**
     * Takes the smaller of a cash limit and a 40% concentration limit, each rounded down to lots
     * of 100, and never returns below 0. Example: available 20,000, total 50,000, price 12.5, held
     * 1,000 shares at 10: the cash limit is 1,600, the position limit is (20,000 − 10,000) / 12.5
     * = 800, so the result is 800.
     */
    public long calculateMaxBuyAmount(String stockCode, double price) {
        // 账户信息为空, 默认不能买
        if (accountInfo == null) {
            return 0;
        }

        // 根据交易账户来计算市值
        double currentAssert = 0;
        if (positionsByIndex.size() > 0) {
            for (StockPosition position : positionsByIndex.values()) {
                if (position.code.equals(stockCode)) {
                    // This is an assignment, not a sum, so the value comes from the last matching
                    // position visited; it uses the position's stored price, not the order price.
                    currentAssert = position.amount * position.price;
                }
            }
        }

        // 可用现金换算出可以买的股数
        int canBuyForAsset = (int) (accountInfo.getAvailableMoney() / price);
        // Integer division truncates to whole lots; 1,599 becomes 1,500.
        canBuyForAsset = (canBuyForAsset / 100) * 100;

        // 根据仓位计算, 单只股票不超过账户总资产的40%
        double maxAssert = accountInfo.getTotalAssets() * 0.40;

        // 最大可用仓位减去当前使用仓位 除以 股票价格 就是能买的股票数, 除100
        int canBuyForPosition = (int) ((maxAssert - currentAssert) / price);
        // If the current holding already exceeds 40% this is negative (for example −250 becomes
        // −200), and Math.max below clamps the result to 0.
        canBuyForPosition = (canBuyForPosition / 100) * 100;

        // 两个最小值
        return Math.max(0, Math.min(canBuyForAsset, canBuyForPosition));
    }

    /**
     * Returns the sellable amount of the first position with this code, or 0 if none is held.
     */
    public long getAvailableAmount(String stockCode) {
        if (positionsByIndex.size() > 0) {
            for (StockPosition position : positionsByIndex.values()) {
                if (position.code.equals(stockCode)) {
                    return position.availableAmount;
                }
            }
        }

        return 0;
    }

    public void clearPositions() {
        positionsByIndex.clear();
    }

    /**
     * The list is new, so callers can change it without touching the map; its order follows map
     * iteration, not rank.
     */
    public List<StockPosition> getPositions() {
        List<StockPosition> result = new ArrayList<>();
        if (positionsByIndex.size() > 0) {
            for (StockPosition position : positionsByIndex.values()) {
                result.add(position);
            }
        }
        return result;
    }

    private void updatePositions(List<StockPosition> list) {
        // Both indexes are cleared first so a search cannot return ids left over from an older
        // list.
        positionsByIndex.clear();

        searchEngine.clear();
        // Sorts the caller's list in place; the sorted order fixes each position's index.
        Collections.sort(list, new TradeItemComparator(this));
        int index = 0;
        for (StockPosition position : list) {
            // Incremented before use, so the first index is 1.
            index++;
            positionsByIndex.put(index, position);


            // Name and code are registered under the same index, so a match on either resolves to
            // the same position.
            searchEngine.addItem(position.name, 256 * 4, index);
            searchEngine.addItem(position.code, 256 * 6, index);
        }
    }

    public List<StockPosition> searchPositions(String request) {
        List<StockPosition> result = new ArrayList<>();
        // An empty query returns every position; a null query throws NullPointerException here.
        if (request.equals("")) {
            return getPositions();
        }

        if (searchEngine != null) {
            int ids[] = searchEngine.search(request, 3);
            if (ids != null) {
                for (int i = 0; i < ids.length; i++) {
                    // Caps results at 20 positions.
                    if (i == 20) break;
                    // If the map has no entry for a returned id, null is added.
                    result.add(positionsByIndex.get(ids[i]));
                }
            }
        }
        return result;
    }

    /**
     * 持仓
     */
    public void requestStrategyPositions() {
        if (strategyId.equals("")) {
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.HoldObserver.class).onGetStockHoldFail("策略ID不存在");
            return;
        }
        // The endpoint, a fixed numeric argument, the web token and key/value pairs are combined
        // into one URL; the reply is handled asynchronously by the callback.
        String reqUrl = FEHttpUtils.INSTANCE.buildUrl(TRADE_API_URL + "getStrategyPositionsByStrategyId", String.valueOf(1002), UAuth.getWebToken(),
                "strategyId", strategyId);
        requestHelper.sendRequest(new StrategyPositionsCallback2(this), reqUrl);
    }

    /**
     * 委托
     */
    public void requestTodayEntrusts() {
        if (strategyId.equals("")) {
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.EntrustObserver.class).onGetStockEntrustFail("策略ID不存在");
            return;
        }
        // Entrusts query a list of statuses sorted by createTime, newest first; requestTodayDeals
        // queries a single status sorted by dealTime.
        String url = FEHttpUtils.INSTANCE.buildUrl(TRADE_API_URL + "getTodayStrategyCommissionsByStatuses", String.valueOf(1002), UAuth.getWebToken(),
                "strategyId", strategyId, "statuses", new JSONArray(ListUtils.toList(new int[]{6, 7, 8, 9, 10})),
                "orderBy", "createTime", "isAsc", false);

        requestHelper.sendRequest(new TodayEntrustsCallback(this), url);
    }

    /**
     * 成交
     */
    public void requestTodayDeals() {
        if (strategyId.equals("")) {
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.DealObserver.class).onGetStockDealFail("策略ID不存在");
            return;
        }
        String url = FEHttpUtils.INSTANCE.buildUrl(TRADE_API_URL + "getTodayStrategyCommissionsByStatuses", String.valueOf(1002), UAuth.getWebToken(),
                "strategyId", strategyId, "statuses", new JSONArray(ListUtils.toList(new int[]{6})),
                "orderBy", "dealTime", "isAsc", false);
        requestHelper.sendRequest(new TodayDealsCallback(this), url);
    }

    /**
     * Codes 25–27 share one message; any unlisted code, including 0, gets the generic busy
     * message.
     */
    public String getTradeErrorMessage(int errorCode) {
        String errorMessage = "";
        if (errorCode == 20) {
            errorMessage = "账户被冻结";
        } else if (errorCode == 21) {
            errorMessage = "股票停牌";
        } else if (errorCode == 22) {
            errorMessage = "正处于清算时间, 不能交易";
        } else if (errorCode == 23) {
            errorMessage = "股市停市";
        } else if (errorCode == 24) {
            errorMessage = "账户不存在";
        } else if (errorCode == 25 || errorCode == 26 || errorCode == 27) {
            errorMessage = "股票买卖限制";
        } else if (errorCode == 28) {
            errorMessage = "买卖价格超出涨停跌停范围";
        } else if (errorCode == 29) {
            errorMessage = "账户资金不足";
        } else if (errorCode == 30) {
            errorMessage = "股票持仓比重超过40%";
        } else if (errorCode == 40) {
            errorMessage = "卖单股票不足";
        } else if (errorCode == 50) {
            errorMessage = "已经成交";
        } else if (errorCode == 51) {
            errorMessage = "撤单无效";
        } else if (errorCode == 60) {
            errorMessage = "存在冻结股票";
        } else if (errorCode == 61) {
            errorMessage = "不符合冻结条件";
        } else if (errorCode == 70) {
            errorMessage = "委托成交量超出限制";
        } else if (errorCode == 71) {
            errorMessage = "买卖后剩余的股票数量不是100的倍数";

        } else if (errorCode == 72) {
            errorMessage = "虚拟错误";
        } else {
            errorMessage = "系统繁忙, 稍后重试";
        }

        return errorMessage;
    }

    /**
     * No strategy-id check; isSell is passed to the callback so the result can be reported for the
     * right side.
     */
    public void cancelCommission(long commissionId, boolean isSell) {
        String reqUrl = FEHttpUtils.INSTANCE.buildUrl(TRADE_API_URL + "cancelStrategyCommission", String.valueOf(1002), UAuth.getWebToken(),
                "commissionId", commissionId);
        requestHelper.sendRequest(new CancelCommissionCallback(this, isSell), reqUrl);
    }

    /**
     * Type 6 is sent for a buy and 7 for a sell; price goes in as an int and amount as a string.
     */
    public void submitEntrustOrder(String stockCode, String amount, int price, boolean isBuy) {
        if (strategyId.equals("")) {
            // Code 0 has no case of its own and gives the generic busy message.
            NotificationCenter.INSTANCE.getObserver(KChartCallbacks.TradeFailObserver.class).onStockTradeFail(isBuy, getTradeErrorMessage(0));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("price", price);
            jsonObject.put("amount", amount);
            jsonObject.put("stockCode", stockCode);
            jsonObject.put("strategyId", strategyId);
            if (isBuy) {
                jsonObject.put("type", 6);
            } else {
                jsonObject.put("type", 7);
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and the request is still sent with whatever fields were
            // set.
            Logger2.e(this, "*****reqEntrustTrade jsonObject wrap error, %s:", e.toString());
        }

        Logger2.e(this, "*****reqEntrustTrade jsonObject, %s:", jsonObject.toString());

        // The JSON object itself is passed as a single parameter value to buildUrl.
        String reqUrl = FEHttpUtils.INSTANCE.buildUrl(TRADE_API_URL + "addStrategyCommission", String.valueOf(1002), UAuth.getWebToken(),
                "strategyCommission", jsonObject);
        requestHelper.sendRequest(new AddCommissionCallback(this, isBuy), reqUrl);
    }
}
