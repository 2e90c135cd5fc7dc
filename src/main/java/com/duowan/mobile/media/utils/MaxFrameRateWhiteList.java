/*
 * Reports whether the device model starts with one of the names in a per-camera list, for forcing
 * the maximum frame rate. Each answer is computed on first call and cached in a Boolean, where
 * null means not yet checked.
 */
package com.duowan.mobile.media.utils;

import android.os.Build;

import java.util.ArrayList;

public class MaxFrameRateWhiteList {
    /**
     * Boxed Booleans let null mean not yet computed.
     */
    private static Boolean isBackSupport = null;
    private static Boolean isFrontSupport = null;
    private static ArrayList<String> wlBack = new ArrayList<String>() {
        {
            add("MI NOTE");
            add("MI 4");
            add("Lenovo K30-T");
        }
    };
    private static ArrayList<String> wlFront = new ArrayList<String>() {
        {
            add("MI NOTE");
            add("MI 4");
        }
    };

    public static boolean isBackCameraForceMaxFrameRateSupported() {
        if (isBackSupport == null) {
            isBackSupport = false;
            for (String model : wlBack) {
                // This is a prefix match, so any model name beginning with a listed entry also
                // counts as supported.
                if (Build.MODEL.startsWith(model)) {
                    isBackSupport = true;
                    break;
                }
            }
        }
        return isBackSupport;
    }

    public static boolean isFrontCameraForceMaxFrameRateSupported() {
        if (isFrontSupport == null) {
            isFrontSupport = false;
            for (String model : wlFront) {
                if (Build.MODEL.startsWith(model)) {
                    isFrontSupport = true;
                    break;
                }
            }
        }
        return isFrontSupport;
    }
}
