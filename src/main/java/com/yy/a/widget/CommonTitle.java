package com.yy.a.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar: a left button (image or text), the title with an optional subtitle in the middle, a right button
 * (image or text) and a red count over the right side.
 */
public class CommonTitle extends RelativeLayout {

    private final ImageView mLeftImage;
    private final TextView mLeftText;
    private final LinearLayout mMiddle;
    private final TextView mMiddleText;
    private final TextView mSubtitleText;
    private final ImageView mRightImage;
    private final TextView mRightText;
    private final TextView mRedCount;
    private Builder mBuilder;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int spacing = (int) (10 * density);
        setMinimumHeight((int) (48 * density));

        mLeftImage = new WordImageView(context);
        mLeftImage.setVisibility(View.GONE);
        mLeftImage.setPadding(spacing, spacing, spacing, spacing);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(mLeftImage, lp);

        mLeftText = createText(context, 15);
        mLeftText.setVisibility(View.GONE);
        mLeftText.setPadding(spacing, 0, spacing, 0);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(mLeftText, lp);

        mMiddle = new LinearLayout(context);
        mMiddle.setOrientation(LinearLayout.VERTICAL);
        mMiddle.setGravity(Gravity.CENTER);
        mMiddleText = createText(context, 18);
        mMiddle.addView(mMiddleText);
        mSubtitleText = createText(context, 12);
        mSubtitleText.setVisibility(View.GONE);
        mMiddle.addView(mSubtitleText);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mMiddle, lp);

        mRightImage = new WordImageView(context);
        mRightImage.setVisibility(View.GONE);
        mRightImage.setPadding(spacing, spacing, spacing, spacing);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(mRightImage, lp);

        mRightText = createText(context, 15);
        mRightText.setVisibility(View.GONE);
        mRightText.setPadding(spacing, 0, spacing, 0);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(mRightText, lp);

        mRedCount = createText(context, 10);
        mRedCount.setTextColor(0xFFFFFFFF);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFF43530);
        badge.setCornerRadius(8 * density);
        mRedCount.setBackgroundDrawable(badge);
        mRedCount.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        mRedCount.setVisibility(View.GONE);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(ALIGN_PARENT_TOP);
        lp.topMargin = (int) (4 * density);
        lp.rightMargin = (int) (4 * density);
        addView(mRedCount, lp);
    }

    private static TextView createText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        return text;
    }

    public ImageView getLeftImageView() {
        return mLeftImage;
    }

    public TextView getLeftTextView() {
        return mLeftText;
    }

    public TextView getMiddleTextView() {
        return mMiddleText;
    }

    public TextView getSubtitleTextView() {
        return mSubtitleText;
    }

    public ImageView getRightImageView() {
        return mRightImage;
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    /** The builder applied last, or null. */
    public Builder getBuilder() {
        return mBuilder;
    }

    public void setRightAreaEnabled(boolean enabled) {
        mRightImage.setEnabled(enabled);
        mRightText.setEnabled(enabled);
        mRightImage.setAlpha(enabled ? 1f : 0.4f);
        mRightText.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Shows the count in red over the right side; 0 hides it. */
    public void setRedCount(int count) {
        if (count <= 0) {
            mRedCount.setVisibility(View.GONE);
        } else {
            mRedCount.setText(count > 99 ? "99+" : String.valueOf(count));
            mRedCount.setVisibility(View.VISIBLE);
        }
    }

    private static void setButton(ImageView image, TextView text, boolean isImage, int resId, String label,
            View.OnClickListener listener) {
        if (isImage) {
            image.setImageResource(resId);
            image.setVisibility(View.VISIBLE);
            image.setOnClickListener(listener);
            text.setVisibility(View.GONE);
            text.setOnClickListener(null);
        } else {
            text.setText(label);
            // 0 or -1: no background
            if (resId > 0) {
                text.setBackgroundResource(resId);
            }
            text.setVisibility(View.VISIBLE);
            text.setOnClickListener(listener);
            image.setVisibility(View.GONE);
            image.setOnClickListener(null);
        }
    }

    /** Collects what the bar should show; apply() puts the parts that were set on the bar. */
    public static class Builder {
        private final CommonTitle mTitle;
        private String mTitleText;
        private String mSubtitle;
        private boolean mHasLeft;
        private boolean mLeftIsImage;
        private int mLeftResId;
        private String mLeftText;
        private View.OnClickListener mLeftListener;
        private boolean mHasRight;
        private boolean mRightIsImage;
        private int mRightResId;
        private String mRightText;
        private View.OnClickListener mRightListener;

        public Builder(CommonTitle title) {
            mTitle = title;
        }

        public Builder setTitle(String title) {
            mTitleText = title;
            mSubtitle = null;
            return this;
        }

        public Builder setTitleWithSubtitle(String title, String subtitle) {
            mTitleText = title;
            mSubtitle = subtitle;
            return this;
        }

        public Builder setLeftButton(boolean isImage, int resId, String text, View.OnClickListener listener) {
            mHasLeft = true;
            mLeftIsImage = isImage;
            mLeftResId = resId;
            mLeftText = text;
            mLeftListener = listener;
            return this;
        }

        public Builder setLeft(boolean isImage, int resId, String text, View.OnClickListener listener) {
            return setLeftButton(isImage, resId, text, listener);
        }

        public Builder setRightButton(boolean isImage, int resId, String text, View.OnClickListener listener) {
            mHasRight = true;
            mRightIsImage = isImage;
            mRightResId = resId;
            mRightText = text;
            mRightListener = listener;
            return this;
        }

        public Builder setRight(boolean isImage, int resId, String text, View.OnClickListener listener) {
            return setRightButton(isImage, resId, text, listener);
        }

        public CommonTitle apply() {
            if (mTitleText != null) {
                mTitle.mMiddleText.setText(mTitleText);
                mTitle.mSubtitleText.setText(mSubtitle);
                mTitle.mSubtitleText.setVisibility(mSubtitle == null ? View.GONE : View.VISIBLE);
            }
            if (mHasLeft) {
                setButton(mTitle.mLeftImage, mTitle.mLeftText, mLeftIsImage, mLeftResId, mLeftText, mLeftListener);
            }
            if (mHasRight) {
                setButton(mTitle.mRightImage, mTitle.mRightText, mRightIsImage, mRightResId, mRightText, mRightListener);
            }
            mTitle.mBuilder = this;
            return mTitle;
        }
    }

    /** The builder under the name the activity base uses, build() being apply(). */
    public static class TitleBuilder extends Builder {
        public TitleBuilder(CommonTitle title) {
            super(title);
        }

        @Override
        public TitleBuilder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public TitleBuilder setTitleWithSubtitle(String title, String subtitle) {
            super.setTitleWithSubtitle(title, subtitle);
            return this;
        }

        @Override
        public TitleBuilder setLeftButton(boolean isImage, int resId, String text, View.OnClickListener listener) {
            super.setLeftButton(isImage, resId, text, listener);
            return this;
        }

        @Override
        public TitleBuilder setRightButton(boolean isImage, int resId, String text, View.OnClickListener listener) {
            super.setRightButton(isImage, resId, text, listener);
            return this;
        }

        public CommonTitle build() {
            return apply();
        }
    }
}
