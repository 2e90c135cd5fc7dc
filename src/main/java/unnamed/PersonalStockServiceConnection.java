package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yy.a.fe.activity.teacher.PersonalStockActivity;
import com.yy.a.sdk_module.service.PersonalStockPollingService;

/**
 * The personal page's connection to the polling service of a user's optional stocks.
 */
public class PersonalStockServiceConnection implements ServiceConnection {
    final PersonalStockActivity activity;

    public PersonalStockServiceConnection(PersonalStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof PersonalStockPollingService.LocalBinder) {
            PersonalStockActivity.onServiceBound(activity, ((PersonalStockPollingService.LocalBinder) service).getService());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
