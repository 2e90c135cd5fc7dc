package com.yy.a.sdk_module.model.pay;

import android.app.Activity;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.master.MasterPlanOrderActivity;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppDataResponse;
import unnamed.BaseModel;
import unnamed.ChargeYbCallback;
import unnamed.Logger2;
import unnamed.NetworkState;
import unnamed.PayMasterCallback;
import unnamed.PlanData;
import unnamed.ServiceReader;

/**
 * 购买TA计划：向支付服务（turnover.market pay/payMaster）下单，按支付方式回 ack（ChargeYbCallback.PayMaster）。
 * 支付服务也可经服务通道推送同样内容的支付通知（onPaymentNotify）。
 */
public class ChargeYbModel extends BaseModel {

    public static final String payUrl = "http://turnover.market.example/pay/";
    private static final String appId = "1002";

    public void payMaster(Activity activity, PlanData planData, YYfeTypeInfo.ChargeYbStyle payStyle) {
        ChargeYbCallback.SendPayMessage sender = NotificationCenter.INSTANCE.getObserver(ChargeYbCallback.SendPayMessage.class);
        if (planData == null || !NetworkState.isAvailable()) {
            sender.onSendPayMessageResponse(false, R.string.pay_send_failed);
            return;
        }
        String url = FEHttpUtils.INSTANCE.buildUrl(payUrl + "payMaster", appId, UAuth.getWebToken(),
                "planId", planData.id, "teacherUid", planData.teacherUid,
                "payStyle", YYfeTypeInfo.ChargeYbStyle.toCode(payStyle),
                // 确认订单页选定的：所选月数的价格（PLANPRICE）与优惠券（其ID在优惠券一栏的tag中）
                "price", activity.getIntent().getIntExtra(MasterPlanOrderActivity.PLANPRICE, 0),
                "couponId", activity.findViewById(R.id.coupon_count).getTag());
        requester.send(new PayMasterCallback(this, payStyle), url);
        sender.onSendPayMessageResponse(true, R.string.pay_sending);
    }

    /** 支付服务的回复：data.{payStyle, payCode, reason}；失败时 data.message */
    public void onPayAck(YYfeTypeInfo.ChargeYbStyle payStyle, JSONObject data, String failMessage) {
        ChargeYbCallback.PayMaster observer = NotificationCenter.INSTANCE.getObserver(ChargeYbCallback.PayMaster.class);
        if (data == null) {
            observer.onPayMasterFail(failMessage);
            return;
        }
        int code = data.optInt("payCode");
        String reason = data.optString("reason");
        switch (payStyle) {
            case YYPAY:
                getModel(UserInfoModel.class).loadYbPage();//Y币已扣，刷新余额
                observer.onYPayMasterAck(code, reason);
                break;
            case ALIPAY:
                observer.onAliPayMasterAck(code, reason);
                break;
            case WEIXINPAY:
                observer.onWeiXinPayMasterAck(code, reason);
                break;
            case NETBANK:
                observer.onWebPayMasterAck(code, reason);
                break;
            default:
                observer.onPayMasterFail(failMessage);
                break;
        }
    }

    /** 服务通道（app 30079）推来的支付通知：AppDataResponse，json 同 payMaster 的回复 */
    public void onPaymentNotify(ServiceReader reader) {
        AppDataResponse response = new AppDataResponse();
        response.unmarshall(reader);
        try {
            JSONObject json = new JSONObject(response.json);
            YYfeTypeInfo.ChargeYbStyle style = YYfeTypeInfo.ChargeYbStyle.valueOf(json.optInt("payStyle", 4));
            onPayAck(style, response.result.longValue() == 0 ? json : null, json.optString("message"));
        } catch (JSONException e) {
            Logger2.error(this, "bad payment notify %s", response);
        }
    }
}
