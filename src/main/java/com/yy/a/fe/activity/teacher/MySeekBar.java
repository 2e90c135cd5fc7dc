/*
 * A SeekBar that accepts touch only while the public canTouch flag is true. While the flag is
 * false every touch event is refused, so the user cannot drag the thumb, but code can still set
 * the progress.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 可控制是否允许拖动的SeekBar，canTouch为false时不响应触摸
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        /* com.android.internal.R.attr.seekBarStyle = 16842854 */
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MySeekBar(Context context) {
        super(context);
    }
    
    /**
     * This starts false, so a new bar ignores touches until a caller sets it to true.
     */
    public boolean canTouch = false; // 是否允许拖动

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while touch is disabled also reports the event as not consumed.
        if (canTouch) {
            return super.onTouchEvent(event);
        } else {
        	return false;
        }
    }
}
