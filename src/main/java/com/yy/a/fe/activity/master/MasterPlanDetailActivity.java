/*
 * Shows a plan's detail screen: a web view above a bottom bar with a price, a purchase button and
 * a channel button. The plan comes from the intent, or is fetched by id and delivered to
 * onPlanDetailSuccess; populatePlan then fills the price, sorts the month keys into mMonths and
 * picks which ViewAnimator child to show. checkTeacher asks MasterModel about the teacher, and
 * onQueryTeacherFeeResult either shows an error or warning dialog, navigates with AwardNavigator,
 * or opens MasterConfirmDialog with up to three month options. Static accessors give the
 * separately declared listener classes access to the plan, the month list and sharing.
 */
package com.yy.a.fe.activity.master;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.login.WebViewActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.login.UserInfoModel;
import com.yy.a.sdk_module.model.master.MasterModel;
import com.yy.a.widget.dialog.Dialogs;
import com.yy.android.sharesdk.ShareSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AwardNavigator;
import unnamed.TopBarClickListener;
import unnamed.ConfirmPurchaseClickListener;
import unnamed.ChannelButtonClickListener;
import unnamed.ConfirmDialogCallback;
import unnamed.NegativeDialogCancelListener;
import unnamed.NegativeDialogConfirmListener;
import unnamed.MonthOneClickListener;
import unnamed.MonthTwoClickListener;
import unnamed.MonthThreeClickListener;
import unnamed.MasterDialogCancelListener;
import unnamed.ConfirmButtonClickListener;
import unnamed.ShareHelper;
import unnamed.MasterPlanCallbacks;
import unnamed.PlanData;
import unnamed.PlanDetailResponse;

/**
 * TA计划详情
 */
@InjectObserver
public class MasterPlanDetailActivity extends WebViewActivity implements MasterPlanCallbacks.TeacherFeeListener, MasterPlanCallbacks.PlanDetailListener, MasterPlanCallbacks.WhiteUserListener {

    /**
     * {@link android.os.Bundle} ，接结参数
     */
    public static final String DATA = "data";

    private Button mChannelBtn;
    private Button mBtn;
    private TextView mPrice;
    /**
     * Child 0 is the default bar, child 1 is shown for whitelisted users, and child 2 is shown
     * once the plan's endTime has passed.
     */
    private ViewAnimator mViewAnimator;

    @InjectModel
    private MasterModel mMasterModel;
    @InjectModel
    private ChannelModel mChannelModel;
    @InjectModel
    private UserInfoModel mUserInfoModel;

    private PlanData mPlanData;
    /**
     * Sorted keys of mPlanData.monthPrices. The purchase path and the confirm dialog read them by
     * position, so index 0 is always the first key in sort order.
     */
    private ArrayList<String> mMonths = new ArrayList<>();
    /**
     * Built once here and reused each time the purchase path shows it.
     */
    private MasterConfirmDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The share button uses TopBarClickListener with this activity and event id E_9_3.
        setRightButton(true, R.drawable.title_button_share, "", new TopBarClickListener(this, EventId.E_9_3));

        setTopTitle("");

        mPlanData = getIntent().getParcelableExtra(DATA);
        // A plan with a nonzero startTime counts as complete and is shown at once; otherwise the
        // detail is fetched by id and shown by onPlanDetailSuccess.
        if (mPlanData != null && mPlanData.startTime != 0) {
            populatePlan(mPlanData);
        } else {
            mMasterModel.queryPlanDetail(mPlanData.id);
        }

