package com.yy.sdk.crashreport;

import java.util.LinkedList;

public enum ActivityHistory {
    INSTANCE;

    private static final int MAX_HISTORY = 20;

    private final LinkedList<String> history = new LinkedList<String>();

    public synchronized String getHistory() {
        StringBuilder sb = new StringBuilder();
        for (String name : history) {
            if (sb.length() > 0) {
                sb.append(" -> ");
            }
            sb.append(name);
        }
        return sb.toString();
    }
}
