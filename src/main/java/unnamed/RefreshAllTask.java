/*
 * Runnable that asks the app model's LiveTabManager to fetch the "all" tab, passing 0 as the
 * second argument.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

/**
 * 提供刷新全部任务
 */
public class RefreshAllTask implements Runnable {
    final FEAppModel model;

    public RefreshAllTask(FEAppModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.getModel(LiveTabManager.class).fetchTab("all", 0);
    }
}
