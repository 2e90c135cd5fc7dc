/*
 * A row view for the account and asset screen that inflates its own layout into itself, reads its
 * styled attributes once, and applies them to an icon, a name and a value text. The constructors
 * chain to the three-argument one, which must inflate the layout before initViews looks up the
 * child views. Callers can later replace the name, the value text or the icon through the setters.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

/**
 * 我的账号 我的财产
 */
public class AssetItemView extends RelativeLayout {
    private int mIconResId;
    private int mNameResId;
    private ImageView mIconImageView;
    private TextView mNameTextView;
    private TextView mPropertyTextView;
    private int mNameTextSize; // 字号
    private int mPropertyTextSize;
    private int mIconSize; // 图标尺寸
    private int mPressColor;
    private boolean isRecharge = false;

    public AssetItemView(Context context) {
        this(context, null);
    }

    public AssetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children directly to this
        // RelativeLayout, so findViewById in initViews can find them.
        inflate(context, 2130903277, this);
        // Attributes are read by index within R.styleable.AssetItemView, so the indices 0 to 6
        // must match that styleable's declaration order.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AssetItemView);
        mNameResId = t.getResourceId(0, 0);
        // The defaults are raw pixel values: a 20 px name text and a 50 px icon if the attribute
        // is absent.
        mNameTextSize = t.getDimensionPixelSize(3, 20);
        mIconResId = t.getResourceId(1, 2130837573);
        mIconSize = (int) t.getDimension(2, 50);
        mPropertyTextSize = t.getDimensionPixelSize(4, 50);
        mPressColor = t.getColor(5, Color.GRAY);
        isRecharge = t.getBoolean(6, false);
        // Recycling here is safe because every value needed later has already been copied into
        // fields.
        t.recycle();
        initViews();
    }

    public void setName(String name) {
        mNameTextView.setText(name);
    }

    public void setProperty(SpannableString property) {
        mPropertyTextView.setText(property);
    }

    public void setIcon(Drawable drawable) {
        mIconImageView.setImageDrawable(drawable);
    }

    /**
     * Unlike the Drawable overload, this one also updates mIconResId.
     */
    public void setIcon(int resId) {
        mIconResId = resId;
        mIconImageView.setImageResource(resId);
    }

    private void initViews() {
        mIconImageView = (ImageView) findViewById(R.id.m_widget_profile_asset_item_view_image_iv);
        mNameTextView = (TextView) findViewById(R.id.m_widget_profile_asset_item_view_name_tv);
        mPropertyTextView = (TextView) findViewById(R.id.m_widget_profile_asset_item_view_property_tv);
        // A resource id of 0 is the default for a missing name attribute, so the name text keeps
        // whatever the layout gave it.
        if (mNameResId > 0) {
            mNameTextView.setText(mNameResId);
        }
        // The COMPLEX_UNIT_PX unit is used because getDimensionPixelSize already returns pixels;
        // with the default sp unit, the size would be scaled a second time.
        mNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNameTextSize);
        if (mIconResId > 0) {
            mIconImageView.setImageResource(mIconResId);
        }
        // The params come from the inflated layout; writing both width and height gives a square
        // icon, for example 50 by 50 px with the default size.
        ViewGroup.LayoutParams layoutParams = mIconImageView.getLayoutParams();
        layoutParams.height = mIconSize;
        layoutParams.width = mIconSize;
        mIconImageView.setLayoutParams(layoutParams);
        
        // The recharge view is only ever shown here and is never hidden, so a false flag leaves it
        // as the layout defines it.
        if (isRecharge) {
            View chargeView = findViewById(R.id.m_widget_profile_asset_item_view_recharge);
            chargeView.setVisibility(View.VISIBLE);
        }
    }


}
