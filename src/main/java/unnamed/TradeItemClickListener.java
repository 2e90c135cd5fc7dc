package unnamed;

import android.view.View;

import com.yy.a.fe.activity.message.TradeMessageListActivity;

/** A trade message opens the virtual trade screen on its deals. */
public class TradeItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final TradeMessageListActivity activity;

    public TradeItemClickListener(TradeMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, int adapterPosition) {
        AwardNavigator.startStockActivity(TradeMessageListActivity.accessHostActivity(activity), 3);
    }
}
