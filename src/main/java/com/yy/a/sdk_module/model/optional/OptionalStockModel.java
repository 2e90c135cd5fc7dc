package com.yy.a.sdk_module.model.optional;

import android.content.Context;
import android.content.Intent;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.service.OptionalPollingService;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.SelfInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.BaseModel;
import unnamed.LoginCallbacks;
import unnamed.OptionalEditCallback;
import unnamed.OptionalResponseCallback;
import unnamed.OptionalServiceConnection;
import unnamed.OptionalStockItem;

/**
 * The signed-in user's optional (watch) stocks: kept in order as the server lists them, refreshed by
 * OptionalPollingService while a list is shown, and changed through the finance server (add, delete, reorder).
 */
public class OptionalStockModel extends BaseModel {
    public static final String SELF_STOCK_URL = "http://finance.example/1.0/weibo/mobile/";

    private final List<OptionalStockItem> optionalStocks = new ArrayList<OptionalStockItem>();
    private OptionalPollingService pollingService;
    private OptionalServiceConnection serviceConnection;
    private boolean polling = false;

    // Accessors used by the request callbacks and the service connection.
    public static void setPollingService(OptionalStockModel model, OptionalPollingService service) {
        model.pollingService = service;
        if (service != null && model.polling) {
            service.startPolling();
        }
    }

    public static void updateOptionalStocks(OptionalStockModel model, List<OptionalStockItem> stocks) {
        synchronized (model.optionalStocks) {
            model.optionalStocks.clear();
            model.optionalStocks.addAll(stocks);
        }
    }

    public static void addOptionalStock(OptionalStockModel model, OptionalStockItem stock) {
        synchronized (model.optionalStocks) {
            if (!model.isOptionalStock(stock.code)) {
                model.optionalStocks.add(0, stock);
            }
        }
    }

    public static void removeOptionalStocks(OptionalStockModel model, List<String> codes) {
        synchronized (model.optionalStocks) {
            for (int i = model.optionalStocks.size() - 1; i >= 0; i--) {
                if (codes.contains(model.optionalStocks.get(i).code)) {
                    model.optionalStocks.remove(i);
                }
            }
        }
    }

    public List<OptionalStockItem> getOptionalStocks() {
        synchronized (optionalStocks) {
            return new ArrayList<OptionalStockItem>(optionalStocks);
        }
    }

    public boolean isOptionalStock(String code) {
        synchronized (optionalStocks) {
            for (OptionalStockItem stock : optionalStocks) {
                if (stock.code.equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** polls the list (with quotes) every few seconds until stopPolling */
    public void startPolling() {
        polling = true;
        if (pollingService != null) {
            pollingService.startPolling();
        } else if (serviceConnection == null) {
            serviceConnection = new OptionalServiceConnection(this);
            getContext().bindService(new Intent(getContext(), OptionalPollingService.class), serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    public void stopPolling() {
        polling = false;
        if (pollingService != null) {
            pollingService.stopPolling();
        }
    }

    /** fetches the list once (e.g. to tell whether code is one of them) */
    public void queryOptionalStock(String code) {
        String url = FEHttpUtils.INSTANCE.buildUrl(SELF_STOCK_URL + "getSelfStocks", String.valueOf(1002), UAuth.getWebToken());
        httpClient.get(new OptionalResponseCallback(this), url);
    }

    public void addSelfStock(String code) {
        // the server keys the list on the signed-in uid
        if (SelfInfoModel.uid() == 0) {
            NotificationCenter.INSTANCE.getObserver(LoginCallbacks.LoginListener.class).toLogin(code);
            return;
        }
        String url = FEHttpUtils.INSTANCE.buildUrl(SELF_STOCK_URL + "addSelfStock", String.valueOf(1002), UAuth.getWebToken(),
                "stockCode", code);
        httpClient.get(new OptionalEditCallback(this, OptionalEditCallback.ADD, code, null), url);
    }

    public void deleteSelfStock(String code) {
        List<String> codes = new ArrayList<String>();
        codes.add(code);
        deleteSelfStocks(codes);
    }

    public void deleteSelfStocks(List<String> codes) {
        String url = FEHttpUtils.INSTANCE.buildUrl(SELF_STOCK_URL + "deleteSelfStocks", String.valueOf(1002), UAuth.getWebToken(),
                "stockCodeList", new JSONArray(codes));
        httpClient.get(new OptionalEditCallback(this, OptionalEditCallback.DELETE, null, codes), url);
    }

    /** saves the edited list: these codes in this order, the others deleted */
    public void editOptionalStocks(List<String> codes) {
        String url = FEHttpUtils.INSTANCE.buildUrl(SELF_STOCK_URL + "updateSelfStocks", String.valueOf(1002), UAuth.getWebToken(),
                "stockCodeList", new JSONArray(codes));
        httpClient.get(new OptionalEditCallback(this, OptionalEditCallback.EDIT, null, codes), url);
    }

    @Override
    public void reset() {
        synchronized (optionalStocks) {
            optionalStocks.clear();
        }
    }
}
