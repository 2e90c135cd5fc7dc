/*
 * Builds a plain vertical list of three tappable labels, each wired to its own click listener
 * built with this activity, and receives share SDK callbacks. onCreate registers Wechat through
 * the injected share model, then hands the launching intent to the share SDK with this activity as
 * handler, so a response carried by that intent comes back through onResp. onResp passes a
 * non-null response to the SDK and closes the screen, and activity results are forwarded to the
 * SDK as well. A static accessor exposes the injected login model to code that holds an instance.
 */
package com.yy.a.fe.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.commons.ShareModel;
import com.yy.a.sdk_module.model.login.ThirdpartyLoginModel;
import com.yy.android.sharesdk.ShareSdk;

import unnamed.DimenUtils;
import unnamed.QqClickListener;
import unnamed.ShareEventHandler;
import unnamed.SinaClickListener;
import unnamed.WechatBaseRequest;
import unnamed.WechatBaseResponse;
import unnamed.WxClickListener;

/**
 * 微信回调Activity
 */
@InjectObserver
public class WXEntryActivity extends BaseFragmentActivity implements ShareEventHandler {


    /**
     * Set by the injection framework and never assigned in this class; onCreate calls mShareModel,
     * so injection must have filled it by then.
     */
    @InjectModel
    private ThirdpartyLoginModel mLoginModel;

    @InjectModel
    private ShareModel mShareModel;

    public static ThirdpartyLoginModel getLoginModel(WXEntryActivity loginerActivity) {
        return loginerActivity.mLoginModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);


        TextView text1 = new TextView(this);
        TextView text2 = new TextView(this);
        TextView text3 = new TextView(this);
        // A width of -1 is MATCH_PARENT, so each label spans the row; the height is 50dp converted
        // to pixels.
        text1.setLayoutParams(new ViewGroup.LayoutParams(-1, DimenUtils.dpToPx(50.0F)));
        text2.setLayoutParams(new ViewGroup.LayoutParams(-1, DimenUtils.dpToPx(50.0F)));
        text3.setLayoutParams(new ViewGroup.LayoutParams(-1, DimenUtils.dpToPx(50.0F)));

        text1.setText("Sina");
        text2.setText("QQ");
        text3.setText("WX");

        linearLayout.addView(text1);
        linearLayout.addView(text2);
        linearLayout.addView(text3);
        text1.setOnClickListener(new SinaClickListener(this));
        text2.setOnClickListener(new QqClickListener(this));
        text3.setOnClickListener(new WxClickListener(this));

        setContentView(linearLayout);
        // Wechat is registered before the intent is handed to the SDK.
        mShareModel.registerWechat();
        ShareSdk.INSTANCE.handleIntent(getIntent(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the share SDK after the base class has seen it, with no filtering
        // on request code here.
        ShareSdk.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReq(WechatBaseRequest baseReq) {

    }

    @Override
    public void onResp(WechatBaseResponse baseResp) {

        // A null response is ignored and the activity stays open; otherwise the SDK gets the
        // response first and only then is the screen closed.
        if(baseResp != null){
            ShareSdk.INSTANCE.handleResponse(baseResp);
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (arg0.getAction() == MotionEvent.ACTION_UP) {


        }
        return super.onTouchEvent(arg0);
    }


}
