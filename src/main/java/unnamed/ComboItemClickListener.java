/*
 * Item click listener for the combo list that looks up the display and value TextViews inside the
 * clicked row and writes both to the debug log. It changes nothing else.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelChatInputFragment;

public class ComboItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelChatInputFragment fragment;

	public ComboItemClickListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// findViewById returns null when the row has no view with that id, and the log then shows
		// null.
		TextView displayField = (TextView) view.findViewById(R.id.combox_display_field);
		TextView valueField = (TextView) view.findViewById(R.id.combox_value_field);
		Logger2.debug(this, "-displayField =  %s ---valueField = %s ----", displayField, valueField);
	}
}
