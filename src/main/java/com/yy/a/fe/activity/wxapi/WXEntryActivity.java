/*
 * Entry activity for WeChat share callbacks: share() starts it with the chosen scene stored under
 * WX_SCENE, and when WeChat replies, the response goes to the ShareSdk singleton and the activity
 * closes.
 */
package com.yy.a.fe.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yy.android.sharesdk.ShareSdk;
import com.yy.android.sharesdk.weixin.BaseWXEntryActivity;

import unnamed.WechatBaseRequest;
import unnamed.WechatBaseResponse;

/**
 * 微信客户端回调activity示例
 */
public class WXEntryActivity extends BaseWXEntryActivity {

	public static final String WX_SCENE = "wx_scene";

	public static void share(Activity activity, int scene) {
		Intent intent = new Intent(activity, WXEntryActivity.class);
		intent.putExtra(WX_SCENE, scene);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(WechatBaseRequest req) {
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(WechatBaseResponse resp) {
		if (resp != null) {
			ShareSdk.INSTANCE.handleResponse(resp);
		}
		// Also runs when the response is null, so every reply closes the activity.
		finish();
	}
}
