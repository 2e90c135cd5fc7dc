/*
 * Runnable that asks the app model's LiveTabManager to fetch the "gold" tab, passing 0 as the
 * second argument.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

/**
 * 提供刷新黄金任务
 */
public class RefreshGoldTask implements Runnable {
    final FEAppModel model;

    public RefreshGoldTask(FEAppModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.getModel(LiveTabManager.class).fetchTab("gold", 0);
    }
}
