/*
 * Dismisses whatever dialog the app-wide dialog model is tracking; neither the clicked view nor
 * the held activity is used.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;

public class ModelClickListener implements View.OnClickListener {
    final ChannelActivity activity;
    public ModelClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
        FEAppModel.INSTANCE.getDialogModel().dismissDialog();
	}


}
