package unnamed;

import com.yy.a.fe.model.app.FEAppModel;

/**
 * Reloads the trading calls or the news when they are told to have changed.
 */
public class RefreshModel extends BaseChannelPresenter {

    public void refreshHandan() {
        FEAppModel.INSTANCE.getHandanModel().loadLatestValSubShouts();
    }

    public void refreshNews() {
        FEAppModel.INSTANCE.getNewsManager().refresh();
    }
}
