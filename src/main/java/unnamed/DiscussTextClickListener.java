package unnamed;

import android.app.Activity;
import android.view.View;

import com.yy.a.fe.activity.stock.discuss.StockDiscussBaseFragment;

/** Opens a web address clicked in a discussion list. */
public class DiscussTextClickListener implements TextDecorator.UrlListener {
    private final StockDiscussBaseFragment.DiscussAdapter adapter;

    public DiscussTextClickListener(StockDiscussBaseFragment.DiscussAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onUrlClick(View widget, String url) {
        if (adapter.getContext() instanceof Activity) {
            AwardNavigator.openWebPage((Activity) adapter.getContext(), 0, url);
        }
    }
}
