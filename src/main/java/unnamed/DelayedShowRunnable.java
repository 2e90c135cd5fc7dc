package unnamed;

import com.yy.a.fe.widget.input.ChatInputFragment;

/** Shows the soft keyboard again once the panel it replaced is gone */
public class DelayedShowRunnable implements Runnable {
	final ChatInputFragment fragment;

	public DelayedShowRunnable(ChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.getActivity() != null) {
			InputMethodUtil.showSoftInput(fragment.getActivity(), ChatInputFragment.getEditText(fragment));
		}
	}
}
