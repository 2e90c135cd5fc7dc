/*
 * Shows a long value as a horizontal row of digit tiles. Until setData is called, the row holds a
 * single white "--" placeholder. setData removes all children, placeholder included, and adds one
 * 20dp square tile for each character of the value's decimal string.
 */
package com.yy.a.fe.widget.stock;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DimenUtils;

public class SignUpNumberView extends LinearLayout {
    private Context mContext;

    private int mTextColor;

    public SignUpNumberView(Context context) {
        this(context, null);
    }

    public SignUpNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        TextView textView = new TextView(context);
        textView.setText("--");
        textView.setTextColor(Color.WHITE);
        addView(textView);

        // Parsed once in the constructor and applied to every tile that createDigitView builds.
        mTextColor = Color.parseColor("#2184c7");

        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setData(long value) {
        removeAllViews();
        // Each character becomes its own tile: 305 gives '3', '0' and '5', and a negative value
        // also gives a '-' tile.
        char[] chars = String.valueOf(value).toCharArray();
        for (char c : chars) {
            addView(createDigitView(c, true));
        }
    }

    /**
     * isCurrency true puts a 5dp margin on both sides, and false only on the right; setData always
     * passes true. setTextSize(float) is in sp, while the -5/5 padding is in raw pixels, which
     * moves the glyph up inside its tile.
     */
    private TextView createDigitView(char ch, boolean isCurrency) {
        TextView textView = new TextView(mContext);
        textView.setText(ch + "");

        int size = DimenUtils.dpToPx(20.0f);
        int margin = DimenUtils.dpToPx(5.0f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        if (isCurrency) {
            params.setMargins(margin, 0, margin, 0);
        } else {
            params.setMargins(0, 0, margin, 0);
        }

        params.gravity = Gravity.BOTTOM;
        textView.setIncludeFontPadding(false);
        textView.setLayoutParams(params);
        textView.setPadding(0, -5, 0, 5);
        textView.setTextColor(mTextColor);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextSize(20.0f);
        return textView;
    }
}
