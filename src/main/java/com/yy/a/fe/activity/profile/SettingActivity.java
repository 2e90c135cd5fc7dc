package com.yy.a.fe.activity.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.push.PushModel;

/**
 * 消息设置：是否接收推送，通知的声音和振动
 */
public class SettingActivity extends BaseFragmentActivity {
    public static final String PREFS = "setting";
    public static final String KEY_RECEIVE = "push_receive";
    public static final String KEY_SOUND = "push_sound";
    public static final String KEY_VIBRATE = "push_vibrate";

    @InjectModel
    private PushModel pushModel;

    @InjectModel
    private LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        showTitle(getString(R.string.msg_setting));
        setLeftButton(true, R.drawable.title_back, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        bind(prefs, R.id.sb_receive, KEY_RECEIVE);
        bind(prefs, R.id.sb_sound, KEY_SOUND);
        bind(prefs, R.id.sb_vibrate, KEY_VIBRATE);
    }

    private void bind(final SharedPreferences prefs, int id, final String key) {
        CheckBox box = (CheckBox) findViewById(id);
        box.setChecked(prefs.getBoolean(key, true));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.edit().putBoolean(key, isChecked).commit();
                if (KEY_RECEIVE.equals(key) && loginModel.isLoggedIn()) {
                    if (isChecked) {
                        pushModel.bindPush();
                    } else {
                        pushModel.unbindPush();
                    }
                }
            }
        });
    }
}
