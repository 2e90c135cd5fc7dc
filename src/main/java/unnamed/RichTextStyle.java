package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours each piece of a text that matches one of its patterns ($name(code)$ stocks, #topics#, @nick: replies) and
 * makes it clickable: a click is told to the HighLightTextClickListener observers with the pattern, the piece and
 * the extra (what the text belongs to).
 */
public class RichTextStyle implements RichTextFilter.Rule {
    private final int color;
    private final String[] rules;
    private final Pattern[] patterns;
    private Object extra;

    public RichTextStyle(int color, Object extra, String... rules) {
        this.color = color;
        this.extra = extra;
        this.rules = rules != null ? rules : new String[0];
        this.patterns = new Pattern[this.rules.length];
        for (int i = 0; i < this.rules.length; i++) {
            patterns[i] = Pattern.compile(this.rules[i]);
        }
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    @Override
    public void apply(Context context, Spannable text) {
        for (HighLightSpan old : text.getSpans(0, text.length(), HighLightSpan.class)) {
            if (old.style == this) {
                text.removeSpan(old);
            }
        }
        for (int i = 0; i < patterns.length; i++) {
            Matcher matcher = patterns[i].matcher(text);
            while (matcher.find()) {
                text.setSpan(new HighLightSpan(this, rules[i], matcher.group()), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    static class HighLightSpan extends ClickableSpan {
        final RichTextStyle style;
        final String rule;
        final String text;

        HighLightSpan(RichTextStyle style, String rule, String text) {
            this.style = style;
            this.rule = rule;
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
            NotificationCenter.INSTANCE.getObserver(HighLightTextClickListener.class)
                    .onHighLightTextClick(rule, text, style.extra);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(style.color);
            paint.setUnderlineText(false);
        }
    }
}
