package com.yy.a.fe.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.yy.a.fe.R;

import unnamed.GuideAdapter;
import unnamed.Navigator;

/**
 * 首次启动的引导页，最后一页点击进入主界面
 */
public class GuideActivity extends Activity {

    public static void startMain(GuideActivity activity) {
        Navigator.openMain(activity, 0);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager pager = (ViewPager) findViewById(R.id.guide_pager);
        pager.setAdapter(new GuideAdapter(this));
    }
}
