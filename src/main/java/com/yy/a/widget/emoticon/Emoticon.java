package com.yy.a.widget.emoticon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat emoticons: each has a text code ("/{" and two letters) that stands in the message text and a name; the
 * code is shown as the emoticon's picture wherever text passes the EmoticonFilter.
 */
public enum Emoticon {
    INSTANCE;

    public static final String PREFIX = "/{";

    private static final class Codes {
        static final String[][] EMOTICONS = {
            {"/{wx", "微笑"}, {"/{dx", "大笑"}, {"/{tp", "调皮"}, {"/{jy", "惊讶"}, {"/{pz", "撇嘴"}, {"/{fn", "发怒"},
            {"/{ng", "难过"}, {"/{kx", "哭泣"}, {"/{lh", "流汗"}, {"/{hx", "害羞"}, {"/{se", "色"}, {"/{ku", "酷"},
            {"/{yw", "疑问"}, {"/{xu", "嘘"}, {"/{yun", "晕"}, {"/{zk", "抓狂"}, {"/{ts", "偷笑"}, {"/{ka", "可爱"},
            {"/{by", "白眼"}, {"/{kun", "困"}, {"/{jk", "惊恐"}, {"/{fd", "奋斗"}, {"/{zm", "咒骂"}, {"/{bs", "鄙视"},
            {"/{kl", "可怜"}, {"/{qd", "亲亲"}, {"/{gz", "鼓掌"}, {"/{ok", "好的"}, {"/{qiang", "强"}, {"/{ruo", "弱"},
            {"/{ws", "握手"}, {"/{sl", "胜利"}, {"/{mg", "玫瑰"}, {"/{xin", "爱心"}, {"/{zan", "赞"}, {"/{zt", "猪头"},
            {"/{cj", "承让"}, {"/{hk", "好看"}, {"/{zf", "涨幅"}, {"/{dp", "跌破"}, {"/{nb", "牛币"}, {"/{jb", "金币"},
        };
    }

    private final List<Item> items = new ArrayList<Item>();
    private final Map<String, Item> emoticonMap = new LinkedHashMap<String, Item>();

    Emoticon() {
        for (String[] e : Codes.EMOTICONS) {
            Item item = new Item(e[0], e[1]);
            items.add(item);
            emoticonMap.put(item.getText(), item);
        }
    }

    public List<EmoticonItem> getItems() {
        return Collections.<EmoticonItem>unmodifiableList(items);
    }

    public List<Item> getEmoticons() {
        return Collections.unmodifiableList(items);
    }

    public Map<String, Item> getEmoticonMap() {
        return emoticonMap;
    }

    /** The emoticon whose code starts at index of text, or null. */
    public Item match(CharSequence text, int index) {
        Item found = null;
        for (Item item : items) {
            String code = item.getText();
            if (index + code.length() <= text.length()
                    && code.contentEquals(text.subSequence(index, index + code.length()))
                    && (found == null || code.length() > found.getText().length())) {
                found = item;
            }
        }
        return found;
    }

    /**
     * Deletes the emoticon code that ends at the cursor: (true, text without it), or (false, text) when no code ends
     * there.
     */
    public Pair<Boolean, String> deleteEmoticon(String text, int cursor) {
        if (text == null || cursor <= 0 || cursor > text.length()) {
            return new Pair<Boolean, String>(false, text);
        }
        int start = text.lastIndexOf(PREFIX, cursor - 1);
        if (start >= 0 && emoticonMap.containsKey(text.substring(start, cursor))) {
            return new Pair<Boolean, String>(true, text.substring(0, start) + text.substring(cursor));
        }
        return new Pair<Boolean, String>(false, text);
    }

    /** One emoticon: its code in text, its name, and its picture. */
    public static class EmoticonItem {
        private final String text;
        private final String name;
        private final int color;

        public EmoticonItem(String text, String name, int color) {
            this.text = text;
            this.name = name;
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public String getName() {
            return name;
        }

        /** The picture, sizePx square: a coloured face with the first character of the name. */
        public Drawable getDrawable(Context context, int sizePx) {
            Drawable drawable = new FaceDrawable(name, color);
            drawable.setBounds(0, 0, sizePx, sizePx);
            return drawable;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /** A chat emoticon (the item type of the chat input). */
    public static class Item extends EmoticonItem {
        public Item(String text, String name) {
            super(text, name, 0xFFFFC940);
        }
    }

    static class FaceDrawable extends Drawable {
        private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String label;

        FaceDrawable(String name, int color) {
            label = name == null || name.isEmpty() ? "" : name.substring(0, 1);
            facePaint.setColor(color);
            textPaint.setColor(0xFF5A3A00);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            canvas.drawCircle(cx, cy, r, facePaint);
            textPaint.setTextSize(r);
            canvas.drawText(label, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            facePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            facePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
