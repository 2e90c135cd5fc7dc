package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyFragment;

/**
 * The agreement link of the sign-up form: the match rules.
 */
public class PrivacyClickableSpan extends ClickableSpan {
    final ApplyFragment fragment;

    public PrivacyClickableSpan(ApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        AwardNavigator.openProtocol(fragment.getActivity(), "大赛规则", "protocol/StockMatchRule.txt");
    }
}
