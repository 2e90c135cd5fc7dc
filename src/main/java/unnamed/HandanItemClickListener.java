/*
 * List item listener that opens the clicked shout's show. It first records a ChannelJoinRequest as
 * the live tab manager's current info, then navigates to the handan screen for that item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yy.a.fe.activity.channel.ChannelHandanFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

public class HandanItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelHandanFragment fragment;

	public HandanItemClickListener(ChannelHandanFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Parser.ShoutInfo item = ChannelHandanFragment.getHandanAdapter(fragment).getItem(position);
		// Rows with no adapter item, or with a showId of 0, are ignored.
		if (item == null || item.showId == 0L) {
			return;
		}
		ChannelJoinRequest live = new ChannelJoinRequest();
		live.parentId = "mgold";
		// The show id fills both sid and ssid, under the parent id mgold.
		live.sid = item.showId;
		live.ssid = item.showId;

		FEAppModel.INSTANCE.getLiveTabManager().setCurrentInfo(live);
		Navigator.openHandan(fragment.getHostActivity(), item, 0);
	}
}
