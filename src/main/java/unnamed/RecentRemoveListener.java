/*
 * On click, removes the row's channel from the recent channel store for the uid taken from the
 * account model. The owner adapter is not touched.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;

class RecentRemoveListener implements View.OnClickListener {
	final RecentSearchAdapter owner;

	final RecentChannelInfo item;

	RecentRemoveListener(RecentSearchAdapter owner, RecentChannelInfo item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		FEAppModel.INSTANCE.getRecentChannelStore().removeRecent(item.getSid(), FEAppModel.INSTANCE.getAccountModel().getUid());
	}
}
