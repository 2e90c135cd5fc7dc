/*
 * Wraps the invest service: reward lookup and claiming, SMS auth codes and coupon lists, each sent
 * with a callback bound to this model through the inherited requester. Whether a reward was
 * claimed is stored in a SharedPreferences file named per uid and cached in hasRewardCache;
 * onLogout clears that cache so the next isRewardClaimed reads the file again. buildApiUrl
 * assembles invest URLs signed with the UAuth web token and, when given key/value pairs, a
 * URL-encoded JSON data parameter.
 */
package com.yy.a.sdk_module.model.invest;

import android.content.Context;
import android.content.SharedPreferences;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.sdk_module.model.login.LoginModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthCodeCallback;
import unnamed.BaseModel;
import unnamed.ClaimRewardCallback;
import unnamed.InvalidCouponsCallback;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.RewardInfoCallback;
import unnamed.UsedCouponsCallback;
import unnamed.ValidCouponsCallback;

public class InvestModel extends BaseModel implements Listener.LogoutListener {
    public static class RewardInfo {
        public int id;
        public String name;
        public String description;
        public String imageUrl;
        public String linkUrl;
        public int amount;
        public int status;
        public int type;
    }

    public static final String baseUrl = "http://invest.portal.example/1.0/";
    private static final String logTag = "invest model";
    private static final int appId = 1002;
    private static final String rewardKey = "has_get_reward";
    private static final String prefsNamePrefix = "com.yy.model.invest";
    /**
     * null means not yet loaded and forces the next isRewardClaimed to read preferences; once set,
     * it is returned without touching them.
     */
    private Boolean hasRewardCache = null;

    public boolean isRewardClaimed(final Long uid) {
        if (hasRewardCache != null) {
            return hasRewardCache;
        }
        final Context ctx = getContext();
        // The file name is the prefix plus the uid's string form, e.g. uid 42 gives
        // "com.yy.model.invest42"; a null uid gives "com.yy.model.investnull".
        final SharedPreferences prefs = ctx.getSharedPreferences(prefsNamePrefix + uid, Context.MODE_PRIVATE);
        // The assignment both fills the cache and returns the value; a missing key reads as false.
        return hasRewardCache = prefs.getBoolean(rewardKey, false);

    }

    public void markRewardClaimed(final Long uid) {

        // The cache is set before the write, so later isRewardClaimed calls return true without
        // waiting on the preferences file.
        hasRewardCache = true;
        final Context ctx = getContext();
        final SharedPreferences prefs = ctx.getSharedPreferences(prefsNamePrefix + uid, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(rewardKey, hasRewardCache);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
    }

    @Override
    public void onLogout() {
        // Clearing the cache makes the next isRewardClaimed reload from the preferences file for
        // whichever uid it is given.
        hasRewardCache = null;
    }

    public void fetchRewardInfo(String sczqBrokerId, RewardType... types) {
        boolean isLogin = getModel(LoginModel.class).isLoggedIn();
        // When not logged in nothing is sent and no callback is created.
        if (isLogin) {
            try {
                String detail = buildApiUrl("invest/byTicket/getRewardInfo");

                // With no types the URL has no data parameter, so sczqBrokerId is not sent either;
                // with sczq001 and sczq003 the payload is rewardTypes ["sczq001","sczq003"] plus
                // brokerId.
                if (types != null && types.length > 0) {
                    JSONArray array = new JSONArray();
                    for (RewardType rewardType : types) {
                        array.put(rewardType.name());
                    }
                    JSONObject obj = new JSONObject();
                    obj.putOpt("rewardTypes", array);
                    obj.putOpt("brokerId", sczqBrokerId);
                    // buildApiUrl got no pairs above, so this is the only data parameter on the
                    // URL.
                    detail += "&data=" + URLEncoder.encode(obj.toString(), "UTF-8");
                }

                requester.send(new RewardInfoCallback(this), detail);

            } catch (JSONException e) {
                Logger2.error(InvestModel.this, "" + e);
            } catch (UnsupportedEncodingException e) {
                //ignore
            }
        }
    }

    public void claimReward(String brokerId, RewardType from,
                            String phoneNum, String msgAuthCode,
                            String shareMark
    ) {
        // Ten arguments form five even pairs, so all go into data; org.json putOpt leaves out any
        // pair whose value is null, and a null from fails on name().
        String url = buildApiUrl(
                "invest/byTicket/getReward",
                "brokerId", brokerId,
                "rewardType", from.name(),
                "phoneNum", phoneNum,
                "msgAuthCode", msgAuthCode,
                "shareMark", shareMark
        );

        requester.send(new ClaimRewardCallback(this), url);
    }

    public void sendAuthCode(String type, String mobile) {
        String url = buildApiUrl(
                "invest/byTicket/sendMsgAuthCode",
                "msgAuthCodeType", type,
                "phoneNum", mobile
        );

        requester.send(new AuthCodeCallback(this), url);
    }

    //构建  以service name为结尾的url,这里使用的是nyy验证
    private static String buildApiUrl(String serName, Object... param) {

        // Result shape: baseUrl + serName + ?appId=1002&sign=<web token>, with the token appended
        // without URL encoding.
        StringBuilder ret = new StringBuilder();
        ret.append(baseUrl);
        ret.append(serName);
        ret.append("?appId=");
        ret.append(appId);
        String sign = UAuth.getWebToken();
        ret.append("&sign=" + sign);

        // Pairs are used only when their count is positive and even; three arguments, for
        // instance, produce no data parameter at all.
        if (param.length > 0 && param.length % 2 == 0) {
            JSONObject data = new JSONObject();
            for (int i = 0; i < param.length; i += 2) {
                try {
                    // Each key is cast to String; a non-String key throws, is logged, and only
                    // that pair is skipped.
                    data.putOpt((String) param[i], param[i + 1]);
                } catch (Exception e) {
                    Logger2.error(logTag, "getNYYUrl error! %s ,params: %s", serName, param, e);
                }
            }

            ret.append("&data=");
            String arg;

            try {
                arg = data.toString();
                arg = URLEncoder.encode(arg, "UTF-8");
                ret.append(arg);
            } catch (UnsupportedEncodingException e) {
                Logger2.error(logTag, "getNYYUrl", e);
            }
        }
        return ret.toString();
    }


    //抵用券
    public void fetchValidCoupons() {
        //TODO 考虑分页
        String url = "http://turnover.market.example/coupon/my_valid_coupons?type=" + 1
                + "&ticket=" + UAuth.getWebToken();
        // The web token goes into the ticket parameter unencoded; the three coupon fetches differ
        // only in path and callback.
        requester.send(new ValidCouponsCallback(this), url);
    }

    public void fetchUsedCoupons() {
        //TODO 考虑分页
        String url = "http://turnover.market.example/coupon/my_used_coupons?type=" + 1
                + "&ticket=" + UAuth.getWebToken();
        requester.send(new UsedCouponsCallback(this), url);
    }

    public void fetchInvalidCoupons() {
        //TODO 考虑分页
        String url = "http://turnover.market.example/coupon/my_invalid_coupons?type=" + 1
                + "&ticket=" + UAuth.getWebToken();
        requester.send(new InvalidCouponsCallback(this), url);
    }
}
