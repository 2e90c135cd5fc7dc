package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.a.fe.activity.stock.apply.ApplyCompleteFragment;

/**
 * The agreement link under the sign-up result: the match rules.
 */
public class AgreementClickableSpan extends ClickableSpan {
    final ApplyCompleteFragment fragment;

    public AgreementClickableSpan(ApplyCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        AwardNavigator.openProtocol(fragment.getActivity(), "大赛规则", "protocol/StockMatchRule.txt");
    }
}
