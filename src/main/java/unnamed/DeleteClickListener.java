package unnamed;

import android.view.View;

import com.yy.a.fe.activity.optional.OptionalStockEditActivity;

/** "Delete": the ticked stocks leave the edit list (saved with "done"). */
public class DeleteClickListener implements View.OnClickListener {
    private final OptionalStockEditActivity activity;

    public DeleteClickListener(OptionalStockEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OptionalStockEditActivity.accessAdapter(activity).removeSelected();
    }
}
