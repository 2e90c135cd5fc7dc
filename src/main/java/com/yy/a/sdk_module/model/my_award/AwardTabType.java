package com.yy.a.sdk_module.model.my_award;

/**
 * The tabs of my awards: to withdraw, being given out, given out.
 */
public enum AwardTabType {
    WITHDRAW, GIVE, GAVE
}
