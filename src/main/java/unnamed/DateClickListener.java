package unnamed;

import android.view.View;

import com.yy.a.fe.widget.RecordsLayout;

/** The date button of a block of records: handed to the block's date listener. */
public class DateClickListener implements View.OnClickListener {
    private final RecordsLayout layout;

    public DateClickListener(RecordsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        RecordsLayout.OnDateClickListener listener = RecordsLayout.getDateClickListener(layout);
        if (listener != null) {
            listener.onDateClick();
        }
    }
}
