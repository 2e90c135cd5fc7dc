package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.shipan_trade.NoSczqAccountFragment;

/**
 * No securities account yet: open or verify one.
 */
public class SczqAccountClickListener implements View.OnClickListener {
    final NoSczqAccountFragment fragment;

    public SczqAccountClickListener(NoSczqAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AwardNavigator.showOpenAccount(fragment.getActivity());
    }
}
