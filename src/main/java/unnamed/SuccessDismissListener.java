package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.model.app.FEAppModel;

/** The tip is read: it goes, and so does the disciple screen */
public class SuccessDismissListener implements View.OnClickListener {
	final MasterActivity activity;

	public SuccessDismissListener(MasterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
		activity.finish();
	}
}
