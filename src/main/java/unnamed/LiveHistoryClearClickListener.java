package unnamed;

import android.view.View;

import com.yy.a.fe.activity.live.LiveFragment;
import com.yy.a.fe.model.app.FEAppModel;

/**
 * Clears the current user's recent channel list after logging a debug line.
 */
public class LiveHistoryClearClickListener implements View.OnClickListener {

	final LiveFragment fragment;

	public LiveHistoryClearClickListener(LiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Logger2.debug(this, "-- \u5220\u9664\u6700\u8fd1\u8bb0\u5f55 --");
		// The store is keyed by the signed-in uid, so only that user's history is cleared.
		FEAppModel.INSTANCE.getRecentChannelStore().clearRecent(
				FEAppModel.INSTANCE.getAccountModel().getUid());
	}

}
