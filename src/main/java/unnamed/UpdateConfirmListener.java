package unnamed;

import android.view.View;

import com.yy.a.model.DialogModel;
import com.yy.a.model.UpdateModel;

/** "Download" on the update tip: closes it and starts downloading the new version. */
public class UpdateConfirmListener implements View.OnClickListener {
	final DialogModel dialogModel;

	public UpdateConfirmListener(DialogModel dialogModel) {
		this.dialogModel = dialogModel;
	}

	@Override
	public void onClick(View v) {
		dialogModel.dismissDialog();
		((UpdateModel) DialogModel.getModel(UpdateModel.class)).startDownload();
	}
}
