/*
 * Keeps a bound connection to StockPollingService and forwards start and stop polling requests for
 * a stock code to it. The constructor binds the service at once with BIND_AUTO_CREATE, and
 * PollingServiceConnection later stores the remote interface through setStockInterface. Until that
 * has happened, startPolling and stopPolling cannot reach the service. Each such call logs an
 * error, drops the request and binds again, so the caller must repeat the request once the
 * connection is up.
 */
package com.yy.a.sdk_module.model.push;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.yy.a.app.CommonApp;
import com.yy.a.sdk_module.service.StockPollingService;

import unnamed.BaseModel;
import unnamed.Logger2;
import unnamed.PollingServiceConnection;
import unnamed.PollingStockListener;
import unnamed.StockInfoListener;
import unnamed.StockServiceContract;

public class PollingModel extends BaseModel {

    private StockServiceContract stockInterface;
    /**
     * Created once per model and handed out through getCallback, so the connection can register
     * the same listener instance every time it binds.
     */
    private StockInfoListener.Listener callback = new PollingStockListener(this);

    // Accessors used by the service connection.
    public static void setStockInterface(PollingModel model, StockServiceContract stockInterface) {
        model.stockInterface = stockInterface;
    }

    public static StockInfoListener.Listener getCallback(PollingModel model) {
        return model.callback;
    }

    public PollingModel() {
        bindPollingService();
    }

    /**
     * Each call creates a new PollingServiceConnection, so repeated calls while stockInterface is
     * still null can start several bind requests.
     */
    private void bindPollingService() {
        CommonApp.getContext().bindService(new Intent(CommonApp.getContext(), StockPollingService.class), new PollingServiceConnection(this), Context.BIND_AUTO_CREATE);
    }

    public void startPolling(String code, boolean isPush) {
        if (stockInterface != null) {
            try {
                stockInterface.startStockTDInfoPollingService(code, isPush);
            } catch (RemoteException e) {
                Logger2.e(this, "**************IStockInterface startStockTDInfoPollingService fail");
            }

        } else {
            Logger2.e(this, "**************IStockInterface is null");
            // The start request is not queued: it is lost here, and the caller has to call
            // startPolling again after the bind completes.
            bindPollingService();
        }
    }

    public void stopPolling(boolean isPush) {
        if (stockInterface != null) {
            try {
                stockInterface.closeStockTDInfoPollingService(isPush);
            } catch (RemoteException e) {
                Logger2.e(this, "**************IStockInterface closeStockTDInfoPollingService fail");
            }
        } else {
            Logger2.e(this, "**************IStockInterface is null");
            bindPollingService();
        }
    }

}
