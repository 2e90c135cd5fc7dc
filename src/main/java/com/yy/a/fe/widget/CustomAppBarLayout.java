/*
 * An AppBarLayout that measures its height without any limit from the parent.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class CustomAppBarLayout extends AppBarLayout {
    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAppBarLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's height size but switches the mode to UNSPECIFIED, so the bar measures
        // to its full content height even when that exceeds the space offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED));
    }
}
