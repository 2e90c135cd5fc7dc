/*
 * Shows recent channels, one row each, with the channel name, the sid in brackets and a remove
 * icon. Rows are recycled through a RecentSearchHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;

public class RecentSearchAdapter extends ItemAdapter<RecentChannelInfo> {
	public RecentSearchAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecentSearchHolder holder;
		Context ctx = parent.getContext();
		if (convertView == null || convertView.getTag() == null) {
			holder = new RecentSearchHolder();
			convertView = LayoutInflater.from(ctx).inflate(R.layout.item_recent_search, null);
			holder.removeIcon = (ImageView) convertView.findViewById(R.id.recent_remove_imageView);
			holder.nameText = (TextView) convertView.findViewById(R.id.recent_channel_name);
			holder.idText = (TextView) convertView.findViewById(R.id.recent_channel_id);
			convertView.setTag(holder);
		} else {
			holder = (RecentSearchHolder) convertView.getTag();
		}
		RecentChannelInfo info = getItem(position);
		if (info != null) {
			// A sid of 1234 is shown as "[1234]".
			holder.idText.setText("[" + info.getSid() + "]");
			holder.nameText.setText(info.getChannelName());
			holder.removeIcon.setImageResource(R.drawable.close);
		}

		// Both listeners are replaced on every bind, so a recycled row acts on its current item;
		// info may be null here.
		holder.removeIcon.setOnClickListener(new RecentRemoveListener(this, info));

		holder.nameText.setOnClickListener(new RecentChannelClickListener(this, info));
		return convertView;
	}

	final Context context;

	static class RecentSearchHolder {
		ImageView removeIcon;
		TextView nameText;
		TextView idText;
	}
}
