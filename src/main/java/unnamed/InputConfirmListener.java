package unnamed;

import android.view.View;

import com.yy.a.widget.dialog.Dialogs;

public class InputConfirmListener implements View.OnClickListener {
	final Dialogs.InputDialogFragment dialog;

	public InputConfirmListener(Dialogs.InputDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.confirm();
	}
}
