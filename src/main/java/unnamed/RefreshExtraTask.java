/*
 * Runnable that asks the app model's LiveTabManager to fetch the "extra" tab, passing 0 as the
 * second argument.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

/**
 * 提供刷新额外任务
 */
public class RefreshExtraTask implements Runnable {
    final FEAppModel model;

    public RefreshExtraTask(FEAppModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.getModel(LiveTabManager.class).fetchTab("extra", 0);
    }
}
