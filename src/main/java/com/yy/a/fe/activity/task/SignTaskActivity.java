/*
 * Drives a five-day login sign-in screen: it shows the current day's award, a sign button or a
 * signed marker, and a progress bar while a request runs. onCreate inflates the views, then reads
 * a task id from the intent; id 0 reports the base task to TaskModel, and any other id is shown
 * with the model's done-today flag. Task callbacks update the shared taskId field and redraw
 * through updateSignView, which handles only days 1 to 5. Success opens an award dialog and
 * failure shows a toast, and both hide the progress bar. Static accessors let helper listeners
 * reach the private views, id and model.
 */
package com.yy.a.fe.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.widget.SignTipView;
import com.yy.a.sdk_module.model.task.TaskModel;

import unnamed.AwardDialog;
import unnamed.Logger2;
import unnamed.SignAwardConfirmListener;
import unnamed.SignClickListener;
import unnamed.SignTaskBackListener;
import unnamed.TaskCallbacks;
import unnamed.ToastUtils;

@InjectObserver
public class SignTaskActivity extends BaseFragmentActivity implements TaskCallbacks.LoginTaskResultListener, TaskCallbacks.LoginTaskStateListener, TaskCallbacks.TaskErrorListener {
    private TextView mSignDateTip, mSignAwardName, mSignAwardValue;
    private ImageView mSignAwardImg;
    private SignTipView mSignTip;
    private Button mSignBtn, mSignedBtn;
    private ProgressBar mProgress;

    private int taskId;

    @InjectModel
    private TaskModel mTaskModel;

    /**
     * These static helpers hand private state to classes that hold only an activity reference;
     * updateSignState redraws through updateSignView.
     */
    public static ProgressBar getProgress (SignTaskActivity instance){
        return instance.mProgress;
    }

    public static void updateSignState(SignTaskActivity instance, boolean successful, int taskId) {
         instance.updateSignView(successful, taskId);
    }

    public static Button getSignBtn(SignTaskActivity instance) {
         return instance.mSignBtn;
    }

    public static Button getSignedBtn(SignTaskActivity instance) {
        return instance.mSignedBtn;
    }

    public static int getTaskId(SignTaskActivity instance) {
         return instance.taskId;
    }

    public static TaskModel getTaskModel(SignTaskActivity instance) {
        return instance.mTaskModel;
    }

    /**
     * Day numbers 1 to 5, used as task ids in both award switches below.
     */
    private final int FIRST_DAY = 1, SEC_DAY = 2, THIRD_DAY = 3, FOURTH_DAY = 4, FIFTH_DAY = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must exist before the task id is handled, because onLoginTaskState writes to them.
        initViews();
        initListeners();

        // The extra is keyed by this class's full name, and a missing extra yields 0.
        taskId = getIntent().getIntExtra(getClass().getName(), 0);

