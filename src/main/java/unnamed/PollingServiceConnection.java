package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.yy.a.sdk_module.model.push.PollingModel;

/** The polling model's connection to the stock polling service: keeps its calls and listens to it. */
public class PollingServiceConnection implements ServiceConnection {
    final PollingModel model;

    public PollingServiceConnection(PollingModel model) {
        this.model = model;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        StockServiceContract contract = StockServiceContract.Stub.asInterface(service);
        PollingModel.setStockInterface(model, contract);
        if (contract != null) {
            try {
                contract.registerListener(PollingModel.getCallback(model));
            } catch (RemoteException e) {
                Logger2.e(this, "register stock listener failed: " + e);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        PollingModel.setStockInterface(model, null);
    }
}
