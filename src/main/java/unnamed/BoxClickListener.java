package unnamed;

import android.view.View;

import com.yy.a.fe.widget.animation.TreasureBoxAnimation;

import java.util.ArrayList;

/** A click on the treasure box competes for the newest box; a guest is sent to log in first */
public class BoxClickListener implements View.OnClickListener {
	final TreasureBoxAnimation animation;

	public BoxClickListener(TreasureBoxAnimation animation) {
		this.animation = animation;
	}

	@Override
	public void onClick(View v) {
		if (!TreasureBoxAnimation.getLoginModel(animation).isLoggedIn()) {
			AwardNavigator.toLogin(TreasureBoxAnimation.getActivity(animation), "login_from_treasure_box");
			return;
		}
		ArrayList boxes = TreasureBoxAnimation.getBoxes(animation);
		if (boxes.isEmpty()) {
			return;
		}
		CobraBox box = (CobraBox) boxes.get(boxes.size() - 1);
		TreasureBoxAnimation.getGodfatherModel(animation).queryCobraBox(box.boxId, box.boxToken);
	}
}
