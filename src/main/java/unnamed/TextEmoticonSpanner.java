package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.TextView;

/** Keeps the emoticon codes of a text view's text shown as pictures, as the text changes. */
public class TextEmoticonSpanner implements TextWatcher {
	private final TextView textView;
	private EmoticonSpanCache spanCache;

	public TextEmoticonSpanner(TextView textView) {
		this.textView = textView;
		textView.addTextChangedListener(this);
	}

	public void setSpanCache(EmoticonSpanCache spanCache) {
		this.spanCache = spanCache;
		CharSequence text = textView.getText();
		if (text instanceof Spannable) {
			apply((Spannable) text);
		}
	}

	private void apply(Spannable text) {
		if (spanCache != null) {
			spanCache.apply(textView.getContext(), text);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s instanceof Spannable && !(s instanceof Editable)) {
			apply((Spannable) s);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		apply(s);
	}
}
