/* Stand-in for YY's androidlib DimensionUtil (not published): dip/px conversion and screen width from the
 * context's display metrics. */
package com.yy.androidlib.util.sdk;

import android.content.Context;

public class DimensionUtil {

    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int pxToDip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
