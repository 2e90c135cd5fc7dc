/*
 * A bottom bar for a teacher's detail page, with a live-status cell, a course cell and a follow
 * cell. showDetail stores the teacher uid, wires the course click and sets the live look from
 * liveStatus. It then queries the follow state, or shows not-followed at once for a logged-out
 * user. The follow query reply, the follow and unfollow results, and login events update mHasFocus
 * and the follow cell through setFocusStatus, filtered by teacherId. The view registers with
 * EventBusHelper when built and unregisters in onDestroy.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.LoginCallback;

import unnamed.BottomCourseClickListener;
import unnamed.BottomFocusClickListener;
import unnamed.EventBusHelper;
import unnamed.TeacherCallbacks;
import unnamed.TeacherDetail;

@InjectObserver
public class TeacherDetailBottomItem extends LinearLayout implements EventBusHelper.Subscriber, TeacherCallbacks.FocusState, TeacherCallbacks.FocusResult, LoginCallback.Login {

    private ImageView mLiveStatusImage;//开播提示小喇叭
    private TextView mLiveStatusText;//开播提示文字
    private ImageView mFocusStatusImage;//关注提示星星
    private TextView mFocusStatusText;//关注提示文字

    @InjectModel
    private LoginModel mLoginModel;/**登录模块*/
    @InjectModel
    private TeacherModel mTeacherModel;/**老师模块*/
    @InjectModel
    private DialogModel mDialogModel;/**弹框*/
    @InjectModel
    private LiveModel mLiveModel;/**开播*/

    /**
     * Set by showDetail and 0 until then; focus callbacks for any other masterId are ignored.
     */
    private long teacherId;

    /**
     * Mirrors the follow cell, because every change goes through setFocusStatus, which updates
     * this flag and the views together.
     */
    private boolean mHasFocus = false;

    public static long getTeacherId(TeacherDetailBottomItem item) {
        return item.teacherId;
    }

    /**
     * Static accessor exposing mHasFocus outside the class.
     */
    public static boolean getHasFocus(TeacherDetailBottomItem item) {
        return item.mHasFocus;
    }

    public TeacherDetailBottomItem(Context context) {
        this(context, null);
    }

    public TeacherDetailBottomItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherDetailBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Registration happens on the constructor path, so onDestroy must be called to unregister.
        EventBusHelper.register(this);
        LayoutInflater.from(context).inflate(R.layout.view_live_room__teacher_detail_bottom, this);
        setOrientation(HORIZONTAL);
        this.mLiveStatusImage = (ImageView) findViewById(R.id.iv_live_status_image);
        this.mLiveStatusText = (TextView) findViewById(R.id.tv_live_status_text);
        this.mFocusStatusImage = (ImageView) findViewById(R.id.iv_focus_status_image);
        this.mFocusStatusText = (TextView) findViewById(R.id.tv_focus_status_text);
        // Only the follow cell is wired here; the course cell needs a teacher and is wired in
        // showDetail.
        findViewById(R.id.ll_attention).setOnClickListener(new BottomFocusClickListener(this, EventId.E_10_1));
    }

    public void showDetail(@NonNull TeacherDetail teacher) {
        teacherId = teacher.uid;
        findViewById(R.id.ll_course).setOnClickListener(new BottomCourseClickListener(this,EventId.E_10_0,teacher));
        // Three liveStatus values count as live: 6, 7 and 9. For example, 7 starts the animated
        // icon and 5 shows the idle one.
        setLiveStatus(teacher.liveStatus == 6 || teacher.liveStatus == 7 || teacher.liveStatus ==9);
        // Logged-out users skip the query and see the not-followed look at once.
        if (mLoginModel.isLoggedIn()) {
            mTeacherModel.checkFollow(teacher.uid);
        } else {
            setFocusStatus(false);
        }
    }

    @Override
    public void onHasFocusTeacher(long masterId, boolean hasFocus) {
        if (masterId == teacherId) {
            setFocusStatus(hasFocus);
        }
    }

    @Override
    public void onFocusTeacherResult(long masterId, int resCode) {
        // Only a successful result (resCode 0) for the shown teacher changes the cell; a failure
        // leaves the current look.
        if (masterId == teacherId && resCode == 0) {
            setFocusStatus(true);
        }
    }

    @Override
    public void onCancelFocusTeacherResult(long masterId, int resCode) {
        if (masterId == teacherId && resCode == 0) {
            setFocusStatus(false);
        }
    }

    @Override
    public void onLogin(String account, TypeInfo.LoginResult result) {
        // Any login result first resets the cell to not followed, and only a successful login
        // queries the real state again. That query uses the teacherId stored by showDetail, or 0
        // if no teacher was shown yet.
        setFocusStatus(false);
        if (result == TypeInfo.LoginResult.LoginResultSucceeded) {
            mTeacherModel.checkFollow(teacherId);
        }
    }


    @Override
    public void onGuestLogin(TypeInfo.LoginResult result) {

    }

    @Override
    public void onLoginBroken(String account, TypeInfo.LoginResult result) {

    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
    }

    private boolean mLive = false;

    /**
     * 是否正在开播
     */
    private void setLiveStatus(boolean live) {
        mLive = live;
        if (live) {
            mLiveStatusText.setText(getResources().getString(R.string.course_tag_living));
            mLiveStatusText.setTextColor(getResources().getColor(R.color.red));
            mLiveStatusImage.setImageResource(R.drawable.live_animation);
            // The cast requires live_animation to be an AnimationDrawable; otherwise a
            // ClassCastException is thrown here. start must follow setImageResource because it
            // acts on the drawable that was just set.
            AnimationDrawable animation = (AnimationDrawable) mLiveStatusImage.getDrawable();
            animation.start();
        } else {
            mLiveStatusImage.setImageResource(R.drawable.icon_live_nor);
            mLiveStatusText.setText(getResources().getString(R.string.audio_live));
            mLiveStatusText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 是否关注老师
     */
    private void setFocusStatus(boolean isFocus) {
        // The flag is written first, so getHasFocus matches the cell once this method returns.
        mHasFocus = isFocus;
        if (isFocus) {
            mFocusStatusImage.setImageResource(R.drawable.icon_follow_highlight);
            mFocusStatusText.setText(getResources().getString(R.string.follow_teacher_true));
            mFocusStatusText.setTextColor(getResources().getColor(R.color.black));
        } else {
            mFocusStatusImage.setImageResource(R.drawable.icon_bottom_follow_nor);
            mFocusStatusText.setText(getResources().getString(R.string.follow_teacher_false));
            mFocusStatusText.setTextColor(getResources().getColor(R.color.color_deep_gray));
        }
    }
}
