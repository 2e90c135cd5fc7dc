package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** What the stock polling service tells its clients: a stock's trading state (single: one price only). */
public interface StockInfoListener extends IInterface {

    void handleStockInfo(StockEvent event, boolean single) throws RemoteException;

    /** a client's listener, in the app's process */
    abstract class Listener extends Binder implements StockInfoListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
