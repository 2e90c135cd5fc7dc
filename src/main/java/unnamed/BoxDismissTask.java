package unnamed;

import com.yy.a.fe.widget.animation.TreasureBoxAnimation;

/** Closes the "box won" tip a while after it was shown */
public class BoxDismissTask implements Runnable {
	final TreasureBoxAnimation animation;

	public BoxDismissTask(TreasureBoxAnimation animation) {
		this.animation = animation;
	}

	@Override
	public void run() {
		TreasureBoxAnimation.getDialogModel(animation).dismissDialog();
	}
}
