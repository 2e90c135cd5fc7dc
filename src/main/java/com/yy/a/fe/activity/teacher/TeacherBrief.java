/*
 * A header view for one teacher showing name, avatar, brief, an auth badge, a follow button and a
 * live button. showDetail fills the views from a TeacherInfo, records its uid in mTeacherId and
 * asks TeacherModel whether the user follows that teacher. The follow button is painted only by
 * the focus callbacks: onHasFocusTeacher sets its state, and the follow and unfollow result
 * callbacks update it. The view registers with EventBusHelper in its constructor, so its owner
 * must call onDestroy to unregister it.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.statistics.EventId;
import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.a.sdk_module.model.teacher.TeacherModel;

import unnamed.BriefFocusClickListener;
import unnamed.BriefLivingClickListener;
import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.MasterTeacherInfo;
import unnamed.TeacherCallbacks;
import unnamed.TeacherInfo;
import unnamed.TeacherLiveInfo;
import unnamed.ToastUtils;

@InjectObserver
public class TeacherBrief extends RelativeLayout implements EventBusHelper.Subscriber, TeacherCallbacks.FocusState, TeacherCallbacks.FocusResult, TeacherCallbacks.ServerError {
    @InjectModel
    private DialogModel mDialogModel;

    private AsyncImageView mAvatar;
    private TextView mTeacherName;
    private ImageView mAuth;
    private TextView mFocus;
    private TextView mTeacherBrief;
    private TextView mLiving;

    @InjectModel
    private TeacherModel mTeacherModel;
    @InjectModel
    private LoginModel mLoginModel;
    private Context mContext;

    /**
     * Stays 0 until showDetail gets a teacher; the follow and unfollow result callbacks act only
     * while it is positive.
     */
    private long mTeacherId = 0;

    /**
     * Static accessor exposing the private uid to code outside the class.
     */
    public static long getTeacherId(TeacherBrief brief) {
        return brief.mTeacherId;
    }
    public TeacherBrief(Context context) {
        this(context, null);
    }

    public TeacherBrief(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherBrief(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registered as soon as the view is built; the matching unregister is only in onDestroy.
        EventBusHelper.register(this);
        mContext = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_teacher_brief, this);

        mAvatar = (AsyncImageView) findViewById(R.id.teacher_avatar);
        mTeacherBrief = (TextView) findViewById(R.id.teacher_brief);
        mTeacherName = (TextView) findViewById(R.id.teacher_name);
        mAuth = (ImageView) findViewById(R.id.auth);
        mFocus = (TextView) findViewById(R.id.btn_focus);
        mLiving = (TextView) findViewById(R.id.btn_living);
        mFocus.setOnClickListener(new BriefFocusClickListener(this));
    }

    public void showDetail(TeacherInfo teacher) {
        // A null teacher leaves every view and mTeacherId unchanged.
        if (teacher != null) {
            mTeacherId = teacher.uid;
            // The follow button is not painted here; its look is set only by the focus callbacks
            // below.
            mTeacherModel.checkFollow(mTeacherId);
            mTeacherName.setText(teacher.getName());
            mAvatar.setImageUrl(teacher.getAvatarUrl());
            // A null or empty brief is shown as empty text, so setText never receives null.
            if (teacher.brief == null || teacher.brief.equals("")) {
                mTeacherBrief.setText("");
            } else {
                mTeacherBrief.setText(teacher.brief);
            }
            // The auth badge appears only when authStatus is exactly 6; any other value hides it.
            if (teacher.authStatus == 6) {
                mAuth.setVisibility(View.VISIBLE);
            } else {
                mAuth.setVisibility(View.GONE);
            }
            // Inside ChannelActivity the live button is always hidden. Elsewhere it shows only for
            // a TeacherLiveInfo or MasterTeacherInfo whose liveStatus is 6, and any other subtype
            // hides it.
            if (!(mContext instanceof ChannelActivity)) {
                if (teacher instanceof TeacherLiveInfo) {
                    if (((TeacherLiveInfo) teacher).liveStatus == 6) {
                        mLiving.setVisibility(View.VISIBLE);
                    } else {
                        mLiving.setVisibility(View.GONE);
                    }
                } else if (teacher instanceof MasterTeacherInfo) {
                    if (((MasterTeacherInfo) teacher).liveStatus == 6) {
                        mLiving.setVisibility(View.VISIBLE);
                    } else {
                        mLiving.setVisibility(View.GONE);
                    }
                } else {
                    mLiving.setVisibility(View.GONE);
                }
            } else {
                mLiving.setVisibility(View.GONE);
            }
            // The click listener is attached even when the button is hidden, and it receives the
            // teacher passed in.
            mLiving.setOnClickListener(new BriefLivingClickListener(this, EventId.E_10_4, teacher));
        }
    }

    public String getTeacherName() {
        // Returns null when the view is INVISIBLE or GONE, so callers can tell a hidden header
        // from one with an empty name.
        return getVisibility() != VISIBLE ? null : mTeacherName.getText().toString();
    }

    @Override
    public void onServerError() {
        Logger2.e(this, "--ChannelActivity2 onServerError---");
    }

    @Override
    public void onHasFocusTeacher(long masterId, boolean hasFocus) {
        // Each answer makes the button visible and sets its text, color and icon to the followed
        // or not-followed look.
        mFocus.setVisibility(VISIBLE);
        Logger2.e(this, "--onHasFocusTeacher---teacherId:" + masterId + ",hasFocus:" + hasFocus);
        if (hasFocus) {
            mFocus.setTextColor(getResources().getColor(R.color.color_blue));
            mFocus.setText(getResources().getString(R.string.lecture_item_followed));
            mFocus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow_highlight, 0, 0, 0);
        } else {
            mFocus.setTextColor(getResources().getColor(R.color.color_deep_gray));
            mFocus.setText(getResources().getString(R.string.lecture_item_unfollow));
            mFocus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow_nor, 0, 0, 0);
        }
    }

    @Override
    public void onFocusTeacherResult(long masterId, int resCode) {
        mFocus.setVisibility(VISIBLE);
        // Ignored until a teacher with a positive uid is shown. A nonzero resCode leaves the
        // button as it was, so only a successful follow shows the toast and the followed look.
        if (mTeacherId > 0) {
            if (resCode == 0) {
                ToastUtils.show(getContext(), R.string.msg_focused_teacher);
                mFocus.setTextColor(getResources().getColor(R.color.color_blue));
                mFocus.setText(getResources().getString(R.string.lecture_item_followed));
                mFocus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow_highlight, 0, 0, 0);
            }
        }
    }

    @Override
    public void onCancelFocusTeacherResult(long masterId, int resCode) {
        mFocus.setVisibility(VISIBLE);
        // Same rules as onFocusTeacherResult, but a success turns the button back to the
        // unfollowed look.
        if (mTeacherId > 0) {
            if (resCode == 0) {
                ToastUtils.show(getContext(), R.string.msg_cancel_focus_teacher);
                mFocus.setTextColor(getResources().getColor(R.color.color_deep_gray));
                mFocus.setText(getResources().getString(R.string.lecture_item_unfollow));
                mFocus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow_nor, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The owner must call this when done, to balance the register in the constructor.
        EventBusHelper.unregister(this);
    }
}
