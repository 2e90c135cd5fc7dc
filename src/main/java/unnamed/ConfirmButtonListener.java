package unnamed;

import android.view.View;

import com.yy.a.widget.dialog.Dialogs;

public class ConfirmButtonListener implements View.OnClickListener {
	final Dialogs.ConfirmDialog dialog;

	public ConfirmButtonListener(Dialogs.ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.confirm();
	}
}
