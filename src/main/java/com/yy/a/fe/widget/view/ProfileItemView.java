/*
 * Provides a settings-style row that inflates a shared item layout into itself and fills a left
 * icon, a left label and a right label from XML attributes. After construction, callers can change
 * the left label, show or hide a red dot, or show or hide the right label.
 */
package com.yy.a.fe.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

public class ProfileItemView extends RelativeLayout {
    private View mRedDotView;
    private TextView mLeftTextView;

    public ProfileItemView(Context context) {
        this(context, null);
    }

    public ProfileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.common_item, this);

        // Attributes are read by position in the ProfileItemView styleable. Without attrs, the
        // icon falls back to the default drawable and both texts are null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileItemView);
        int leftImageResId = typedArray.getResourceId(0, R.drawable.ic_sea_channel);
        String leftString = typedArray.getString(1);
        String rightString = typedArray.getString(2);
        // The TypedArray is recycled once the three values are copied out, before the views are
        // filled.
        typedArray.recycle();

        mRedDotView = findViewById(R.id.iv_red_dot);
        ImageView leftImageView = (ImageView) findViewById(R.id.iv_left);
        mLeftTextView = (TextView) findViewById(R.id.tv_left);
        TextView rightTextView = (TextView) findViewById(R.id.tv_right);

        leftImageView.setImageResource(leftImageResId);
        mLeftTextView.setText(leftString);
        rightTextView.setText(rightString);
    }

    public void updateLeftTextView(String text) {
        mLeftTextView.setText(text);
    }

    public void setRedDotVisibility(boolean show) {
        // GONE removes the dot from layout instead of leaving an empty gap.
        mRedDotView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightTextVisibility(boolean show) {
        // The right label is looked up on each call because only the dot and the left label are
        // kept in fields.
        findViewById(R.id.tv_right).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
