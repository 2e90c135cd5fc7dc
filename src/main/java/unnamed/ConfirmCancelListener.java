package unnamed;

import android.view.View;

import com.yy.a.widget.dialog.Dialogs;

public class ConfirmCancelListener implements View.OnClickListener {
	final Dialogs.ConfirmDialog dialog;

	public ConfirmCancelListener(Dialogs.ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
