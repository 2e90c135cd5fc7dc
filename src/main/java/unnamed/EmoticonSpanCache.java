package unnamed;

import android.content.Context;
import android.text.Spannable;

import com.yy.a.widget.richtext.EmoticonFilter;

/** Puts the emoticon pictures of one size on texts; several text views share one. */
public class EmoticonSpanCache {
	private final EmoticonFilter filter;

	public EmoticonSpanCache(EmoticonFilter filter) {
		this.filter = filter;
	}

	public EmoticonFilter getFilter() {
		return filter;
	}

	public void apply(Context context, Spannable text) {
		filter.apply(context, text);
	}
}
