package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The stock polling service's calls: poll a stock's trading state (for the push panel or not), stop, listen. */
public interface StockServiceContract extends IInterface {

    void startStockTDInfoPollingService(String stockCode, boolean isPush) throws RemoteException;

    void closeStockTDInfoPollingService(boolean isPush) throws RemoteException;

    void registerListener(StockInfoListener listener) throws RemoteException;

    void unregisterListener(StockInfoListener listener) throws RemoteException;

    /** the service's side, in the app's process */
    abstract class Stub extends Binder implements StockServiceContract {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static StockServiceContract asInterface(IBinder binder) {
            return binder instanceof StockServiceContract ? (StockServiceContract) binder : null;
        }
    }
}
