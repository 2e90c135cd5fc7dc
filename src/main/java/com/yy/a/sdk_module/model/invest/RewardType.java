/*
 * Reward item names sent by name(); fromName maps a string back.
 */
package com.yy.a.sdk_module.model.invest;

public enum RewardType {
    sczq001,
    sczq002,
    sczq003,
    sczq004,
    NULL/*未知领取项*/;

    public static RewardType fromName(String s) {
        for (RewardType rt : values()) {
            if (rt.name().equals(s)) {
                return rt;
            }
        }
        // Unknown or null input yields NULL instead of throwing like valueOf.
        return NULL;
    }
}
