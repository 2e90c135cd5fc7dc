package unnamed;

import android.view.View;

import com.yy.a.fe.activity.profile.MyStockMatchResultActivity;

public class StockResultBackListener implements View.OnClickListener {
    final MyStockMatchResultActivity activity;

    public StockResultBackListener(MyStockMatchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
