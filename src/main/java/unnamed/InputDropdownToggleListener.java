/*
 * Click listener that toggles the fragment's popup. A popup that is showing is dismissed;
 * otherwise it drops down under the input text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;

public class InputDropdownToggleListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public InputDropdownToggleListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (ChannelChatInputFragment.getPopupWindow(fragment).isShowing()) {
			ChannelChatInputFragment.getPopupWindow(fragment).dismiss();
		} else {
			ChannelChatInputFragment.getPopupWindow(fragment).showAsDropDown(ChannelChatInputFragment.getInputText(fragment));
			// update runs after showAsDropDown so that the shown popup takes the combo box's
			// measured width and wraps its content height. The width is 0 if the combo box has not
			// been measured yet.
			ChannelChatInputFragment.getPopupWindow(fragment).update(
					ChannelChatInputFragment.getComboBox(fragment).getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		}

	}
}
