package unnamed;

import android.view.View;

import com.yy.a.fe.activity.teacher.PersonalStockMatchFragment;

public class MatchRetryClickListener implements View.OnClickListener {
    final PersonalStockMatchFragment fragment;

    public MatchRetryClickListener(PersonalStockMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PersonalStockMatchFragment.reload(fragment);
    }
}
