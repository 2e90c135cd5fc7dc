package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.NoSignUpFragment;
import com.yy.a.fe.activity.stock.apply.ApplyStockMatchActivity;

/**
 * The trade tab's sign-up button: the sign-up screen, after logging in.
 */
public class bvo implements View.OnClickListener {
    final NoSignUpFragment fragment;

    public bvo(NoSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AwardNavigator.startWithLogin("login_from_stock_game", fragment.getActivity(), ApplyStockMatchActivity.class);
    }
}
