package unnamed;

import com.yy.a.fe.activity.stock.apply.ApplyCompleteFragment;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.widget.ServerLoadingViewAnimator;

/**
 * Loads the sign-up state again after a failure.
 */
public class SignUpFailRetryListener implements ServerLoadingViewAnimator.OnRetryClickListener {
    final ApplyCompleteFragment fragment;

    public SignUpFailRetryListener(ApplyCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        BaseModel.getModel(SignUpModel.class).getSignUpInfo();
    }
}
