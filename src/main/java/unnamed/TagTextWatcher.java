package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.yy.a.widget.TagEditText;

/** Keeps a TagEditText's label in front of the text, coloured and not editable, and the text after it within the count. */
public class TagTextWatcher implements TextWatcher {
	final TagEditText editText;
	private String before = "";
	private boolean fixing;

	public TagTextWatcher(TagEditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (!fixing) {
			before = s.toString();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (fixing) {
			return;
		}
		String label = TagEditText.getLabel(editText);
		int labelLength = label == null ? 0 : label.length();
		fixing = true;
		if (labelLength > 0 && !s.toString().startsWith(label)) {
			s.replace(0, s.length(), before.startsWith(label) ? before : label);
		}
		long limit = (long) labelLength + TagEditText.getCountMax(editText);
		if (s.length() > limit) {
			s.delete((int) limit, s.length());
		}
		if (labelLength > 0) {
			for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
				s.removeSpan(span);
			}
			s.setSpan(new ForegroundColorSpan(TagEditText.getLabelColor(editText)), 0, labelLength,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (editText.getSelectionStart() < labelLength) {
				editText.setSelection(Math.min(labelLength, s.length()));
			}
		}
		fixing = false;
	}
}
