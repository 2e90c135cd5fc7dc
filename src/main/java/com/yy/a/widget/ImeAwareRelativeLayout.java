package com.yy.a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A root layout that tells its listener when the soft keyboard opens or closes, seen as the layout losing or getting
 * back more than a quarter of the screen's height.
 */
public class ImeAwareRelativeLayout extends RelativeLayout {

    public interface ImeListener {
        void onImeShown();

        void onImeHidden();
    }

    public interface ImeStateListener extends ImeListener {
    }

    private ImeListener imeListener;
    private boolean imeShown;

    public ImeAwareRelativeLayout(Context context) {
        super(context);
    }

    public ImeAwareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeAwareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImeListener(ImeListener listener) {
        this.imeListener = listener;
    }

    public boolean isImeShown() {
        return imeShown;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || w != oldw) {
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (oldh - h > threshold && !imeShown) {
            imeShown = true;
            if (imeListener != null) {
                imeListener.onImeShown();
            }
        } else if (h - oldh > threshold && imeShown) {
            imeShown = false;
            if (imeListener != null) {
                imeListener.onImeHidden();
            }
        }
    }
}
