package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.model.app.FEAppModel;

/** While a gift is picked the input holds its count: anything but digits is dropped. */
public class InputTextWatcher implements TextWatcher {
	final ChannelChatInputFragment fragment;

	public InputTextWatcher(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		GiftType type = FEAppModel.INSTANCE.getGiftController().getGiftType();
		if (type == GiftType.QUESTION || type == GiftType.UNKNOW) {
			return;
		}
		for (int i = s.length() - 1; i >= 0; i--) {
			if (!Character.isDigit(s.charAt(i))) {
				s.delete(i, i + 1);
				i = Math.min(i, s.length());
			}
		}
	}
}
