package unnamed;

import android.view.View;

import com.yy.a.fe.widget.dialog.DateDialog;

/** Closes the month picker. */
public class DateDialogCloseListener implements View.OnClickListener {
    final DateDialog dialog;

    public DateDialogCloseListener(DateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
