package com.yy.a.fe.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.model.UpdateModel;

/**
 * 关于：当前版本，检查更新
 */
public class AboutActivity extends BaseFragmentActivity {

    @InjectModel
    private UpdateModel updateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        showTitle(getString(R.string.about));
        setLeftButton(true, R.drawable.title_back, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.str_current_version, CommonApp.getVersion()));
        findViewById(R.id.btn_check_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogModel.showCancelableLoadingRes(R.string.checking_version);
                updateModel.checkUpdate(true);
            }
        });
    }
}