        if (taskId == 0) {
            // With no day id, the base task is reported and the screen waits for a callback to
            // supply the state.
            mTaskModel.reportBaseTaskDone();
        } else {
            onLoginTaskState(mTaskModel.isLoginTaskDoneToday(), taskId);
        }
    }

    private void initViews() {
        setContentView(R.layout.act_sign);

        showTitle(getString(R.string.act_login_task));
        addLeftButton(true, R.drawable.navigation_back_selector, "", new SignTaskBackListener(this));

        mSignDateTip = (TextView) findViewById(R.id.sign_date_tip);
        mSignAwardImg = (ImageView) findViewById(R.id.sign_award_img);
        mSignAwardName = (TextView) findViewById(R.id.sign_award_name);
        mSignAwardValue = (TextView) findViewById(R.id.sign_award_value);
        mSignTip = (SignTipView) findViewById(R.id.sign_tip);
        mSignBtn = (Button) findViewById(R.id.sign_btn);
        mSignedBtn = (Button) findViewById(R.id.signed_btn);
        mProgress = (ProgressBar) findViewById(R.id.sign_progress);

        // Starts hidden; each result and error callback below hides it again.
        mProgress.setVisibility(View.INVISIBLE);
    }

    private void initListeners() {
        mSignBtn.setOnClickListener(new SignClickListener(this));
    }

    private void updateSignView(boolean isDone, int taskId) {
        // Days already completed before this one, for example 2 when taskId is 3.
        int t_id = taskId - 1;

        // The tip view always marks the given day, whether or not it is done.
        mSignTip.sign(taskId);

        if(isDone) {
            // A finished day counts itself: for taskId 3, done shows 3 and not done shows 2.
            mSignDateTip.setText(String.format(getString(R.string.sign_date_tip), taskId));
        } else {
            mSignDateTip.setText(String.format(getString(R.string.sign_date_tip), t_id));
        }

        switch (taskId) {
            case FIRST_DAY:
                mSignAwardImg.setImageResource(R.drawable.award_coupon_1);
                mSignAwardName.setText(getString(R.string.sign_coupon_name) + String.format(getString(R.string.sign_days_label), 5));
                mSignAwardValue.setText(String.format(getString(R.string.act_award_bonus), "0.5"));
                break;
            case SEC_DAY:
                mSignAwardImg.setImageResource(R.drawable.award_coupon_1);
                mSignAwardName.setText(getString(R.string.sign_coupon_name) + String.format(getString(R.string.sign_days_label), 10));
                mSignAwardValue.setText(String.format(getString(R.string.act_award_bonus), "1"));
                break;
            // Days 3 and 4 set no bonus value, so that text view keeps whatever was set before.
            case THIRD_DAY:
                mSignAwardImg.setImageResource(R.drawable.award_gift3);
                mSignAwardName.setText(getString(R.string.sign_broad_name) + String.format(getString(R.string.sign_days_label), 1));
                break;
            case FOURTH_DAY:
                mSignAwardImg.setImageResource(R.drawable.award_gift3);
                mSignAwardName.setText(getString(R.string.sign_broad_name) + String.format(getString(R.string.sign_days_label), 2));
                break;
            case FIFTH_DAY:
                mSignAwardImg.setImageResource(R.drawable.award_gap);
                mSignAwardName.setText(getString(R.string.sign_clan_membership) + String.format(getString(R.string.sign_days_label), 1));
                mSignAwardValue.setText(String.format(getString(R.string.act_award_bonus), "10"));
                break;
            // Ids outside 1 to 5 leave the image and award texts unchanged, though the button
            // state below is still updated.
            default:
                break;
        }

        // Exactly one of the two buttons is visible: the sign button until the day is done, then
        // the signed marker.
        if(isDone) {
            mSignBtn.setVisibility(View.INVISIBLE);
            mSignedBtn.setVisibility(View.VISIBLE);
        } else {
            mSignBtn.setVisibility(View.VISIBLE);
            mSignedBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the same icons that updateSignView uses for days 1 to 4; day 5 and every other id
     * fall through to award_gap.
     */
    private int getAwardIconRes(int taskId) {
        int iconRes;
        switch (taskId) {
            case FIRST_DAY:
                iconRes = R.drawable.award_coupon_1;
                break;
            case SEC_DAY:
                iconRes = R.drawable.award_coupon_1;
                break;
            case THIRD_DAY:
                iconRes = R.drawable.award_gift3;
                break;
            case FOURTH_DAY:
                iconRes = R.drawable.award_gift3;
                break;
            case FIFTH_DAY:
            default:
                iconRes = R.drawable.award_gap;
                break;
        }

        return iconRes;
    }

    @Override
    public void onDoneLoginTaskFail(int reason) {
        // reason is a string resource id; it is resolved for the log and for the toast.
        Logger2.e(this, "****************onDoneLoginTaskFail:" + getString(reason));

        if(reason == R.string.invalid_recap) {
            // step back to the previous day (day 1 wraps to day 5) and show it as signed
            taskId = taskId == 1 ? 5 : taskId - 1;

            // For example, a taskId of 1 becomes 5, and that day is redrawn as already signed.
            onLoginTaskState(true, taskId);
        }
        // The progress bar is hidden and the message toasted for every reason, not only
        // invalid_recap.
        mProgress.setVisibility(View.INVISIBLE);
        ToastUtils.show(this, getString(reason));
    }

    @Override
    public void onDoneLoginTaskSuccess(int taskId, int reward, int awardTime) {
        Logger2.e(this, "**********************onDoneLoginTaskSuccess taskId:" + taskId + ",count" + reward);
        mProgress.setVisibility(View.INVISIBLE);
        // Only ids 1 to 5 get a dialog; for any other id the callback just hides the progress bar.
        if (taskId > 0 && taskId < 6) {
            int signTaskId = taskId - 1;

            // The dialog shows the reward amount, the day's icon from getAwardIconRes and the
            // award time, and its confirm listener receives the day id.
            new AwardDialog(this).setAward(reward, getAwardIconRes(taskId), awardTime)
                    .setOnConfirmListener(new SignAwardConfirmListener(this, taskId)).show();
        }
    }

    @Override
    public void onLoginTaskState(boolean isDone, int taskId) {
        Logger2.e(this, "***************onLoginTaskState isDone:" + isDone + ",taskId:" + taskId);
        // The id is stored even when it is out of range, so a later failure steps back from this
        // value.
        this.taskId = taskId;

        // Ids 0 or 6 and above change no views.
        if (taskId > 0 && taskId < 6) {
            updateSignView(isDone, taskId);
        }
    }

    @Override
    public void onTaskException() {
        // A server exception hides the progress bar and shows a fixed message, leaving the sign
        // state as it was.
        mProgress.setVisibility(View.INVISIBLE);
        ToastUtils.show(this, "服务器异常，请稍后重试");
    }
}
