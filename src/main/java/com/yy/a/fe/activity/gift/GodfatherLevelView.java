/*
 * Shows a name and a formatted level from a GodfatherInfo inside a layout that is inflated into
 * this view, and sets a click listener for each update. Construction registers the view with
 * EventBusHelper; onDestroy unregisters it and drops the animation controller. On every size
 * change, the animation area's height and the view's top padding are set by screen orientation.
 */
package com.yy.a.fe.activity.gift;

import com.yy.a.fe.R;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.sdk_module.model.lives.LiveModel;

import unnamed.DimenUtils;
import unnamed.DurationFormatter;
import unnamed.EventBusHelper;
import unnamed.GodfatherAnimController;
import unnamed.GodfatherClickListener;
import unnamed.GodfatherInfo;

@InjectObserver
public class GodfatherLevelView extends LinearLayout implements EventBusHelper.OnDestroyListener {
    /**
     * Animation area taken from the inflated layout in init. getAnimView looks it up again if it
     * is null, and onSizeChanged resizes it.
     */
    private View mAnimView;
    /**
     * Held from setAnimController until onDestroy clears it.
     */
    private GodfatherAnimController mAnimController;
    private TextView mGodfatherName;
    private TextView mReach;
    private TextView mGodfatherLevel;
    private TextView mTail;
    @InjectModel
    private LiveModel mLiveModel;

    /**
     * Each constructor chains to the three-argument form, so init runs exactly once whichever
     * constructor is used.
     */
    public GodfatherLevelView(Context context) {
        this(context, null);
    }

    public GodfatherLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GodfatherLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflating with this as root puts the layout's children inside this view, which is why the
     * findViewById calls must come after the inflate.
     */
    private void init() {
        EventBusHelper.register(this);
        setBackgroundColor(Color.parseColor("#01000000"));
        inflate(getContext(), R.layout.layout_broadcast_godfather_level, this);
        mGodfatherName = (TextView) findViewById(R.id.tv_godfather_big_name);
        mReach = (TextView) findViewById(R.id.tv_godfather_reach);
        mGodfatherLevel = (TextView) findViewById(R.id.tv_godfather_big_level);
        mTail = (TextView) findViewById(R.id.tv_godfather_reach_tail);
        mAnimView = findViewById(R.id.v_godfather_level);
    }

    /**
     * cd must be non-null. The int level becomes a string before formatting. Each call installs a
     * new GodfatherClickListener bound to this cd, replacing the previous one.
     */
    public void updateInfo(GodfatherInfo cd) {
        mGodfatherName.setText(cd.name);
        mGodfatherLevel.setText(DurationFormatter.formatLevel(String.valueOf(cd.level)));
        setOnClickListener(new GodfatherClickListener(this, cd));
    }

    public void setAnimController(GodfatherAnimController animController) {
        this.mAnimController = animController;
    }

    /**
     * Falls back to a fresh lookup, so callers get the view even if the field was never set.
     */
    public View getAnimView() {
        if (mAnimView == null)
            mAnimView = findViewById(R.id.v_godfather_level);
        return mAnimView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LayoutParams lp = (LayoutParams) mAnimView.getLayoutParams();
        if (lp == null) {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = DimenUtils.dip2px(111.0F);
            lp.gravity = Gravity.CENTER;
            setPadding(0, DimenUtils.dip2px(5.0F), 0, 0);
        } else {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = DimenUtils.dip2px(200.0F);
            lp.gravity = Gravity.CENTER;
            setPadding(0, DimenUtils.dip2px(10.0F), 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        mAnimController = null;
        EventBusHelper.unregister(this);
    }
}
