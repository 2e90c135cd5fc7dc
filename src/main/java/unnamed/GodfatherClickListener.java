package unnamed;

import android.view.View;

import com.yy.a.fe.activity.gift.GodfatherLevelView;
import com.yy.a.sdk_module.model.event.GodfatherModel;

/** A click on a godfather broadcast opens the godfather ranking page */
public class GodfatherClickListener implements View.OnClickListener {
	final GodfatherLevelView view;
	final GodfatherInfo info;

	public GodfatherClickListener(GodfatherLevelView view, GodfatherInfo info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		Navigator.openWebView(view.getContext(), GodfatherModel.RANK_URL + "?uid=" + info.uid);
	}
}
