/*
 * Runnable that asks the app model's LiveTabManager to fetch the "stock" tab, passing 0 as the
 * second argument.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

/**
 * 提供刷新股票任务
 */
public class RefreshStockTask implements Runnable {
    final FEAppModel model;

    public RefreshStockTask(FEAppModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.getModel(LiveTabManager.class).fetchTab("stock", 0);
    }
}
