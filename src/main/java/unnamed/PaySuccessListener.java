package unnamed;

import android.view.View;

import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.model.app.FEAppModel;

/** The tip is read: it goes, and so does the disciple screen */
public class PaySuccessListener implements View.OnClickListener {
	final MasterActivity activity;

	public PaySuccessListener(MasterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FEAppModel.INSTANCE.getDialogModel().dismissDialog();
		activity.finish();
	}
}
