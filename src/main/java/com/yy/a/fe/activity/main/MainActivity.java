package com.yy.a.fe.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.live.live.LiveFragment;
import com.yy.a.fe.activity.live.main.MainFragment;
import com.yy.a.fe.activity.optional.OptionalStockFragment;
import com.yy.a.fe.activity.stock.TradeFragment;

/**
 * 主界面：首页、直播、自选股、交易四个tab
 */
public class MainActivity extends FragmentActivity {

    private FragmentTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        addTab("main", R.string.main_tab_home, MainFragment.class);
        addTab("live", R.string.main_tab_live, LiveFragment.class);
        addTab("optional", R.string.main_tab_optional, OptionalStockFragment.class);
        addTab("trade", R.string.main_tab_trade, TradeFragment.class);

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void addTab(String tag, int labelRes, Class<?> fragmentClass) {
        View indicator = LayoutInflater.from(this).inflate(R.layout.layout_tab_bottom, null);
        ((TextView) indicator.findViewById(R.id.tab_title)).setText(labelRes);
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator), fragmentClass, null);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if ("ACTION_FINISHED".equals(intent.getAction())) {
            finish();
            return;
        }
        int tab = intent.getIntExtra("start_tab", -1);
        if (tab >= 0 && tab < tabHost.getTabWidget().getTabCount()) {
            tabHost.setCurrentTab(tab);
        }
        Parcelable notifyIntent = intent.getParcelableExtra("notifyIntent");
        if (notifyIntent instanceof Intent) {
            intent.removeExtra("notifyIntent");
            startActivity((Intent) notifyIntent);
        }
    }
}
