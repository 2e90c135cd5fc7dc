package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;

/** Colours the web addresses of a text; with a listener a click on one hands it the address. */
public class TextDecorator implements RichTextFilter.Rule {

    public interface UrlListener {
        void onUrlClick(View widget, String url);
    }

    private final int color;
    private final UrlListener listener;

    public TextDecorator() {
        this(Color.BLUE, null);
    }

    public TextDecorator(int color, UrlListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void apply(Context context, Spannable text) {
        for (UrlSpan old : text.getSpans(0, text.length(), UrlSpan.class)) {
            if (old.decorator == this) {
                text.removeSpan(old);
            }
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            text.setSpan(new UrlSpan(this, matcher.group()), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    static class UrlSpan extends ClickableSpan {
        final TextDecorator decorator;
        final String url;

        UrlSpan(TextDecorator decorator, String url) {
            this.decorator = decorator;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (decorator.listener != null) {
                decorator.listener.onUrlClick(widget, url);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(decorator.color);
            paint.setUnderlineText(decorator.listener != null);
        }
    }
}
