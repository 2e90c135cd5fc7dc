package unnamed;

import android.view.View;

import com.yy.a.fe.model.app.FEAppModel;

class RecentRemoveListener implements View.OnClickListener {
	final RecentSearchAdapter owner;

	final RecentSearchItem item;

	RecentRemoveListener(RecentSearchAdapter owner, RecentSearchItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		FEAppModel.INSTANCE.getZgModel().removeRecentSearch(item.getSid(), FEAppModel.INSTANCE.getAccountModel().getUid());
	}
}
