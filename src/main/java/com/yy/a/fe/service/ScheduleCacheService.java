package com.yy.a.fe.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cached channel schedule: the ids of the channels kept on top of the lists, and whether the lists are loaded
 * from the local copy. Filled by the answers of its requests (TopChannelIdsCallback, LoadFromLocalCallback).
 */
public class ScheduleCacheService {

    private static final Map<String, String> topChannelIds = new ConcurrentHashMap<String, String>();
    private static volatile boolean loadFromLocal;

    public static Map<String, String> getTopChannelIds() {
        return topChannelIds;
    }

    public static void setLoadFromLocal(boolean local) {
        loadFromLocal = local;
    }
}
