/*
 * Sends the input box's text according to the gift controller's type. In question mode the text is
 * sent as a question with a count of 1. For any other type except UNKNOW the text is parsed as a
 * gift count. The final scroll call is reached only when no check returns early; an UNKNOW type
 * sends nothing but still reaches it.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;

public class SendGiftListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public SendGiftListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		GiftType type = FEAppModel.INSTANCE.getGiftController().getGiftType();
		if (type == GiftType.QUESTION) {
			Logger2.info(this, "send question");
			String question = ChannelChatInputFragment.getInputText(fragment).getText().toString();
			if (BaseTextUtils.isEmpty(question)) {
				return;
			}
			// Questions over 30 characters show a toast and are not sent; for example, 31
			// characters are refused and 30 pass.
			if (question.length() > 30) {
				Toast.makeText(fragment.getHostActivity(),
						fragment.getString(R.string.question_word_limit), Toast.LENGTH_SHORT).show();
				return;
			}
			GiftMessage message = new GiftMessage();
			message.count = 1;
			message.giftType = type;
			fragment.sendGiftToMic(message, question);
		} else if (type != GiftType.UNKNOW) {
			Logger2.info(this, "send gift");
			int count;
			// Non-numeric or overflowing text, such as "abc" or a value above Integer.MAX_VALUE,
			// makes parseInt throw, and the click ends silently with no toast.
			try {
				count = Integer.parseInt(ChannelChatInputFragment.getInputText(fragment).getText().toString());
			} catch (Exception e) {
				return;
			}
			// Zero or negative counts, such as "0" or "-3", show a toast and are not sent.
			if (count <= 0) {
				Toast.makeText(fragment.getHostActivity(), "请输入正确的礼物数量", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			GiftMessage message = new GiftMessage();
			message.count = count;
			message.giftType = type;
			// Gifts pass null as the text; only questions carry one.
			fragment.sendGiftToMic(message, null);
		}
		NotificationCenter.INSTANCE.b(ChannelListeners.ChannelTextListener.class).onScrollToPosition(-1);

	}
}
