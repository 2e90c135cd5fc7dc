package unnamed;

import android.view.View;

import com.yy.a.fe.activity.optional.OptionalStockFragment;

/** The guess-result tip shown on the optional tab: confirming only closes it. */
public class PushTipConfirmListener implements View.OnClickListener {
    private final OptionalStockFragment fragment;

    public PushTipConfirmListener(OptionalStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogModel.dismissDialog();
    }
}
