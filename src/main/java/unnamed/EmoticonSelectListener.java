package unnamed;

import com.yy.a.fe.widget.input.ChatInputFragment;
import com.yy.a.widget.emoticon.Emoticon;

/** An emoticon picked on the panel goes into the input at the cursor; the delete cell removes the last one */
public class EmoticonSelectListener implements EmoticonCallbacks.Listener {
	final ChatInputFragment fragment;

	public EmoticonSelectListener(ChatInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEmoticonSelected(Emoticon.Item item) {
		ChatInputFragment.insertEmoticon(fragment, item);
	}

	@Override
	public void onEmoticonDeleted() {
		ChatInputFragment.deleteLastEmoticon(fragment);
	}
}
