/*
 * Shows the detail screen for one shout passed in the launching intent. onCreate reads a ShoutInfo
 * and an origin code, fills the title, publisher, publish time, validity window and detail text,
 * then wires the back icon and, unless opened from a channel, a gold-guide button. The static
 * accessors let the separate listener classes reach the shout and this activity's getActivity()
 * result.
 */
package com.yy.a.fe.activity.handan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.handan.HandanModel;
import com.yy.a.model.util.Parser;

import java.text.SimpleDateFormat;

import unnamed.HandanCloseClickListener;
import unnamed.HandanGoldClickListener;

/**
 * 
 * 原贴详情界面
 * 
 */
public class HandanActivity extends BaseFragmentActivity {
    public static final String HANDAN_INFO = "handan_info";
    public static final String HANDAN_FROM = "handan_from";
    public static final int HANDAN_DETAIL_FROM_CHANNEL = 0;
    public static final int HANDAN_DETAIL_FROM_LIST = 1;
    /**
     * Set once in onCreate from the intent extra, and read by the listeners through infoOf.
     */
    private Parser.ShoutInfo mInfo = null;

    // Accessors used by the click listener classes
    public static Parser.ShoutInfo infoOf(HandanActivity activity) {
        return activity.mInfo;
    }

    public static Activity activityOf(HandanActivity activity) {
        return activity.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handan_detail);
        FEAppModel.INSTANCE.loadModel(this, HandanModel.class);
        Intent intent = getIntent();
        // Stays -1 when there is no intent or no HANDAN_FROM extra, and -1 is not
        // HANDAN_DETAIL_FROM_CHANNEL, so the button is then shown.
        int from = -1;
        if (null != intent) {
            mInfo = (Parser.ShoutInfo) intent.getSerializableExtra(HANDAN_INFO);
            from = intent.getIntExtra(HANDAN_FROM, -1);
        }
        // Every view below is filled from mInfo, so the intent has to carry a ShoutInfo under
        // HANDAN_INFO.
        TextView textView = (TextView) this.findViewById(R.id.tv_handan_title);
        textView.setText(mInfo.title);
        TextView publisher = (TextView) this.findViewById(R.id.tv_publisher);
        publisher.setText(mInfo.publisher);
        // Month/day and 24-hour time in the device's default locale and time zone; one formatter
        // serves all three timestamps.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        TextView publishTime = (TextView) this.findViewById(R.id.tv_publish_time);
        publishTime.setText(this.getString(R.string.str_publish_time, sdf.format(mInfo.publishTime)));
        TextView validPeriod = (TextView) this.findViewById(R.id.tv_valid_period);
        // The valid-period string resource takes two arguments, start first, then end.
        validPeriod.setText(this.getString(R.string.str_valid_period,
                sdf.format(mInfo.periodStart), sdf.format(mInfo.periodEnd)));
        TextView detail = (TextView) this.findViewById(R.id.tv_detail);
        detail.setText(mInfo.detail);
        View goldGuide = this.findViewById(R.id.btn_channel);
        // Example: from = 0 hides the button; from = 1 or a missing extra (-1) shows it and
        // attaches HandanGoldClickListener.
        if (from == HANDAN_DETAIL_FROM_CHANNEL) {
            goldGuide.setVisibility(View.GONE);
        } else {
            goldGuide.setVisibility(View.VISIBLE);
            goldGuide.setOnClickListener(new HandanGoldClickListener(this));
        }

        View close = this.findViewById(R.id.iv_back);
        close.setOnClickListener(new HandanCloseClickListener(this));
    }
}
