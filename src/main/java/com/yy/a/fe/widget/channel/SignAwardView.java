/*
 * Shows one sign-in award item: an icon, a name, a day count and an item count read from XML
 * attributes, over a background that switches between a lit and a normal image, with a ripple
 * effect that callers start.
 */
package com.yy.a.fe.widget.channel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.widget.RippleBackground;

import com.yy.a.fe.R;

public class SignAwardView extends RelativeLayout {
    private RippleBackground mRippleBackground;
    private AsyncImageView mAsyncImageView;

    private ImageView mSignBg;
    private ImageView mIcon;
    private TextView mSignName;
    private TextView mSignTime;
    private Button mSignCount;

    private int imageResId;
    private String signName;
    private int signTime;
    private int signCount;

    public SignAwardView(Context context) {
        this(context, null);
    }

    public SignAwardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignAwardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read only when the view is inflated from XML; when it is built in code,
        // the icon id and both counts stay 0 and the name stays null. The indices are positions in
        // the SignAward styleable array, so the count is read from 2 and the time from 3.
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SignAward);
            imageResId = ta.getResourceId(0, 0);
            signName = ta.getString(1);
            signTime = ta.getInt(3, 0);
            signCount = ta.getInt(2, 0);
            // The TypedArray is recycled as soon as all four values are copied into fields.
            ta.recycle();
        }

        // Inflated into this view before initViews, which needs the child views to exist in order
        // to apply the attribute values.
        LayoutInflater.from(context).inflate(R.layout.channel_sign_award_view, this, true);
        initViews();
    }

    private void initViews() {
        mRippleBackground = (RippleBackground) findViewById(R.id.ripple_background);
        mAsyncImageView = (AsyncImageView) findViewById(R.id.sign_icon);
        mSignBg = (ImageView) findViewById(R.id.sign_bg);
        mIcon = (ImageView) findViewById(R.id.icon);
        mSignName = (TextView) findViewById(R.id.sign_award_name);
        mSignTime = (TextView) findViewById(R.id.sign_item_count);
        mSignCount = (Button) findViewById(R.id.sign_award_count);

        // Zero means no icon attribute was given, so the icon from the layout stays.
        if (imageResId != 0) {
            mIcon.setImageResource(imageResId);
        }

        mSignName.setText(signName);
        // Both counts go through format strings that add a unit suffix; e.g. signTime 7 shows 7
        // followed by the day suffix.
        mSignTime.setText(String.format("%d天", signTime));
        mSignCount.setText(String.format("%d个", signCount));
    }

    public void startRippleAnimation() {
        mRippleBackground.startRippleAnimation();
    }

    /**
     * true selects the lit background and false the normal one; the choice can be changed again at
     * any time.
     */
    public void setGetSignAward(boolean isGet) {
        if (isGet) {
            mSignBg.setImageResource(R.drawable.sign_item_bg_light);
        } else {
            mSignBg.setImageResource(R.drawable.sign_item_bg);
        }
    }
}
