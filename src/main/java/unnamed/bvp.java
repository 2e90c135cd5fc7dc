package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.NoSignUpFragment;

/**
 * The trade tab's hint under the sign-up button: the stock match's page.
 */
public class bvp implements View.OnClickListener {
    final NoSignUpFragment fragment;

    public bvp(NoSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AwardNavigator.openStockGame(fragment.getActivity());
    }
}
