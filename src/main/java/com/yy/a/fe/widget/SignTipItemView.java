/*
 * Draws one day of a sign-in row: a circle, a day label, a tip image and two side spacers, all
 * looked up once in the constructor. After that, callers drive it only through update, which
 * restyles those same child views for the signed or unsigned state.
 */
package com.yy.a.fe.widget;

import com.yy.a.fe.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DimenUtils;

public class SignTipItemView extends LinearLayout
{
    private ImageView mCircleImageView;//圆圈
    private TextView mDayTextView;//天数
    private ImageView mTipImageView;
    private View mSplitLeftView;
    private View mSplitRightView;

    public SignTipItemView(Context context) {
        this(context, null);
    }

    public SignTipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view itself, so the lookups below search its own
        // children. If an id is missing from that layout, findViewById returns null and update
        // will fail.
        inflate(context, R.layout.view_sign_day, this);
        mSplitLeftView = (View) findViewById(R.id.view_sign_day_left_space);
        mSplitRightView = (View) findViewById(R.id.view_sign_day_right_space);
        mCircleImageView = (ImageView) findViewById(R.id.iv_item_cirlce);
        mDayTextView = (TextView) findViewById(R.id.tv_item_day);
        mTipImageView = (ImageView) findViewById(R.id.iv_item_tip);
    }

    public void update(boolean signed, boolean firstItem, boolean lastItem, int signTipResId, String dayText) {
        // Spacers are only ever hidden here and never shown again. Calling with firstItem false
        // leaves the left spacer however an earlier call set it.
        if (firstItem) {
            mSplitLeftView.setVisibility(View.INVISIBLE);
        }

        if (lastItem) {
            mSplitRightView.setVisibility(View.INVISIBLE);
        }

        if (signed) {
            mCircleImageView.setImageResource(R.drawable.sign_cycle);
            mDayTextView.setTextColor(0xFFFFFFFF);
            // This cast requires the tip image's parent to be a LinearLayout. A signed day gets a
            // 50 dp tip with a 2 dp bottom margin, against 35 dp and 6 dp when unsigned.
            // setLayoutParams applies the new size.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mTipImageView.getLayoutParams();
            layoutParams.height = DimenUtils.dip2px(50.0F);
            layoutParams.width = DimenUtils.dip2px(50.0F);
            layoutParams.bottomMargin = DimenUtils.dip2px(2.0F);
            mTipImageView.setLayoutParams(layoutParams);
        } else {
            mCircleImageView.setImageResource(R.drawable.un_sign_cycle);
            mDayTextView.setTextColor(getResources().getColor(R.color.color_4dffffff));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mTipImageView.getLayoutParams();
            layoutParams.height = DimenUtils.dip2px(35.0F);
            layoutParams.width = DimenUtils.dip2px(35.0F);
            layoutParams.bottomMargin = DimenUtils.dip2px(6.0F);
            mTipImageView.setLayoutParams(layoutParams);
        }

        mTipImageView.setImageResource(signTipResId);
        mDayTextView.setText(dayText);
    }

}
