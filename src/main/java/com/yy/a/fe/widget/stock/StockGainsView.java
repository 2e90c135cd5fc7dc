/*
 * Shows a reward panel with a title, left and right values, a detail text, a divider line and a
 * sign image, in one of two states. setReward shows the given values with the detail and line and
 * hides the sign. setNoReward shows "--" on both sides, hides the detail and line, and shows the
 * sign.
 */
package com.yy.a.fe.widget.stock;

import com.yy.a.fe.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StockGainsView extends RelativeLayout {
    private int mSignImageRes;
    private String mTitleText;
    private int mTitleIconRes;
    private TextView mDetailTextView;
    private ImageView mSignImageView;

    private TextView mTitleTextView;
    private TextView mRightTextView;
    private TextView mLeftTextView;
    private View mLineView;

    public StockGainsView(Context context) {
        this(context, null);
    }

    /**
     * The layout must be inflated before initViews, which looks the child views up in it.
     */
    public StockGainsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, 2130903385, this);
        initViews();
    }

    private void initViews() {
        mTitleTextView = (TextView) findViewById(R.id.title);
        mLeftTextView = (TextView) findViewById(R.id.gains_left);
        mRightTextView = (TextView) findViewById(R.id.gains_right);
        mSignImageView = (ImageView) findViewById(R.id.sign);
        mLineView = findViewById(R.id.line);
        mDetailTextView = (TextView) findViewById(R.id.detail);
    }

    public void setReward(String left, String right) {
        mLeftTextView.setText(left);
        mRightTextView.setText(right);
        mDetailTextView.setVisibility(View.VISIBLE);
        mLineView.setVisibility(View.VISIBLE);
        mSignImageView.setVisibility(View.GONE);
    }

    public void setNoReward() {
        mLeftTextView.setText("--");
        mRightTextView.setText("--");
        mDetailTextView.setVisibility(View.GONE);
        mLineView.setVisibility(View.GONE);
        mSignImageView.setVisibility(View.VISIBLE);
    }

    /**
     * The same listener is also put on the detail text, so a tap there reaches l as well.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        mDetailTextView.setOnClickListener(l);
    }
}
