package unnamed;

import android.view.View;

import com.yy.a.fe.widget.input.ChatInputFragment;

/** A touch outside the open input closes it */
public class DismissClickListener implements View.OnClickListener {
	final ChatInputFragment fragment;

	public DismissClickListener(ChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismissInput();
	}
}