        mDialog = new MasterConfirmDialog();
        // Relies on mBtn and mChannelBtn having already been assigned by bindContentViews.
        bindListeners();
    }

    private void bindListeners() {
        mBtn.setOnClickListener(new ConfirmPurchaseClickListener(this));
        mChannelBtn.setOnClickListener(new ChannelButtonClickListener(this, EventId.E_18_0));
    }

    /**
     * 添加内容页
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.html_bottom_bar;
    }

    /**
     * 绑定内容页
     */
    @Override
    protected void bindContentViews() {
        mWebView = (WebView) findViewById(R.id.web_view_contnet);
        mProgressBar = (ProgressBar) findViewById(R.id.web_view_progress_bar);
        mPrice = (TextView) findViewById(R.id.price_txt);
        mBtn = (Button) findViewById(R.id.purchase_btn);
        mChannelBtn = (Button) findViewById(R.id.channel_btn);
        mViewAnimator = (ViewAnimator) findViewById(R.id.view_animator);
    }

    @Override
    protected boolean shouldLoadUrl() {
        return false;
    }

    /**
     * Called with either the intent's plan or a fetched response, and it replaces mPlanData with
     * that plan.
     */
    private void populatePlan(@NonNull PlanData planData) {
        mPlanData = planData;
        String teacherInfo = "0";
        if (mPlanData.monthPrices != null) {
            mMonths.addAll(mPlanData.monthPrices.keySet());
            // The keys are Strings, so this is a lexical sort: "12" sorts before "3".
            Collections.sort(mMonths);
            if (mMonths.size() > 1) {
                // Uses the prices of the first and last sorted keys, not the lowest and highest
                // prices. For {"1": 99, "3": 259} the text is "99~259", a single key gives just
                // its price, and a null or empty map leaves "0".
                teacherInfo = String.valueOf(mPlanData.monthPrices.get(mMonths.get(0))) + "~" + String.valueOf(mPlanData.monthPrices.get(mMonths.get(mMonths.size() - 1)));
            } else if (mMonths.size() == 1) {
                teacherInfo = String.valueOf(mPlanData.monthPrices.get(mMonths.get(0)));
            }
        }
        mPrice.setText(teacherInfo);

        if (mPlanData.planType == 1) {
            // Only planType 1 checks the whitelist; the answer arrives in onIsWhiteUserSuccess.
            mMasterModel.queryIsWhiteUser(mUserInfoModel.getUid(), mPlanData.whiteListId);
        }

        // endTime is compared with System.currentTimeMillis, so it must be in milliseconds. A
        // later onIsWhiteUserSuccess can still switch the view to child 1 over child 2.
        if (mPlanData.endTime < System.currentTimeMillis()) {  //已下架
            mViewAnimator.setDisplayedChild(2);
        } else {
            mViewAnimator.setDisplayedChild(0);
        }
    }

    /**
     * Queries the plan's teacher, or the current speaker's uid when there is no plan, and shows a
     * loading dialog that cannot be cancelled. onQueryTeacherFeeResult dismisses it.
     */
    public void checkTeacher() {
        mMasterModel.query(mPlanData != null ? mPlanData.teacherUid : mChannelModel.getSpeakerState().uid);
        Dialogs.LoadingDialog loadingDialog = new Dialogs.LoadingDialog();
        loadingDialog.setCancelListener((DialogInterface.OnCancelListener) null);
        loadingDialog.setMessage(getString(R.string.str_dialog_loading_master_info_content));
        loadingDialog.setCancelable(false);
        mDialogModel.showDialog(loadingDialog);
    }

    @Override
    public void onQueryTeacherFeeResult(int result, MasterModel.MasterInfo masterInfo) {
        mDialogModel.dismissDialog();
        if (result == 500 || null == masterInfo) {
            final Dialogs.ConfirmDialog dialog = new Dialogs.ConfirmDialog();
            dialog.setMessage(getResources().getString(R.string.dialog_error_network));
            dialog.setCancelableOnTouchOutside(false);
            dialog.setKeyUpListener(new ConfirmDialogCallback(this));
            dialog.setButtonTextRes(R.string.ok_btn, R.string.cancel_btn);
            mDialogModel.showDialog(dialog);
        } else if (result == 200) {
            // Proceeds only for a valid teacher with a positive uid and a count of exactly 1;
            // every other case gets a warning dialog.
            if (!masterInfo.valid || masterInfo.teacherUid <= 0 || masterInfo.count != 1) {
                //非法老师或者已经有老师
                final Dialogs.NegativeDialogFragment dialog = new Dialogs.NegativeDialogFragment();

                String title = getString(R.string.str_dialog_title_attention);
                // Inside this branch, a valid teacher with a positive uid implies count != 1. For
                // example, valid, uid 42 and count 0 gives the change-teacher message, while an
                // invalid teacher gives the invalid-master message.
                if (masterInfo.valid && masterInfo.teacherUid > 0) {
                    if (masterInfo.count != 1) {
                        String content = getString(R.string.str_dialog_content_change_teacher);
                        dialog.setContent(title, content, new NegativeDialogConfirmListener(this));
                    }
                } else {
                    String content = getString(R.string.str_dialog_content_invalid_master);
                    dialog.setContent(title, content, new NegativeDialogCancelListener(this));
                }

                dialog.setCancelText(getString(R.string.negative_btn));
                dialog.setCancelableOnTouchOutside(false);
                mDialogModel.showDialog(dialog);
            } else {
                if (mPlanData != null) {
                    // Plan type 1 skips month selection and passes the price of the first sorted
                    // month; every other plan type opens the month confirm dialog.
                    if (mPlanData.planType == 1 && mMonths.size() >= 1) {
                        AwardNavigator.navigate(getActivity(), mPlanData, mPlanData.monthPrices.get(mMonths.get(0)));
                    } else {
                        if (mDialog != null) {
                            mDialogModel.showDialog(mDialog);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPlanDetailSuccess(PlanDetailResponse planDetail) {
        // Ignores responses whose id differs from the requested plan. The response is passed
        // straight to populatePlan, so it must be a PlanData.
        if (planDetail != null && mPlanData.id == planDetail.id) {
            populatePlan(planDetail);
        }
    }

    @Override
    public void onPlanDetailFail() {
    }

    @Override
    public void onIsWhiteUserSuccess(boolean isWhiteUser) {
        // Only a positive answer changes the view; a negative answer keeps the child chosen by
        // populatePlan.
        if (mPlanData != null && isWhiteUser) {
            mViewAnimator.setDisplayedChild(1);
        }
    }

    @Override
    public void onIsWhiteUserFail() {
    }

    /**
     * These static accessors expose private state and the private share method to listener classes
     * declared elsewhere.
     */
    public static PlanData getPlanData(MasterPlanDetailActivity activity) {
        return activity.mPlanData;
    }

    public static List<String> getMonths(MasterPlanDetailActivity activity) {
        return activity.mMonths;
    }

    public static void triggerShare(MasterPlanDetailActivity activity) {
        activity.share();
    }

    private void share() {
        // Fills the share text with the teacher name and plan title, and builds the link from the
        // plan id.
        String description = String.format(Locale.CHINA, getString(R.string.str_share_content), mPlanData.teacherName, mPlanData.title);
        String title = getString(R.string.str_share_title);
        String url = String.format(Locale.CHINA, "http://app.example/h5plan?pid=%s", mPlanData.id);
        String imgUrl = "http://app.example/assets/images/common/wxshare.png";
        ShareHelper.share(this, mDialogModel, title, description, url, imgUrl);
    }

    /**
     * A non-static inner class, so it reads the activity's mPlanData and mMonths directly. Its
     * private constructor limits creation to this activity.
     */
    public class  MasterConfirmDialog extends Dialogs.CustomDialogFragment {

        private LinearLayout monthOneLayout, monthTwoLayout, monthThreeLayout;
        private TextView monthOnePrice, monthTwoPrice, monthThreePrice;
        private TextView monthOneLabel, monthTwoLabel, monthThreeLabel;
        private TextView monthOneExtra, monthTwoExtra, monthThreeExtra;
        private TextView summaryText;
        private Button cancelButton, confirmButton;

        private MasterConfirmDialog() {
        }

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null)
                dialog.getWindow().setWindowAnimations(R.style.Dialog_Fade);
            View view = inflater.inflate(R.layout.dialog_multiple_select_month, null);
            monthOneLayout = (LinearLayout) view.findViewById(R.id.month_one_layout);
            monthTwoLayout = (LinearLayout) view.findViewById(R.id.month_two_layout);
            monthThreeLayout = (LinearLayout) view.findViewById(R.id.month_three_layout);
            monthOnePrice = (TextView) view.findViewById(R.id.month_one_price);
            monthTwoPrice = (TextView) view.findViewById(R.id.month_two_price);
            monthThreePrice = (TextView) view.findViewById(R.id.month_three_price);
            monthOneLabel = (TextView) view.findViewById(R.id.month_one_label);
            monthTwoLabel = (TextView) view.findViewById(R.id.month_two_label);
            monthThreeLabel = (TextView) view.findViewById(R.id.month_three_label);
            monthOneExtra = (TextView) view.findViewById(R.id.month_one_extra);
            monthTwoExtra = (TextView) view.findViewById(R.id.month_two_extra);
            monthThreeExtra = (TextView) view.findViewById(R.id.month_three_extra);
            summaryText = (TextView) view.findViewById(R.id.course_summary);
            cancelButton = (Button) view.findViewById(R.id.cancel_button);
            confirmButton = (Button) view.findViewById(R.id.confirm_button);
            // Confirm starts disabled each time the content view is created.
            confirmButton.setEnabled(false);
            bindClickListeners();

            // Without a plan, the month rows keep whatever visibility the layout gives them.
            if (mPlanData != null) {
                showMonthSummary(mPlanData.title, mMonths);
            }
            return view;
        }

        private void bindClickListeners() {
            monthOneLayout.setOnClickListener(new MonthOneClickListener(this));
            monthTwoLayout.setOnClickListener(new MonthTwoClickListener(this));
            monthThreeLayout.setOnClickListener(new MonthThreeClickListener(this));
            cancelButton.setOnClickListener(new MasterDialogCancelListener(this));
            confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
        }

        /**
         * Hides all three rows first, then shows and fills one row for each of the first three
         * months in order.
         */
        private void showMonthSummary(String content, List<String> months) {
            summaryText.setText(content);

            monthOneLayout.setVisibility(View.INVISIBLE);
            monthTwoLayout.setVisibility(View.INVISIBLE);
            monthThreeLayout.setVisibility(View.INVISIBLE);

            if (months != null && months.size() > 0) {
                // Caps the rows at three. For example, months ["1","12","3","6"] show "1", "12"
                // and "3", and "6" is dropped.
                int count = (months.size() < 3) ? months.size() : 3;
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        monthOneLayout.setVisibility(View.VISIBLE);
                        // Prices are written only when the map exists, but labels are always
                        // formatted from the month key.
                        if (mPlanData.monthPrices != null) {
                            monthOnePrice.setText(String.valueOf(mPlanData.monthPrices.get(months.get(0))));
                        }
                        monthOneLabel.setText(String.format(getString(R.string.dialog_month_option_template), months.get(0)));
                    } else if (i == 1) {
                        monthTwoLayout.setVisibility(View.VISIBLE);
                        if (mPlanData.monthPrices != null) {
                            monthTwoPrice.setText(String.valueOf(mPlanData.monthPrices.get(months.get(1))));
                        }
                        monthTwoLabel.setText(String.format(getString(R.string.dialog_month_option_template), months.get(1)));
                    } else {
                        monthThreeLayout.setVisibility(View.VISIBLE);
                        if (mPlanData.monthPrices != null) {
                            monthThreePrice.setText(String.valueOf(mPlanData.monthPrices.get(months.get(2))));
                        }
                        monthThreeLabel.setText(String.format(getString(R.string.dialog_month_option_template), months.get(2)));
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to ShareSdk as well as to the base class.
        ShareSdk.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }
}
