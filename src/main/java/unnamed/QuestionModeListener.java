/*
 * Click listener that switches to question mode. It sets the question button's image to
 * bt_question_down, sets the gift controller's type to QUESTION and has the fragment refresh its
 * panel.
 */
package unnamed;

import android.view.View;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelChatInputFragment;
import com.yy.a.fe.activity.gift.GiftType;
import com.yy.a.fe.model.app.FEAppModel;

public class QuestionModeListener implements View.OnClickListener {
	final ChannelChatInputFragment fragment;

	public QuestionModeListener(ChannelChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ChannelChatInputFragment.getQuestionButton(fragment).setImageResource(R.drawable.bt_question_down);
		FEAppModel.INSTANCE.getGiftController().setGiftType(GiftType.QUESTION);
		fragment.refreshPanel();
	}
}
