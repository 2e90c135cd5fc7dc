package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.virtual_trade.VirtualTradeActivity;

public class VirtualTradeBackListener implements View.OnClickListener {
    final VirtualTradeActivity activity;

    public VirtualTradeBackListener(VirtualTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
