package com.yy.a.sdk_module.model.login;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.SelfInfoModel;

import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.ChannelEvents;
import unnamed.HttpClient2;
import unnamed.Logger2;
import unnamed.UserInfoCallback;

/**
 * 用户信息：uid、Y币余额（钱包），按uid查询用户资料
 */
public class UserInfoModel extends BaseModel {
    private static final String userInfoUrl = "http://finance.example/1.0/getUserInfo";
    private static final String ybUrl = "https://wallet.example/tutor/t_my_yb?ticket=";

    private float yb = 0.0F;

    public long getUid() {
        return SelfInfoModel.uid();
    }

    public float getYb() {
        return yb;
    }

    public void setYb(float yb) {
        this.yb = yb;
    }

    /**
     * 查询Y币余额，结果通过 UserInfoCallback.UserYb 通知
     */
    public void queryUserYb() {
        requester.send(new YbCallback(), ybUrl + UAuth.getWebToken());
    }

    /**
     * 打开钱包页面时刷新Y币余额
     */
    public void loadYbPage() {
        queryUserYb();
    }

    /**
     * 按uid查询用户的昵称和imid（主播信息）
     */
    public void queryUserImid(long uid) {
        String url = FEHttpUtils.INSTANCE.buildUrl(userInfoUrl, "1002", "0", "uid", uid);
        requester.send(new UserInfoHttpCallback(uid), url);
    }

    class YbCallback implements HttpClient2.HttpCallback {
        @Override
        public void onResult(String url, int code, String content) {
            if (code != 200 || content == null) {
                Logger2.error(this, "query yb failed, code %d", code);
                return;
            }
            try {
                JSONObject json = new JSONObject(content);
                if (json.optInt("code") == -1) {
                    yb = 0.0F;
                } else {
                    yb = Float.valueOf(json.optString("yb", "0"));
                    NotificationCenter.INSTANCE.getObserver(UserInfoCallback.UserYb.class).onUserYbReady(yb);
                }
            } catch (Exception e) {
                yb = 0.0F;
                Logger2.error(this, "query yb error %s", e.toString());
            }
        }
    }

    class UserInfoHttpCallback implements HttpClient2.HttpCallback {
        private final long uid;

        UserInfoHttpCallback(long uid) {
            this.uid = uid;
        }

        @Override
        public void onResult(String url, int code, String content) {
            JSONObject data = parseData(content);
            JSONObject info = data == null ? null : data.optJSONObject("data");
            if (info == null) {
                Logger2.error(this, "query user info of %d failed", uid);
                return;
            }
            Parser.SyncState speaker = new Parser.SyncState();
            speaker.timeMillis = info.optLong("uid", uid);
            speaker.value = info.optLong("imId");
            speaker.name = info.optString("nickName");
            speaker.text = speaker.name;
            NotificationCenter.INSTANCE.getObserver(ChannelEvents.MicSpeakerInfoCallback.class).onGetMicSpeakerInfoByHttp(speaker);
        }
    }
}
