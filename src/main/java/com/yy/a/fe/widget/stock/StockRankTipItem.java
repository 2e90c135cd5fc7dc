/*
 * Lays out a horizontal tip row of two text views built in code: the left text starts at the left
 * edge, the right text is right-aligned, and each takes half the width. The colors and both texts
 * come from styled attributes, with a white background and a resource text color as defaults.
 * initViews must run before updateTexts, which writes into the views it creates.
 */
package com.yy.a.fe.widget.stock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import unnamed.DimenUtils;

public class StockRankTipItem extends LinearLayout {
    private TextView mLeftTextView;
    private TextView mRightTextView;
    private String mLeftText;
    private String mRightText;
    private int mBackgroundColor;
    private int mTextColor;

    public StockRankTipItem(Context context) {
        this(context, null);
    }

    public StockRankTipItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 10dp of horizontal padding, converted to pixels, on both sides; there is no vertical
        // padding.
        int hp = DimenUtils.dpToPx(10f);
        setPadding(hp, 0, hp, 0);
        // Attribute indices are 0 for the background, 1 for the text color, 2 for the left text
        // and 3 for the right text. A missing text makes getString return null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StockRankTipItem);
        mBackgroundColor = a.getColor(0, Color.WHITE);
        mTextColor = a.getColor(1, getResources().getColor(2131558575));
        mLeftText = a.getString(2);
        mRightText = a.getString(3);
        a.recycle();
        initViews(context);
        updateTexts();
    }

    private void initViews(Context context) {
        mLeftTextView = new TextView(context);
        mRightTextView = new TextView(context);
        addView(mLeftTextView);
        addView(mRightTextView);
        // Each child has width 0 and weight 1, so the row splits equally; for example, 300px of
        // inner width gives 150px each.
        LayoutParams tlp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        tlp.weight = 1f;
        mLeftTextView.setLayoutParams(tlp);
        mLeftTextView.setGravity(Gravity.CENTER_VERTICAL);
        tlp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        tlp.weight = 1f;
        mRightTextView.setLayoutParams(tlp);
        mRightTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        setBackgroundColor(mBackgroundColor);
        mLeftTextView.setTextColor(mTextColor);
        mRightTextView.setTextColor(mTextColor);
        // 12 is read in sp, the default unit of setTextSize.
        mLeftTextView.setTextSize(12);
        mRightTextView.setTextSize(12);
    }

    private void updateTexts() {
        mLeftTextView.setText(mLeftText);
        mRightTextView.setText(mRightText);
    }
}
