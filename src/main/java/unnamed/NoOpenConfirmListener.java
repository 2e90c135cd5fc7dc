package unnamed;

import android.view.View;

import com.yy.a.fe.activity.invest.NoOpenFragment;

/**
 * Opening a securities account: the broker's account-opening page.
 */
public class NoOpenConfirmListener implements View.OnClickListener {
    static final String OPEN_ACCOUNT_URL = "http://invest.portal.example/sczq/openAccount";

    final NoOpenFragment fragment;

    public NoOpenConfirmListener(NoOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AwardNavigator.openHtml5Page(fragment.getActivity(), 0, OPEN_ACCOUNT_URL, "");
    }
}
