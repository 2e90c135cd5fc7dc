package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the live channel lists fresh while it runs: all tabs are fetched again every three minutes (the time after
 * which LiveTabManager counts a tab as expired).
 */
public class SyncModel {

    private static final long PERIOD_MINUTES = 3;

    private ScheduledFuture<?> task;

    public synchronized void start() {
        if (task == null) {
            task = FEAppModel.INSTANCE.getThreadPool().scheduleAtFixedRate(new RefreshAllTask(FEAppModel.INSTANCE),
                    PERIOD_MINUTES, PERIOD_MINUTES, TimeUnit.MINUTES);
        }
    }

    public synchronized void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
    }
}
