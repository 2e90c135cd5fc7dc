package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.yy.a.fe.activity.gift.GodfatherLevelView;

/** Flashes a godfather level broadcast in and out */
public class GodfatherAnimController {
	private final GodfatherLevelView view;

	public GodfatherAnimController(GodfatherLevelView view) {
		this.view = view;
		view.setAnimController(this);
	}

	public void show() {
		view.setVisibility(View.VISIBLE);
		AlphaAnimation in = new AlphaAnimation(0f, 1f);
		in.setDuration(500);
		view.getAnimView().startAnimation(in);
	}
}
