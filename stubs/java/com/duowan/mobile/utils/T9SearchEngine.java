/* Stand-in for duowan's mobile utils T9SearchEngine (not published): an in-memory search over (text, weight, id)
 * items. A query matches an item when the item's text, or its T9 keypad digits, starts with it (mode bit 1) or
 * contains it (mode bit 2), ignoring case. search() returns the matching ids without repeats: prefix matches
 * first, then higher weight, then the order the items were added. */
package com.duowan.mobile.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class T9SearchEngine {
    public static final int MATCH_PREFIX = 1;
    public static final int MATCH_CONTAINS = 2;

    private static final String KEYS = "22233344455566677778889999";

    private static class Item {
        final String text;
        final String digits;
        final int weight;
        final int id;
        final int order;

        Item(String text, int weight, int id, int order) {
            this.text = text.toLowerCase(Locale.US);
            this.digits = toDigits(this.text);
            this.weight = weight;
            this.id = id;
            this.order = order;
        }
    }

    private static class Hit {
        final Item item;
        final boolean prefix;

        Hit(Item item, boolean prefix) {
            this.item = item;
            this.prefix = prefix;
        }
    }

    private final List<Item> items = new ArrayList<Item>();

    static String toDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 'a' && c <= 'z') {
                sb.append(KEYS.charAt(c - 'a'));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public synchronized void initialize() {
        items.clear();
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized void addItem(String text, int weight, int id) {
        if (text != null && text.length() > 0) {
            items.add(new Item(text, weight, id, items.size()));
        }
    }

    public synchronized int[] search(String query, int mode) {
        if (query == null || query.length() == 0) {
            return new int[0];
        }
        String q = query.toLowerCase(Locale.US);
        boolean digits = q.matches("[0-9]+");
        List<Hit> hits = new ArrayList<Hit>();
        for (Item item : items) {
            boolean prefix = item.text.startsWith(q) || (digits && item.digits.startsWith(q));
            boolean contains = item.text.contains(q) || (digits && item.digits.contains(q));
            if ((mode & MATCH_PREFIX) != 0 && prefix) {
                hits.add(new Hit(item, true));
            } else if ((mode & MATCH_CONTAINS) != 0 && contains) {
                hits.add(new Hit(item, false));
            }
        }
        Collections.sort(hits, new Comparator<Hit>() {
            @Override
            public int compare(Hit a, Hit b) {
                if (a.prefix != b.prefix) {
                    return a.prefix ? -1 : 1;
                }
                if (a.item.weight != b.item.weight) {
                    return a.item.weight > b.item.weight ? -1 : 1;
                }
                return a.item.order - b.item.order;
            }
        });
        Map<Integer, Boolean> ids = new LinkedHashMap<Integer, Boolean>();
        for (Hit hit : hits) {
            ids.put(hit.item.id, Boolean.TRUE);
        }
        int[] result = new int[ids.size()];
        int i = 0;
        for (Integer id : ids.keySet()) {
            result[i++] = id;
        }
        return result;
    }
}
