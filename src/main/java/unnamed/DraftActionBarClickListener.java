package unnamed;

import android.view.View;

import com.yy.a.fe.activity.stock.DraftBoxActivity;

/** The write button of the draft box: back to the editor. */
public class DraftActionBarClickListener implements View.OnClickListener {
    private final DraftBoxActivity activity;

    public DraftActionBarClickListener(DraftBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
