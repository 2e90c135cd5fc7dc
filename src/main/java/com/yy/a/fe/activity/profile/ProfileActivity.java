package com.yy.a.fe.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.activity.stock.rewards.MyMatchRewardsActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.login.LoginModel;

import unnamed.ImageHelper;
import unnamed.Listener;
import unnamed.Navigator;
import unnamed.AwardNavigator;
import unnamed.ToastUtils;

/**
 * 个人资料：头像、YY号、昵称（可修改），我的资产、比赛奖励、关注、关注的老师、收藏、上传、最近访问与订阅的频道、订阅的喊单，设置、意见反馈、关于的入口，退出登录
 */
@InjectObserver
public class ProfileActivity extends BaseFragmentActivity implements Listener.UserInfoObserver, Listener.LogoutObserver {
    public static final int REQUEST_EDIT_NICK = 1;
    private static final int NICK_MIN_LENGTH = 1;
    private static final int NICK_MAX_LENGTH = 20;

    @InjectModel
    private LoginModel loginModel;

    private ImageView portraitView;
    private TextView nickView;
    private TextView yyNoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        showTitle(getString(R.string.main_group_user));
        setLeftButton(true, R.drawable.title_back, "", new ClickHandler());

        portraitView = (ImageView) findViewById(R.id.iv_profile_portrait);
        nickView = (TextView) findViewById(R.id.tv_nick);
        yyNoView = (TextView) findViewById(R.id.tv_yyno);

        ClickHandler handler = new ClickHandler();
        findViewById(R.id.rl_nickname).setOnClickListener(handler);
        for (int id : new int[]{R.id.item_profile_assets, R.id.item_profile_match_rewards, R.id.item_profile_follow,
                R.id.item_profile_teachers, R.id.item_profile_favorites, R.id.item_profile_uploads, R.id.item_profile_recent,
                R.id.item_profile_subscribed, R.id.item_profile_handan}) {
            findViewById(id).setOnClickListener(handler);
        }
        findViewById(R.id.item_profile_setting).setOnClickListener(handler);
        findViewById(R.id.item_profile_suggestion).setOnClickListener(handler);
        findViewById(R.id.item_profile_about).setOnClickListener(handler);
        findViewById(R.id.btn_logout).setOnClickListener(handler);
        updateViews();
    }

    private void updateViews() {
        LoginModel.LoginInfo info = loginModel.getLoginInfo();
        nickView.setText(info.nickName);
        yyNoView.setText(getString(R.string.yyno, info.imId));
        ImageHelper.displayPortrait(portraitView, info.portraitUrl);
        findViewById(R.id.btn_logout).setVisibility(loginModel.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_NICK && resultCode == RESULT_OK && data != null) {
            String nick = data.getStringExtra("content");
            if (nick != null && !nick.equals(loginModel.getLoginInfo().nickName)) {
                if (LoginModel.containsInvalidKeyword(nick)) {
                    ToastUtils.show(this, "昵称包含敏感字符");
                } else {
                    loginModel.updateNickName(loginModel.getLoginInfo().nickName, nick);
                }
            }
        }
    }

    @Override
    public void onUpdateFullLoginUserInfo() {
        updateViews();
    }

    @Override
    public void onUpdateNick(boolean updated, String nick) {
        updateViews();
    }

    @Override
    public void onLogout() {
        finish();
    }

    class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_nickname) {
                AwardNavigator.toEditText(ProfileActivity.this, REQUEST_EDIT_NICK, getString(R.string.str_title_edit_nickname),
                        loginModel.getLoginInfo().nickName, NICK_MIN_LENGTH, NICK_MAX_LENGTH);
            } else if (id == R.id.item_profile_assets) {
                AwardNavigator.toActivity(ProfileActivity.this, MyAssetActivity.class);
            } else if (id == R.id.item_profile_match_rewards) {
                AwardNavigator.toActivity(ProfileActivity.this, MyMatchRewardsActivity.class);
            } else if (id == R.id.item_profile_follow) {
                AwardNavigator.toActivity(ProfileActivity.this, MyFollowActivity.class);
            } else if (id == R.id.item_profile_teachers) {
                Navigator.openTeacherSubList(ProfileActivity.this);
            } else if (id == R.id.item_profile_favorites) {
                AwardNavigator.toActivity(ProfileActivity.this, RecordFavoritesActivity.class);
            } else if (id == R.id.item_profile_uploads) {
                AwardNavigator.toActivity(ProfileActivity.this, RecordUploadActivity.class);
            } else if (id == R.id.item_profile_recent) {
                Navigator.openRecentChannels(ProfileActivity.this);
            } else if (id == R.id.item_profile_subscribed) {
                Navigator.openSubscribedChannels(ProfileActivity.this);
            } else if (id == R.id.item_profile_handan) {
                Navigator.openHandanList(ProfileActivity.this);
            } else if (id == R.id.item_profile_setting) {
                AwardNavigator.toSettings(ProfileActivity.this);
            } else if (id == R.id.item_profile_suggestion) {
                AwardNavigator.toSuggest(ProfileActivity.this);
            } else if (id == R.id.item_profile_about) {
                AwardNavigator.toAbout(ProfileActivity.this);
            } else if (id == R.id.btn_logout) {
                loginModel.logout(true);
                FEAppModel.INSTANCE.resetSession();
            } else {
                finish();
            }
        }
    }
}
