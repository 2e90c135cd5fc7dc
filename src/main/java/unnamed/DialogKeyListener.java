package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.yy.a.widget.dialog.Dialogs;

/** Passes the keys released on a dialog to its KeyUpListener. */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
	final Dialogs.BaseDialogFragment dialogFragment;

	public DialogKeyListener(Dialogs.BaseDialogFragment dialogFragment) {
		this.dialogFragment = dialogFragment;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		Dialogs.BaseDialogFragment.KeyUpListener listener = Dialogs.BaseDialogFragment.getKeyUpListener(dialogFragment);
		if (event.getAction() == KeyEvent.ACTION_UP && listener != null) {
			listener.onKeyUp(keyCode);
		}
		return false;
	}
}
