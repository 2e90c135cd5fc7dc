package com.yy.a.widget.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.yy.a.widget.emoticon.Emoticon;
import com.yy.a.widget.gif.Gif;

import unnamed.RichTextFilter;

/** Shows each emoticon code of a text as the emoticon's picture, at a small (inline) or big size. */
public class EmoticonFilter implements RichTextFilter.Rule {

    public enum IconSize {
        SMALL(20), BIG(28);

        private final int dp;

        IconSize(int dp) {
            this.dp = dp;
        }

        public int toPixels(Context context) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    private final IconSize iconSize;

    public EmoticonFilter() {
        this(IconSize.SMALL);
    }

    public EmoticonFilter(IconSize iconSize) {
        this.iconSize = iconSize;
    }

    public IconSize getIconSize() {
        return iconSize;
    }

    @Override
    public void apply(Context context, Spannable text) {
        for (ImageSpan old : text.getSpans(0, text.length(), EmoticonSpan.class)) {
            text.removeSpan(old);
        }
        int size = iconSize.toPixels(context);
        String plain = text.toString();
        int index = plain.indexOf(Emoticon.PREFIX);
        while (index >= 0) {
            Emoticon.EmoticonItem item = Emoticon.INSTANCE.match(plain, index);
            if (item == null) {
                item = Gif.INSTANCE.match(plain, index);
            }
            int end = index + (item != null ? item.getText().length() : Emoticon.PREFIX.length());
            if (item != null) {
                text.setSpan(new EmoticonSpan(item.getDrawable(context, size), item.getText()), index, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = plain.indexOf(Emoticon.PREFIX, end);
        }
    }

    /** The picture of one emoticon code in a text. */
    public static class EmoticonSpan extends ImageSpan {
        public EmoticonSpan(android.graphics.drawable.Drawable drawable, String code) {
            super(drawable, code, ImageSpan.ALIGN_BOTTOM);
        }
    }
}
