/*
 * Shows the withdrawal explanation screen with a title, a back button, two HTML-formatted text
 * blocks and one action button. A boolean intent extra picks the mode. When it is true, the corner
 * view is shown, the button text changes, and the confirm listener set first is swapped for a
 * sign-up listener. Otherwise the confirm listener stays in place.
 */
package com.yy.a.fe.activity.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;

import unnamed.WithdrawDesBackListener;
import unnamed.WithdrawDesConfirmListener;
import unnamed.WithdrawDesSignUpListener;

/**
 * 简介：提现说明页面
 */
public class AwardWithDrawDesActivity extends BaseFragmentActivity {

    /**
     * Intent extra key read in initViews. A missing extra reads as false, so the page opens in
     * plain withdrawal mode.
     */
    public static final String EXTRA_IS_SIGN_UP_FOR_SHIPAN = "extra_is_sign_up_for_shipan";

    // 供外部监听类获取当前Activity
    public static Activity activityOf(AwardWithDrawDesActivity activity)
    {
        return activity.getActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_with_draw_des);
        initViews();
    }


    private void initViews()
    {
        setTitleText(getString(R.string.award_purse_title));
        setLeftButton(true, R.drawable.btn_title_msgbox, "", new WithdrawDesBackListener(this));
        final Button btn = (Button) findViewById(R.id.withdraw_btn);
        btn.setOnClickListener(new WithdrawDesConfirmListener(this));
        TextView mTvWithDraw = (TextView) findViewById(R.id.tv_withdraw);
        TextView mTvWithDrawNote = (TextView) findViewById(R.id.tv_withdraw_note);
        // Html.fromHtml lets the string resources carry inline formatting tags instead of plain
        // text.
        mTvWithDraw.setText(Html.fromHtml(getString(R.string.award_purse_withdraw)));
        mTvWithDrawNote.setText(Html.fromHtml(getString(R.string.award_purse_withdraw_note)));
        boolean isSignUpForShipan = getIntent().getBooleanExtra(EXTRA_IS_SIGN_UP_FOR_SHIPAN, false);
        // INVISIBLE rather than GONE keeps the corner view's space in the layout, so the layout
        // does not shift between modes.
        findViewById(R.id.award_corners).setVisibility(isSignUpForShipan?View.VISIBLE:View.INVISIBLE);
        if (isSignUpForShipan){
            btn.setText(getString(R.string.btn_signup_for_shipan_confirm));
            // A view holds only one click listener, so this replaces the confirm listener set
            // above; the confirm listener must be attached first for this override to win.
            btn.setOnClickListener(new WithdrawDesSignUpListener(this));
        }
    }
}
