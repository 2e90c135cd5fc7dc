package com.yy.a.fe.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.yy.a.fe.R;

import unnamed.Navigator;

/**
 * 启动页：首次启动进入引导页，否则进入主界面；从推送启动时把推送内容交给主界面
 */
public class SplashActivity extends Activity {

    private static final String PREFS = "splash";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    private static final long SPLASH_TIME = 1500;

    private final Handler handler = new Handler();
    private final Runnable startTask = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(startTask, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(startTask);
        super.onDestroy();
    }

    private void start() {
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_GUIDE_SHOWN, false)) {
            prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
            Navigator.openGuide(this);
        } else {
            Navigator.openMain(this, 0);
            Intent intent = getIntent();
            if (intent != null && intent.getBooleanExtra("from_push", false)) {
                Intent pushIntent = new Intent("com.yy.a.fe.PUSH_NOTIFICATION");
                pushIntent.setPackage(getPackageName());
                pushIntent.putExtra("notification", intent.getStringExtra("notification"));
                sendBroadcast(pushIntent);
            }
        }
        finish();
    }
}
