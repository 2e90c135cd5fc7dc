package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/** Turns plain text into styled text: each rule adds its spans (emoticon pictures, highlights, links). */
public class RichTextFilter {

	/** One kind of span a filter adds to the text. */
	public interface Rule {
		void apply(Context context, Spannable text);
	}

	private final Rule[] rules;

	public RichTextFilter(Rule... rules) {
		this.rules = rules != null ? rules : new Rule[0];
	}

	public Rule[] getRules() {
		return rules;
	}

	public CharSequence filter(Context context, CharSequence text) {
		if (text == null) {
			return null;
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		apply(context, builder);
		return builder;
	}

	/** Adds the rules' spans to text in place (an EditText's Editable, say). */
	public void apply(Context context, Spannable text) {
		for (Rule rule : rules) {
			if (rule != null) {
				rule.apply(context, text);
			}
		}
	}
}
