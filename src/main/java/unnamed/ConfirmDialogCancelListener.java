/*
 * Click listener that cancels the confirm dialog it was given.
 */
package unnamed;

import android.view.View;

import com.yy.a.widget.dialog.Dialogs;

public class ConfirmDialogCancelListener implements View.OnClickListener {
	final Dialogs.ConfirmDialog dialog;
	
	public ConfirmDialogCancelListener(Dialogs.ConfirmDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
