package unnamed;

import com.yy.a.fe.R;
import com.yy.a.fe.widget.input.ChatInputFragment;

/** Puts a panel (emoticons) under the input once the soft keyboard is down */
public class PanelSwitchRunnable implements Runnable {
	final ChatInputFragment fragment;
	final PanelFragment panel;

	public PanelSwitchRunnable(ChatInputFragment fragment, PanelFragment panel) {
		this.fragment = fragment;
		this.panel = panel;
	}

	@Override
	public void run() {
		if (fragment.getFragmentManager() == null || panel == null) {
			return;
		}
		fragment.getFragmentManager().beginTransaction().replace(R.id.fl_extra, panel).commit();
		ChatInputFragment.setCurrentPanel(fragment, panel);
		ChatInputFragment.openInputIfNeeded(fragment);
	}
}
