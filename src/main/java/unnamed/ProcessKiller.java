/*
 * Runnable that ends the app by killing its own process through android.os.Process with the
 * current pid.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

/**
 * 提供退出任务
 */
public class ProcessKiller implements Runnable {
    final FEAppModel model;

    public ProcessKiller(FEAppModel model) {
        this.model = model;
    }

    @Override
    public void run() {

        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
