package com.yy.a.widget.gif;

import com.yy.a.widget.emoticon.Emoticon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The large (animated in the original art) emoticons of the comment editor: codes "/{g" and a number. */
public enum Gif {
    INSTANCE;

    private static final class Names {
        static final String[] NAMES = {"加油", "大涨", "涨停", "跌停", "抄底", "割肉", "持有", "满仓"};
    }

    private final List<Emoticon.EmoticonItem> items = new ArrayList<Emoticon.EmoticonItem>();

    Gif() {
        for (int i = 0; i < Names.NAMES.length; i++) {
            items.add(new Emoticon.EmoticonItem(Emoticon.PREFIX + "g" + (i + 1), Names.NAMES[i], 0xFFFF8A65));
        }
    }

    public List<Emoticon.EmoticonItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public Emoticon.EmoticonItem match(CharSequence text, int index) {
        for (Emoticon.EmoticonItem item : items) {
            String code = item.getText();
            if (index + code.length() <= text.length() && code.contentEquals(text.subSequence(index, index + code.length()))) {
                return item;
            }
        }
        return null;
    }
}
