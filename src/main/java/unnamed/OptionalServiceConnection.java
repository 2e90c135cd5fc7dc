package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yy.a.sdk_module.model.optional.OptionalStockModel;
import com.yy.a.sdk_module.service.OptionalPollingService;

/** Hands the bound OptionalPollingService to OptionalStockModel. */
public class OptionalServiceConnection implements ServiceConnection {
    private final OptionalStockModel model;

    public OptionalServiceConnection(OptionalStockModel model) {
        this.model = model;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof OptionalPollingService.LocalBinder) {
            OptionalStockModel.setPollingService(model, ((OptionalPollingService.LocalBinder) binder).getService());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        OptionalStockModel.setPollingService(model, null);
    }
}
