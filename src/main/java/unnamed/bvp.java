package unnamed;

import android.content.Intent;
import android.view.View;

import com.yy.a.fe.activity.stock.NoSignUpFragment;
import com.yy.a.fe.activity.stock.StockMatchIntroduceActivity;

/**
 * The trade tab's hint under the sign-up button: the stock match's introduction (ranks, rewards, rules, sign-up).
 */
public class bvp implements View.OnClickListener {
    final NoSignUpFragment fragment;

    public bvp(NoSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), StockMatchIntroduceActivity.class));
    }
}
