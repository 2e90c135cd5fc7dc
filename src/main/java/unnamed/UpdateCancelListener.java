package unnamed;

import android.view.View;

import com.yy.a.model.DialogModel;

/** "Cancel" on the update tip: closes it. */
public class UpdateCancelListener implements View.OnClickListener {
	final DialogModel dialogModel;

	public UpdateCancelListener(DialogModel dialogModel) {
		this.dialogModel = dialogModel;
	}

	@Override
	public void onClick(View v) {
		dialogModel.dismissDialog();
	}
}
