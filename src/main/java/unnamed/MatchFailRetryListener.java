package unnamed;

import com.yy.a.fe.activity.teacher.PersonalStockMatchFragment;
import com.yy.a.widget.ServerLoadingViewAnimator;

public class MatchFailRetryListener implements ServerLoadingViewAnimator.OnRetryClickListener {
    final PersonalStockMatchFragment fragment;

    public MatchFailRetryListener(PersonalStockMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        PersonalStockMatchFragment.reload(fragment);
    }
}
