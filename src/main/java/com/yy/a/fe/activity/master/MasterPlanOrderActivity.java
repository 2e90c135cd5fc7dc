/*
 * Confirms and pays for a plan order. The plan and its list price come from the launching intent,
 * and the amount due is always the price minus the coupon amount, floored at zero. Coupon and pay
 * method are chosen on two child screens, and their results come back through onActivityResult to
 * update the view. The confirm button hands the plan and pay style to the charge model. Its
 * asynchronous acknowledgements either start a third-party payment, open the success screen and
 * finish, or show a tip dialog. For balance payment the balance is queried on redraw and on
 * resume, and its reply decides whether confirm pays or leads to top-up.
 */
package com.yy.a.fe.activity.master;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.sdk_module.model.invest.InvestModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.pay.ChargeYbModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;
import com.yy.a.util.Parser;
import com.yy.a.widget.dialog.Dialogs;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.StringUtils2;
import unnamed.AwardNavigator;
import unnamed.UrlClickableSpan;
import unnamed.InvestCallbacks;
import unnamed.ChargeYbCallback;
import unnamed.UserInfoCallback;
import unnamed.PlanData;

/**
 * 
 * description: 确认订单页面.
 *
 */
@InjectObserver
public class MasterPlanOrderActivity extends BaseFragmentActivity
        implements InvestCallbacks.ValidCoupons, ChargeYbCallback.SendPayMessage, ChargeYbCallback.PayMaster, UserInfoCallback.UserYb {

    /**
     * onActivityResult switches on these request codes, so the three values must stay distinct.
     */
    public static final int PAY_REQUEST_CODE = 1; //支付请求码
    public static final int COUPON_REQUEST_CODE = 2;//优惠券请求码
    public static final int THIRDPAY_REQUEST_CODE = 3; //第三方支付回到该页面的请求码
    /**
     * Intent extra keys: the launcher puts a Parcelable plan under DATA and an int price under
     * PLANPRICE; a missing price reads as 0.
     */
    public static final String DATA = "data";
    public static final String PLANPRICE = "planPrice";

    private TextView mName, mPlanType, mTime, mUser, mCoupon, mPayType, mY, mPayPrice;//流程名称，方案类别，服务时长，用户，优惠券，支付方式，消耗的牛币数，支付金额
    private Button mConfirm;//确认支付
    private LinearLayout mCouponLayout, mPayLayout;//优惠券所在布局，支付方式所在布局
    private TextView mProtocol;//服务协议

    @InjectModel
    private LoginModel mLoginModel;
    @InjectModel
    private UserInfoModel mUserInfoModel;//用于查询账户牛币数，queryUserYb()接口触发
    @InjectModel
    private InvestModel mInvestModel;
    @InjectModel
    private ChargeYbModel mChargeYbModel;

    private Dialogs.NegativeDialogFragment mFailDialog;//支付失败弹框

    private PlanData mPlanData;//方案详情数据
    /**
     * Kept non-negative: the coupon result handler turns a negative amount into 0, the best-coupon
     * search starts at 0 and only raises it, and the error callback resets it to 0.
     */
    private int mCouponPrice = 0; //优惠券的可优惠的金额，默认为0
    /**
     * The amount due is computed everywhere as mBuyPrice - mCouponPrice floored at 0; for example,
     * price 100 with coupon 120 gives 0.
     */
    private int mBuyPrice;//购买价格
    private Parser.SyncState mUserInfo;//用户信息

    /**
     * Read only while the pay style is YYPAY, and updated by onUserYbReady.
     */
    private boolean mCanYPay = true;//默认点点余额足够
    private YYfeTypeInfo.ChargeYbStyle mPayStyle = YYfeTypeInfo.ChargeYbStyle.WEIXINPAY;//支付方式，默认微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903084);
        initViews();
        initListeners();
        initFailDialog();
        // mPlanData can be null when the extra is absent; refreshView and the confirm button both
        // check for that.
        mPlanData = getIntent().getParcelableExtra(DATA);
        mBuyPrice = getIntent().getIntExtra(PLANPRICE, 0);
        mUserInfo = mLoginModel.getLoginUserInfo();
        // At this point no coupon is applied, so the full price shows until onMyValidCoupons
        // arrives and lowers it.
        refreshView();
        mInvestModel.fetchValidCoupons();//查询优惠券
    }

    /**
     * description: 初始化控件.
     * */
    private void initViews() {
        mName = (TextView)findViewById(R.id.plan_name);
        mPlanType = (TextView)findViewById(R.id.plan_type);
        mTime = (TextView)findViewById(R.id.plan_server_time);
        mUser = (TextView)findViewById(R.id.plan_user_phone_number);
        mCoupon = (TextView)findViewById(R.id.coupon_count);//优惠券数量
        mPayType = (TextView)findViewById(R.id.pay_con_wx);//支付方式
        mY = (TextView)findViewById(R.id.cost_y);//用掉的牛币数量
        mPayPrice = (TextView)findViewById(R.id.plan_order_price);
        mProtocol = (TextView)findViewById(R.id.plan_service_protocol);
        mConfirm = (Button)findViewById(R.id.btn_plan_sure);
        mCouponLayout = (LinearLayout)findViewById(R.id.pay_coupon);
        mPayLayout = (LinearLayout)findViewById(R.id.pay_type);

        SpannableString spannableString = new SpannableString(getString(2131165556));
        // Offsets 11 to 25 must match the protocol title inside the string resource; if that text
        // changes, both spans need new offsets.
        spannableString.setSpan(new UrlClickableSpan(this, "http://tutor.example/bs_protocol"), 11, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131558503)), 11, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mProtocol.setText(spannableString);
        // Without LinkMovementMethod the clickable span receives no taps.
        mProtocol.setMovementMethod (LinkMovementMethod.getInstance());

        setTitleText(getString(2131165549));
        setLeftButton(true, 2130837574, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * description: 控件初始化监听事件.
     * */
    private void initListeners() {
        mCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到优惠券列表页
                Intent intent = new Intent(MasterPlanOrderActivity.this, MasterPlanOrderCouponActivity.class);
                // The chosen coupon id lives in the tag of mCoupon and is null until a coupon
                // result sets it, in which case 0 is sent; mBuyPrice goes under the COUPON_COUNT
                // key.
                intent.putExtra(MasterPlanOrderCouponActivity.COUPON_ID, mCoupon.getTag() == null ? 0 : Integer.parseInt(mCoupon.getTag().toString()));
                intent.putExtra(MasterPlanOrderCouponActivity.COUPON_COUNT, mBuyPrice);
                startActivityForResult(intent, COUPON_REQUEST_CODE);
            }
        });
        mPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到支付方式页面
                Intent intent = new Intent(MasterPlanOrderActivity.this, MasterPlanOrderPayActivity.class);
                // The style travels as its ordinal and is turned back with
                // ChargeYbStyle.valueOf(int) when the result returns.
                intent.putExtra(MasterPlanOrderPayActivity.PAY_TYPE, mPayStyle.ordinal());
                startActivityForResult(intent, PAY_REQUEST_CODE);
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlanData == null) {
                    return;
                }
                // mCanYPay starts as true, so a balance payment goes ahead until a balance reply
                // reports too little.
                if (mPayStyle == YYfeTypeInfo.ChargeYbStyle.YYPAY && !mCanYPay) {//牛币不够，去充值
                    AwardNavigator.toChargeYb(getActivity());
                    return;
                }
                // The outcome arrives later through onSendPayMessageResponse and the PayMaster ack
                // or fail callbacks.
                mChargeYbModel.payMaster(getActivity(), mPlanData, mPayStyle);
            }
        });
    }

    /**
     * description: 初始化支付错误弹框.
     * */
    private void initFailDialog() {
        // Built once and shown again on each failed third-party payment; both buttons only dismiss
        // it, and it cannot be cancelled.
        mFailDialog = new Dialogs.NegativeDialogFragment();
        mFailDialog.setContent(getString(2131166194), getString(2131165525), new Dialogs.INegativeListener() {
            @Override
            public void onNegativeClick(Dialogs.INegativeDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(Dialogs.INegativeDialog dialog) {
                dialog.dismiss();
            }
        });
        mFailDialog.setPositiveText(getString(2131165243));
        mFailDialog.setCanCancel(false);
    }

    /**
     * description: 刷新额订单界面.
     * */
    private void refreshView() {
        if(mPlanData != null) {
            mName.setText(mPlanData.name);
            // Plan type 1 shows a yyyy/MM/dd range from startTime to endTime; every other type
            // shows fixed text for both fields.
            if(mPlanData.planType == 1) {
                mPlanType.setText(getResources().getString(2131165562));
                mTime.setText(new SimpleDateFormat("yyyy/MM/dd").format(mPlanData.startTime) + "-" +(new SimpleDateFormat("yyyy/MM/dd").format(mPlanData.endTime)));
            } else {
                mPlanType.setText(getResources().getString(2131165563));
                mTime.setText(getString(2131165559));
            }
        }
        mUser.setText(mUserInfo.text + String.format(getString(2131165551), mUserInfo.value));
        // The three third-party styles hide the balance view and set the normal confirm label.
        // YYPAY shows the balance and queries it, and onUserYbReady sets the confirm label from
        // the reply.
        switch (mPayStyle) {
            case WEIXINPAY:
                mPayType.setText(getString(2131165546));
                mY.setVisibility(View.INVISIBLE);
                mConfirm.setText(getString(2131165539));
                break;
            case ALIPAY:
                mPayType.setText(getString(2131165544));
                mY.setVisibility(View.INVISIBLE);
                mConfirm.setText(getString(2131165539));
                break;
            case NETBANK:
                mPayType.setText(getString(2131165545));
                mY.setVisibility(View.INVISIBLE);
                mConfirm.setText(getString(2131165539));
                break;
            case YYPAY:
                mPayType.setText(getString(2131165547));
                mY.setVisibility(View.VISIBLE);
                mUserInfoModel.queryUserYb();
            default:

                break;
        }
        // Example: price 50 and coupon 20 give 30.
        mPayPrice.setText(String.valueOf(mBuyPrice - mCouponPrice >= 0 ? mBuyPrice - mCouponPrice : 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PAY_REQUEST_CODE://支付方式页面回调回来的数据
                if(resultCode == RESULT_OK) {
                    // The returned extra is read only on RESULT_OK, and the redraw also re-queries
                    // the balance when YYPAY is chosen.
                    mPayStyle = YYfeTypeInfo.ChargeYbStyle.valueOf(data.getIntExtra(MasterPlanOrderPayActivity.PAY_TYPE, 0));
                    refreshView();
                }
                break;
            case COUPON_REQUEST_CODE:
                if(resultCode == RESULT_OK) {
                    // A negative amount from the coupon screen is handled as no coupon: the amount
                    // becomes 0 and the no-coupon text shows.
                    mCouponPrice = data.getIntExtra(MasterPlanOrderCouponActivity.COUPON_COUNT, 0);
                    if(mCouponPrice >= 0) {
                        mCoupon.setText(String.valueOf(mCouponPrice));
                    } else {
                        mCouponPrice = 0;
                        mCoupon.setText(getString(2131165541));
                    }
                    mCoupon.setTag(data.getIntExtra(MasterPlanOrderCouponActivity.COUPON_ID, 0));//优惠券ID给到tag中
                    // Only the price needs updating here; the pay labels do not depend on the
                    // coupon.
                    mPayPrice.setText(String.valueOf(mBuyPrice - mCouponPrice >= 0 ? mBuyPrice - mCouponPrice : 0));
                }
                break;
            case THIRDPAY_REQUEST_CODE:
                if(resultCode == RESULT_OK) {//支付完成
                    if(mPlanData != null) {
                        // The success screen gets the amount actually due and the pay style
                        // ordinal.
                        AwardNavigator.toPlanOrderSuccess(getActivity(), mPlanData, mBuyPrice - mCouponPrice >= 0 ? mBuyPrice - mCouponPrice : 0, mPayStyle.ordinal());
                    }
                    finish();
                } else {//支付失败，重新支付
                    // Any result other than RESULT_OK, including a cancel, shows the shared
                    // failure dialog.
                    mDialogModel.showDialog(mFailDialog);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying on return, for example from the top-up screen, lets mCanYPay reflect the new
        // balance.
        if(mPayStyle == YYfeTypeInfo.ChargeYbStyle.YYPAY) {
            mUserInfoModel.queryUserYb();
        }
    }

    @Override
    public void onUserYbReady(float data) {
        mY.setText(String.valueOf(data));
        if(mPayStyle == YYfeTypeInfo.ChargeYbStyle.YYPAY) {
            // The float balance is compared with the amount due; for example, balance 29.5 against
            // 30 due blocks payment and switches the button to the top-up text.
            if(data < (mBuyPrice - mCouponPrice >= 0 ? mBuyPrice - mCouponPrice : 0)) {
                mCanYPay = false;
                mConfirm.setText(getString(2131165553));
            } else {
                mCanYPay = true;
                mConfirm.setText(getString(2131165539));
            }
        }
    }

    @Override
    public void onMyValidCoupons(List<InvestModel.RewardInfo> rewardInfoList) {//获取优惠券成功，有优惠券
        if(rewardInfoList == null || rewardInfoList.size() == 0) {//没有优惠券
            mCoupon.setText(getString(2131165541));
            return;
        }
        // Keeps the coupon with the largest amount among those whose status is below mBuyPrice,
        // and strict comparison keeps the first one on ties. Example: price 100 with coupons
        // (amount 10, status 50), (30, 200) and (20, 80): the second is skipped because 100 is not
        // above 200, and the third wins with 20.
        int count = 0;//根据最大优惠金额判定优惠券
        int couponId = 0;//优惠券ID
        for(InvestModel.RewardInfo rewardInfo : rewardInfoList) {
            if(count < rewardInfo.amount && mBuyPrice > rewardInfo.status) {
                count = rewardInfo.amount;
                couponId = rewardInfo.id;
            }
        }
        mCouponPrice = count;
        // When no coupon qualifies, couponId stays 0 and the tag becomes 0.
        if(mCouponPrice == 0) {
            mCoupon.setText(getString(2131165541));
        } else {
            mCoupon.setText(String.format(getString(2131165542), mCouponPrice));
        }
        mCoupon.setTag(couponId);
        mPayPrice.setText(String.valueOf(mBuyPrice - mCouponPrice >= 0 ? mBuyPrice - mCouponPrice : 0));
    }

    @Override
    public void onMyValidCouponsError() {
        // On failure no discount applies, and the tag is reset so the coupon screen receives id 0.
        mCouponPrice = 0;
        mCoupon.setTag(0);
        mCoupon.setText(getString(2131165541));
    }

    @Override
    public void onSendPayMessageResponse(boolean isSuccess, int message) {
        // Success shows a loading dialog that cannot be cancelled, and each ack or fail callback
        // dismisses it first.
        if(isSuccess) {
            mDialogModel.showUncancelableLoading(getString(message));
        } else {
            Toast.makeText(this, getString(message), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onYPayMasterAck(int code, String reason) {
        mDialogModel.dismissDialog();//关闭提示框
        // For balance payment, only code 1 with a non-empty reason counts as paid; an empty reason
        // or any other code shows the generic failure tip.
        if(code == 1) {
            if(StringUtils2.isEmpty(reason)) {
                showTipDialog(getString(2131165679));
            } else {
                if(mPlanData != null) {
                    AwardNavigator.toPlanOrderSuccess(getActivity(), mPlanData, mBuyPrice - mCouponPrice >= 0 ? mBuyPrice - mCouponPrice : 0, mPayStyle.ordinal());
                }
                finish();
            }
        } else {
            showTipDialog(getString(2131165679));
        }
    }

    @Override
    public void onAliPayMasterAck(int code, String reason) {
        mDialogModel.dismissDialog();//关闭提示框
        // Code -11 with a non-empty reason passes that reason on to start the Alipay flow, whose
        // result can return through THIRDPAY_REQUEST_CODE.
        if(code == -11) {
            if(StringUtils2.isEmpty(reason)) {
                showTipDialog(getString(2131165679));
            } else {
                AwardNavigator.startAliPay(this, reason);
            }
        } else {
            showTipDialog(getString(2131165679));
        }
    }

    @Override
    public void onWeiXinPayMasterAck(int code, String reason) {
        mDialogModel.dismissDialog();//关闭提示框
        // Same rule as Alipay: code -11 with a non-empty reason starts WeChat payment, and
        // anything else shows the failure tip.
        if(code == -11) {
            if(StringUtils2.isEmpty(reason)) {
                showTipDialog(getString(2131165679));
            } else {
                AwardNavigator.startWeiXinPay(this, reason);
            }
        } else {
            showTipDialog(getString(2131165679));
        }
    }

    @Override
    public void onWebPayMasterAck(int code, String reason) {
        mDialogModel.dismissDialog();//关闭提示框
        // Same rule again, with the reason handed to the web payment flow.
        if(code == -11) {
            if(StringUtils2.isEmpty(reason)) {
                showTipDialog(getString(2131165679));
            } else {
                AwardNavigator.startWebPay(getActivity(), reason);
            }
        } else {
            showTipDialog(getString(2131165679));
        }
    }

    /**
     * Builds a new non-cancellable tip on each call, with one button that only dismisses it.
     */
    private void showTipDialog(String tip) {
        Dialogs.TipDialogFragment tipDialogFragment = new Dialogs.TipDialogFragment();
        tipDialogFragment.setTip(tip);
        tipDialogFragment.setButton(2131165242, new Dialogs.OnEnsureClickListener() {
            @Override
            public void onEnsureClick(Dialogs.TipDialogFragment dialog) {
                dialog.dismiss();
            }
        });
        tipDialogFragment.setCancelable(false);
        mDialogModel.showDialog(tipDialogFragment);
    }

    @Override
    public void onPayMasterFail(String isValidReason) {
        mDialogModel.dismissDialog();//关闭提示框
        // The reason text from the model is shown to the user unchanged.
        showTipDialog(isValidReason);
    }
}
