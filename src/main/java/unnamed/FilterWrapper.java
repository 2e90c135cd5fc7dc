package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps a text view's text filtered: each time its text changes (set, typed, shortened) the filter's rules add
 * their spans to it again.
 */
public class FilterWrapper implements TextWatcher {
    private final TextView textView;
    private RichTextFilter filter;
    private boolean applying;

    public FilterWrapper(TextView textView) {
        this.textView = textView;
        textView.addTextChangedListener(this);
    }

    public void setFilter(RichTextFilter filter) {
        this.filter = filter;
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            apply((Spannable) text);
        }
    }

    public RichTextFilter getFilter() {
        return filter;
    }

    private void apply(Spannable text) {
        if (filter == null || applying) {
            return;
        }
        applying = true;
        try {
            filter.apply(textView.getContext(), text);
        } finally {
            applying = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        apply(s);
    }
}
