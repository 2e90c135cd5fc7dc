/*
 * Lets the user pay a fee to take the current mic speaker as master. On create it reads the master
 * id and nick from intent extras, asks MasterModel for fee options and lays them out in a grid.
 * Picking an option compares the fee with the balance and shows either the pay or the charge
 * button. Paying runs in order: a teacher check (onValidateTeacher), addTutorTicket
 * (onMasterPayFromWebServerAck), and for code -30 a pay URL plus a confirm ack
 * (onMasterPayConfirmAck). Each request posts a delayed mHandler message that its answering
 * callback removes, and the steps share and reuse the `dialog` loading dialog.
 */
package com.yy.a.fe.activity.master;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;
import com.yy.a.widget.dialog.Dialogs.ConfirmDialog;
import com.yy.a.widget.dialog.Dialogs.LoadingDialog;
import com.yy.a.widget.dialog.Dialogs.TipDialogFragment;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseTextUtils;
import unnamed.ChannelListeners;
import unnamed.DimenUtils;
import unnamed.GiftConfirmAck;
import unnamed.Logger2;
import unnamed.MasterListeners;
import unnamed.Navigator;
import unnamed.LoginManager;
import unnamed.UserInfoController;
import unnamed.MasterFeeAdapter;
import unnamed.ChargeConfirmListener;
import unnamed.TeacherInvalidListener;
import unnamed.PaySuccessListener;
import unnamed.PayConfirmListener;
import unnamed.TipDismissListener;
import unnamed.SuccessDismissListener;
import unnamed.MasterHandler;

public class MasterActivity extends BaseFragmentActivity implements View.OnClickListener, ChannelListeners.MicSpeakerInfoListener, MasterListeners.MasterPayListener, MasterListeners.MasterTeacherListener {

    /**
     * Matches decimal text with no leading zero, such as "123" but not "0123" or "0".
     */
    private static Pattern pattern = Pattern.compile("^[1-9][0-9]*$");
    private ImageView backView;

    private TextView discipeImTextView;
    private TextView balanceTips;
    private TextView masterAccountText;
    private TextView doMasterTipsTextView;
    private GridView gridView;
    private Button payButton;
    private Button chargeButton;
    private MasterFeeAdapter masterFeeApdater;
    private View mQueryLoadingView;
    private TextView mRetryView;
    private View mScrollView;
    private View mProgressBar;

    private View root;
    private LoadingDialog dialog;

    String masterIm;
    String nickName;

    /**
     * Key listener for the insufficient-balance dialog shown for ack codes -32 and -23.
     */
    private ConfirmDialog.ConfirmListener listener2 = new ChargeConfirmListener(this);
    private Handler mHandler = new MasterHandler(this);

    /**
     * These static accessors give code outside the class read access, and write access for the
     * dialog, to private fields of a given activity instance.
     */
    public static LoadingDialog getDialog(MasterActivity activity) {
        return activity.dialog;
    }

