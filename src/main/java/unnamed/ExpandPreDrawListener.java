/*
 * Runs once, just before the news text is next drawn, and decides whether it must collapse. Text
 * longer than two lines is cut to two with an end ellipsis and the arrow shown; otherwise the
 * arrow is hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final DispatchListAdapter owner;

	final TextView textView;

	final ImageView arrowView;

	ExpandPreDrawListener(DispatchListAdapter owner, TextView textView, ImageView arrowView) {
		this.owner = owner;
		this.textView = textView;
		this.arrowView = arrowView;
	}

	@Override
	public boolean onPreDraw() {
		// Removing itself first limits the check to one pass per bind.
		textView.getViewTreeObserver().removeOnPreDrawListener(ExpandPreDrawListener.this);
		int count = textView.getLineCount();
		if (count > 2) {
			arrowView.setVisibility(View.VISIBLE);
			textView.setMaxLines(2);
			textView.setEllipsize(TextUtils.TruncateAt.END);
		} else {
			arrowView.setVisibility(View.GONE);
		}
		// Returning false cancels this frame's draw, so the text is laid out again with the new
		// line limit before it appears.
		return false;
	}
}
