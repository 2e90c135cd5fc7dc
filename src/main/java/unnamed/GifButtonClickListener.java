package unnamed;

import android.view.View;

import com.yy.a.widget.emoticon.EmoticonFragment;
import com.yy.a.widget.emoticon.EmoticonPageAdapter;

/** Switches the emoticon panel to its GIF page set. */
public class GifButtonClickListener implements View.OnClickListener {
	final EmoticonFragment fragment;

	public GifButtonClickListener(EmoticonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		EmoticonFragment.setIconType(fragment, EmoticonPageAdapter.IconType.GIF);
		EmoticonFragment.getViewPager(fragment).setAdapter(EmoticonFragment.getGifAdapter(fragment));
		EmoticonFragment.getEmoticonButton(fragment).setSelected(false);
		EmoticonFragment.getGifButton(fragment).setSelected(!false);
	}
}