    public static LoadingDialog setDialog(MasterActivity activity, LoadingDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static TextView getRetryView(MasterActivity activity) {
        return activity.mRetryView;
    }

    public static View getScrollView(MasterActivity activity) {
        return activity.mScrollView;
    }

    public static View getProgressBar(MasterActivity activity) {
        return activity.mProgressBar;
    }

    public static View getQueryLoadingView(MasterActivity activity) {
        return activity.mQueryLoadingView;
    }

    public static Handler getHandler(MasterActivity activity) {
        return activity.mHandler;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with NotificationCenter and loads MasterModel before initUserInfo, because the
        // fee query it starts goes through that model. initViews must run first, since
        // initMasterInfo writes into the views it finds.
        super.onCreate(savedInstanceState);
        NotificationCenter.INSTANCE.addObserver(this);
        setContentView(R.layout.activity_master);
        FEAppModel.INSTANCE.loadModel(this, MasterModel.class);
        initViews();
        initUserInfo();
        bindClickListeners();
    }

    private void bindClickListeners() {
        backView.setOnClickListener(this);
        masterAccountText.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        mRetryView.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        root = findViewById(R.id.ll_activity_master);

        backView = (ImageView) findViewById(R.id.tv_back);
        mScrollView = findViewById(R.id.scr_view_container);
        discipeImTextView = (TextView) findViewById(R.id.disciple_user_im);
        masterAccountText = (TextView) findViewById(R.id.master_user_im);
        doMasterTipsTextView = (TextView) findViewById(R.id.do_master_tip_info);
        doMasterTipsTextView.setId(R.id.do_master_tip_info);
        balanceTips = (TextView) findViewById(R.id.user_account_balance_info);
        chargeButton = (Button) findViewById(R.id.do_master_charge_bt);
        payButton = (Button) findViewById(R.id.do_master_pay_bt);
        gridView = (GridView) findViewById(R.id.gv_master_fee_list);
        mQueryLoadingView = findViewById(R.id.rl_query_loading_container);
        mRetryView = (TextView) findViewById(R.id.tv_retry);
        mProgressBar = findViewById(R.id.pb_loading);
        masterFeeApdater = new MasterFeeAdapter(this);

        gridView.setAdapter(masterFeeApdater);

    }

    /**
     * Queries fees only when the mic queue is non-empty and masterIm is set; otherwise no query
     * and no timeout message are sent. Message 300 is posted 8 s later and removed by
     * onQueryTeacherFeeResult when an answer arrives first.
     */
    private void sendMasterQuery() {
        List<Long> uids = ChannelModel.micQueueUids();
        if (uids != null && uids.size() > 0) {
            if (!BaseTextUtils.isEmpty(masterIm)) {
                long master = Long.valueOf(masterIm);
                FEAppModel.INSTANCE.getModel(MasterModel.class).queryTeacherFee(master);
                Message msg = mHandler.obtainMessage();
                msg.what = 300;
                mHandler.sendMessageDelayed(msg, 8000);
            }

        }
    }

    private void initMasterInfo() {
        // Reads the master id and nick from the extras "masterImId" and "masterNick".
        Bundle bundle = getIntent().getExtras();
        masterIm = bundle.getString("masterImId");
        nickName = bundle.getString("masterNick");
        if (masterAccountText == null) {
            masterAccountText = (TextView) findViewById(R.id.master_user_im);
        }
        if (!BaseTextUtils.isEmpty(masterIm)) {
            sendMasterQuery();
            // A 15-character nick becomes its first 12 characters plus "...".
            if (nickName.length() > 12) {
                nickName = nickName.substring(0, 12) + "...";
            }
            // For id "0" the text stays empty and user info for the first queued mic uid is
            // fetched on the thread pool; onGetMicSpeakerInfoByHttp fills the text only while it
            // is still empty.
            if (!"0".equals(masterIm)) {
                masterAccountText.setText(nickName + " ( " + masterIm + " )");
            }else{
                List<Long> uids = ChannelModel.micQueueUids();
                if (uids != null && uids.size() > 0) {
                    long masterUid = uids.get(0);
                    FEAppModel.INSTANCE.getThreadPool().execute(FEAppModel.INSTANCE.getUserInfoController().new FetchUserInfoTask(masterUid));
                }
            }
        }
    }

    private void initUserInfo() {
        initMasterInfo();
        if (discipeImTextView == null) {
            discipeImTextView = (TextView) findViewById(R.id.disciple_user_im);
        }
        LoginManager.LoginState state = FEAppModel.INSTANCE.getModel(LoginManager.class).getState();
        String nick = state.nickName;
        // The disciple nick is cut to 8 characters with no ellipsis, and an imId of 0 leaves the
        // text unset.
        if (state.nickName.length() > 8) {
            nick = nick.substring(0, 8);
        }
        if (state.imId != 0) {
            discipeImTextView.setText(nick + "(" + state.imId + ")");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.do_master_pay_bt:
                payMaster();
                break;
            case R.id.do_master_charge_bt:
                Navigator.openMoney(this);
                break;
            // Retry hides the content and the retry text, shows the spinner and reruns the fee
            // query.
            case R.id.tv_retry:
                mScrollView.setVisibility(View.GONE);
                mRetryView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                mQueryLoadingView.setVisibility(View.VISIBLE);
                sendMasterQuery();
                break;
            default:
                Logger2.w(this, "--MasterActivity--");
                break;
        }
    }

    @Override
    public void onDestroy() {
        Logger2.i(this, "--MasterActivity onDestroy--");
        // Clears the master state held in MasterModel before the activity is torn down.
        FEAppModel.INSTANCE.getModel(MasterModel.class).resetMasterInfo();
        super.onDestroy();
    }

    private void validateUid(long uid) {
        // Both a pattern mismatch and a non-positive uid only show a toast.
        Matcher matcher = pattern.matcher(uid + "");
        boolean b = matcher.matches();
        if (!b || uid <= 0) {
            Toast.makeText(this, "请输入正确的YY号信息", Toast.LENGTH_SHORT).show();
        }
    }

    // call back for the click action
    @Override
    public void onMasterFeeButtonClick(double fee, int type) {
        // Type 0 shows an error tip. Any other type shows the fee against the float balance. For
        // example, balance 5.0 and fee 10.0 gives 5.0 - 10.0 < 0, so the charge button replaces
        // the pay button.
        if (type == 0) {
            showTips("选择拜师方式出现异常，请重试");
        } else {
            float yb = FEAppModel.INSTANCE.getModel(UserInfoController.class).getBalance();
            balanceTips.setText(Html.fromHtml("<span>实付金额: <font color='#48a0db'>" + fee + " Y币&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</font></span>"
                    + "<span>\t当前金额: <font color='#48a0db'>" + yb + " Y币</font></span>"));
            balanceTips.setVisibility(View.VISIBLE);
            if (yb - fee < 0) {
                // show the charge button if the user don't have enough balance
                payButton.setVisibility(View.GONE);
                chargeButton.setVisibility(View.VISIBLE);
            } else {
                //show the pay button if the user have enough balance
                chargeButton.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // validate the current speaker as teacher and start paying the master fee
    private void payMaster() {

        // The teacher id is taken from the startTime field of the stored mic speaker info, the
        // same field onGetMicSpeakerInfoByHttp copies into masterIm.
        long teacher = FEAppModel.INSTANCE.getChannelPresenter().getMicSpeakerInfo().startTime;

        long level = FEAppModel.INSTANCE.getModel(MasterModel.class).getLevel();

        // Level 0 means no fee option has been chosen yet, so nothing is sent.
        if (level == 0) {
            Toast.makeText(getContext(), "您还没有选择拜师方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // check whether the params are correct on the client
        validateUid(teacher);
        try {
            // The answer arrives in onValidateTeacher. The non-cancelable loading dialog stays up
            // until then, and message 1, posted after 10 s, is removed there. Any exception from
            // the check shows a toast instead.
            FEAppModel.INSTANCE.getModel(MasterModel.class).checkIsTeacher(teacher);
            dialog = new LoadingDialog();
            dialog.setCancelListener((DialogInterface.OnCancelListener)
                    null);
            dialog.setMessage(getString(R.string.during_pay_yb));
            dialog.setCancelable(false);
            FEAppModel.INSTANCE.getDialogModel().showDialog(dialog);
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            mHandler.sendMessageDelayed(msg, 10000);
        } catch (Exception ex) {
            Toast.makeText(MasterActivity.this, "所拜讲师YY号信息不正确,请重新确认", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects `dialog` to have been set by payMaster. If it is still showing, it is reused;
     * otherwise a fresh one is shown. Message 2, posted after 8 s, is removed by
     * onMasterPayFromWebServerAck.
     */
    private void submitPayment(long teacher, long level) {

        if (!dialog.isShowing()) {
            // show the dialog
            dialog = new LoadingDialog();
            dialog.setCancelListener((DialogInterface.OnCancelListener)
                    null);
            dialog.setMessage(getString(R.string.during_pay_yb));
            dialog.setCancelable(false);
            FEAppModel.INSTANCE.getDialogModel().showDialog(dialog);
        }
        // 请求超时结果还未成功
        Message msg = mHandler.obtainMessage();
        msg.what = 2;
        mHandler.sendMessageDelayed(msg, 8000);

        FEAppModel.INSTANCE.getModel(MasterModel.class).addTutorTicket(teacher, level);
    }


    @Override
    public void onValidateTeacher(MasterModel.isTeacherResult isTeacherResult, int code, long uId) {
        // if the params are right , then the user can do the next action,
        // otherwise we stop all actions and cancel the dialog.
        if (isTeacherResult == MasterModel.isTeacherResult.TRUE) {
            // 参数直接发到Web
            long level = FEAppModel.INSTANCE.getModel(MasterModel.class).getLevel();
            mHandler.removeMessages(1);
            submitPayment(uId, level);
        }

        // `code` is used as a string resource id for the tip text. Result values other than TRUE,
        // FALSE and ERROR do nothing.
        if (isTeacherResult == MasterModel.isTeacherResult.FALSE || isTeacherResult == MasterModel.isTeacherResult.ERROR) {
            dialog.dismiss();
            mHandler.removeMessages(1);
            TipDialogFragment fragment = new TipDialogFragment();
            fragment.setContent(null, getString(code), new TeacherInvalidListener(MasterActivity.this), null);
            fragment.setConfirmTextRes(R.string.btn_got_it);
            fragment.setCancelable(false);
            fragment.setCancelableOnTouchOutside(false);
            FEAppModel.INSTANCE.getDialogModel().showDialog(fragment);
        }

    }


    @Override
    public void onQueryTeacherFeeResult(int code, List<MasterModel.MasterInfo> masterInfo) {

        // Cancels the fee-query timeout for any code.
        mHandler.removeMessages(300);
        if (code == 200) {
            masterFeeApdater.setData(masterInfo);

            // Rows are dataSize/2 rounded up, and each row takes 100 dp plus a 10 dp divider, with
            // 20 dp added overall. For example, 3 items give 2 rows and 2*10 + 2*100 + 20 = 240
            // dp.
            int dataSize = masterInfo.size();

            int realRows;
            if (dataSize % 2 == 0) {
                realRows = dataSize / 2;
            } else {
                realRows = dataSize / 2 + 1;
            }

            int itemHeightPlusDividerSize = realRows * 10 + realRows * 100; // 动态设置 gridview 的高度
            int gridViewHeight = DimenUtils.dpToPx(this, itemHeightPlusDividerSize + 20);

            RelativeLayout.LayoutParams lp;
            // A single option gets one column, 200 dp wide and centered.
            if (dataSize == 1) {
                gridView.setNumColumns(1);
                lp = new RelativeLayout.LayoutParams(DimenUtils.dpToPx(this, 200.0F), gridViewHeight);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, gridViewHeight);
            }

            lp.addRule(RelativeLayout.BELOW, R.id.do_master_tip_info);
            gridView.setLayoutParams(lp);
            mQueryLoadingView.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        } else if (code == 500) {
            mRetryView.setText(getResources().getString(R.string.exception_master_fee));
            mScrollView.setVisibility(View.GONE);
            mRetryView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mQueryLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMasterPayFromWebServerAck(int code, String msg) {

        // for all kinds of error , we all should remove the message from the queue
        mHandler.removeMessages(2);

        switch (code) {
            case -32:
            case -23:
                // just miss the balance

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                ConfirmDialog fragment = new ConfirmDialog();
                fragment.setSpannedMessage(Html.fromHtml(getString(
                        R.string.money_is_not_enough)));
                fragment.setKeyUpListener(listener2);
                fragment.setButtonTextRes(R.string.go_to_charge_yb, 0);
                fragment.setCancelableOnTouchOutside(false);
                FEAppModel.INSTANCE.getDialogModel().showDialog(fragment);

                break;

            case 1:
                // the order is accept
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                showMasterSuccessTip(getString(R.string.success_do_master));

                // Success also shows the tip and opens the balance page.
                FEAppModel.INSTANCE.getModel(UserInfoController.class).openYbPage();
                break;

            case -400:
                Logger2.e(this, "onMasterPayFromWebServerAck error: code = %s,message = %s", code, msg);
                // 请求服务器抛出异常, 显示服务器传递的错误信息
                showTips(msg);
                break;

            case -1:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showTips(getString(R.string.failure_pay_for_master));
                Logger2.e(this, "onMasterPayFromWebServerAck error: code = %s,message = %s", code, msg);
                break;
            case -30:

                Logger2.d(this, "this is message = %s", msg);
                // Here `msg` carries a pay URL. The loading dialog stays up, and message 3, posted
                // after 8 s, is removed by onMasterPayConfirmAck.
                FEAppModel.INSTANCE.getModel(MasterModel.class).openPayUrl(msg);
                // set a timed task the check the msg confirm
                Message msg1 = mHandler.obtainMessage();
                msg1.what = 3;
                mHandler.sendMessageDelayed(msg1, 8000);
                break;
            default:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Logger2.e(this, "paying  for doing master happened something error ");
                showTips(getString(R.string.pay_for_master_exception));
                break;
        }
    }

    @Override
    public void onMasterPayResult(boolean b) {

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Dismisses the dialog and removes message 4 before reporting success or failure.
        mHandler.removeMessages(4);
        if (b) {
            TipDialogFragment fragment = new TipDialogFragment();
            fragment.setContent(null, getString(R.string.success_do_master), new PaySuccessListener(this), null);
            fragment.setConfirmTextRes(R.string.btn_got_it);
            fragment.setCancelable(false);
            fragment.setCancelableOnTouchOutside(false);
            FEAppModel.INSTANCE.getDialogModel().showDialog(fragment);
        } else {
            showTips(getString(R.string.pay_for_master_exception));
        }

    }

    @Override
    public void onMasterPayConfirmAck(GiftConfirmAck giftConfirmAck) {

        // Any code other than 1 ends with the generic error tip. Code 1 shows the ack message as
        // HTML, and the ack itself is handed to PayConfirmListener.
        mHandler.removeMessages(3);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (giftConfirmAck.code != 1) {
            showTips(getString(R.string.pay_for_master_exception));
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setSpannedMessage(Html.fromHtml(giftConfirmAck.message));
        confirmDialog.setKeyUpListener(new PayConfirmListener(this, giftConfirmAck));
        confirmDialog.setButtonTextRes(R.string.pay_for_master, R.string.bt_text_cancel);
        confirmDialog.setCancelableOnTouchOutside(false);
        FEAppModel.INSTANCE.getDialogModel().showDialog(confirmDialog);

    }

    /**
     * 拜师失败提示信息
     */
    public void showTips(String message) {
        // Non-cancelable tip whose confirm button goes to TipDismissListener.
        TipDialogFragment fragment = new TipDialogFragment();
        fragment.setContent(null, message, new TipDismissListener(MasterActivity.this), null);
        fragment.setConfirmTextRes(R.string.btn_got_it);
        fragment.setCancelable(false);
        fragment.setCancelableOnTouchOutside(false);
        FEAppModel.INSTANCE.getDialogModel().showDialog(fragment);
    }

    /**
     * 拜师成功的提示 信息
     */
    public void showMasterSuccessTip(String message) {
        // Differs from showTips in its dismiss listener and confirm text color.
        TipDialogFragment fragment = new TipDialogFragment();
        fragment.setContent(null, message, new SuccessDismissListener(MasterActivity.this), null);
        fragment.setConfirmTextRes(R.string.btn_got_it);
        fragment.setConfirmTextColor(getResources().getColor(R.color.bg_actionbar));
        fragment.setCancelable(false);
        fragment.setCancelableOnTouchOutside(false);
        FEAppModel.INSTANCE.getDialogModel().showDialog(fragment);
    }

    @Override
    public void onGetMicSpeakerInfoByHttp(Parser.EventRecord speakInfo) {

        if (masterAccountText == null) {
            masterAccountText = (TextView) findViewById(R.id.master_user_im);
        }
        // Acts only while the master text is empty, which leaves an id set in initMasterInfo
        // untouched. The speaker info is stored for payMaster, and its startTime and summary
        // become the master id and nick before the fee query runs.
        if (BaseTextUtils.isEmpty(masterAccountText.getText().toString())) {
            masterAccountText.setText(speakInfo.summary + "(" + speakInfo.startTime + ")");
            FEAppModel.INSTANCE.getChannelPresenter().setMicSpeakerInfo(speakInfo);
            masterIm = speakInfo.startTime + "";
            nickName = speakInfo.summary;
            sendMasterQuery();
        }
    }
}
