package unnamed;

import android.view.View;

import com.yy.a.fe.activity.optional.OptionalStockEditActivity;

/** "Select all": ticks every stock, or none when all are ticked. */
public class AllSelectClickListener implements View.OnClickListener {
    private final OptionalStockEditActivity activity;

    public AllSelectClickListener(OptionalStockEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean allSelected = OptionalStockEditActivity.accessAllSelectImageView(activity).isSelected();
        OptionalStockEditActivity.accessAdapter(activity).selectAll(!allSelected);
    }
}
