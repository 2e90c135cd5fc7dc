package unnamed;

import android.view.View;

import com.yy.a.widget.dialog.Dialogs;

public class MasterDialogCancelListener implements View.OnClickListener {
    final Dialogs.BaseDialogFragment dialog;

    public MasterDialogCancelListener(Dialogs.BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
