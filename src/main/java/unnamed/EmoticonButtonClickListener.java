package unnamed;

import android.view.View;

import com.yy.a.widget.emoticon.EmoticonFragment;
import com.yy.a.widget.emoticon.EmoticonPageAdapter;

/** Switches the emoticon panel to its PNG page set. */
public class EmoticonButtonClickListener implements View.OnClickListener {
	final EmoticonFragment fragment;

	public EmoticonButtonClickListener(EmoticonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		EmoticonFragment.setIconType(fragment, EmoticonPageAdapter.IconType.PNG);
		EmoticonFragment.getViewPager(fragment).setAdapter(EmoticonFragment.getPngAdapter(fragment));
		EmoticonFragment.getEmoticonButton(fragment).setSelected(true);
		EmoticonFragment.getGifButton(fragment).setSelected(!true);
	}
}
