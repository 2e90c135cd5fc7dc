/*
 * Toggles a news text between collapsed and expanded on each click, using the ellipsize setting as
 * its only state.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;

class ExpandToggleListener2 implements View.OnClickListener {
	final DispatchListAdapter owner;

	final TextView textView;

	final ImageView arrowView;

	ExpandToggleListener2(DispatchListAdapter owner, TextView textView, ImageView arrowView) {
		this.owner = owner;
		this.textView = textView;
		this.arrowView = arrowView;
	}

	@Override
	public void onClick(View v) {
		// An end ellipsis means the text is collapsed, so the click expands it and turns the arrow
		// up. Otherwise the click collapses the text back to two lines with the arrow down.
		if (textView.getEllipsize() == TextUtils.TruncateAt.END) {
			textView.setEllipsize(null);
			textView.setSingleLine(false);
			arrowView.setImageResource(R.drawable.arrow_up);
		} else {
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setMaxLines(2);
			arrowView.setImageResource(R.drawable.arrow_down);
		}
	}
}
