package com.yy.a.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yy.a.fe.R;

/**
 * An image button whose image is stand-in art (a plain shape): it writes the word of its image over it
 * (res/values/arrays.xml: button_images and button_words), so the button says what it does.
 */
public class WordImageView extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mWord;

    public WordImageView(Context context) {
        this(context, null);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setShadowLayer(2 * density, 0, 0, 0xFF000000);
        if (attrs != null) {
            mWord = wordOf(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0));
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mWord = wordOf(resId);
        invalidate();
    }

    private String wordOf(int resId) {
        Resources res = getResources();
        TypedArray images = res.obtainTypedArray(R.array.button_images);
        String[] words = res.getStringArray(R.array.button_words);
        try {
            for (int i = 0; i < images.length(); i++) {
                if (resId != 0 && images.getResourceId(i, 0) == resId) {
                    return words[i];
                }
            }
            return null;
        } finally {
            images.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWord != null) {
            canvas.drawText(mWord, getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f, mPaint);
        }
    }
}
