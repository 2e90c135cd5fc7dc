/*
 * A teacher detail header view. The constructor inflates the list-row layout, enlarges two text
 * sizes, resizes the thumbnail, hides the live and subscribe controls and registers the view with
 * NotificationCenter. showDetail fills the fields from a GuruInfo and, when the user is logged in,
 * asks the guru manager for the follow state. The answer arrives in onHasFocusTeacher, while
 * login, follow and unfollow results arrive through the other callbacks. Each of these switches
 * which of the subscribe and cancel-subscribe buttons is visible. The owner must call onDestroy so
 * the view leaves NotificationCenter.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.LoginCallback;

import unnamed.GuruInfo;
import unnamed.DimenUtils;
import unnamed.ImageHelper;
import unnamed.TeacherDetailSubscribeListener;
import unnamed.TeacherDetailUnsubscribeListener;
import unnamed.TeacherDetailJoinListener;
import unnamed.TeacherFocusCallbacks;

/**
 * 老师详情view
 */
public class TeacherDetailItem extends RelativeLayout implements LoginCallback.Login,
        TeacherFocusCallbacks.FocusResultListener, TeacherFocusCallbacks.HasFocusListener,
        TeacherFocusCallbacks.ServerErrorListener {

    private TextView authorNameTxt;
    private TextView qualificationTxt;
    private TextView channalTxt;
    private TextView areaTxt;
    private ImageView thumb;

    private ImageView noLiveImage;
    private Button liveBtn;
    private Button subscrBtn;
    private Button cancelSubscrBtn;
    private long teacherId;

    /**
     * Returns 0 until showDetail has stored a teacher's uid.
     */
    public static long getTeacherId(TeacherDetailItem item) {
        return item.teacherId;
    }

    public TeacherDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.teacher_list_item, this);

        authorNameTxt = (TextView) findViewById(R.id.tv_teacher_name);
        // getTextSize returns pixels while setTextSize(float) takes sp, so the size is converted
        // back to sp before the 10% enlargement.
        authorNameTxt.setTextSize(DimenUtils.px2sp(context, authorNameTxt.getTextSize()) * 1.1f);

        qualificationTxt = (TextView) findViewById(R.id.tv_teacher_qualification);
        qualificationTxt.setTextSize(DimenUtils.px2sp(context, qualificationTxt.getTextSize()) * 1.1f);
        channalTxt = (TextView) findViewById(R.id.tv_teacher_channel);
        areaTxt = (TextView) findViewById(R.id.tv_teacher_good_at);
        thumb = (ImageView) findViewById(R.id.iv_thumb_teacher);
        ((ImageView)findViewById(R.id.iv_num)).setVisibility(View.GONE);
        // The thumbnail becomes a 100dp square with 12dp left and right margins and 10dp top and
        // bottom margins. This replaces the layout params, and any rules, the row layout gave it.
        final int size = DimenUtils.dip2px(getContext(), 100);
        final int pic_margin = DimenUtils.dip2px(context, 12);
        final int pic_margin_y = DimenUtils.dip2px(context, 10);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.setMargins(pic_margin, pic_margin_y, pic_margin, pic_margin_y);
        thumb.setLayoutParams(params);
        final RelativeLayout container = (RelativeLayout) findViewById(R.id.btn_container);
        container.setVisibility(View.VISIBLE);
        noLiveImage = (ImageView) findViewById(R.id.iv_no_live);
        // The live and subscribe controls start INVISIBLE, keeping their space, until showDetail
        // or a callback decides which ones to show.
        noLiveImage.setVisibility(View.INVISIBLE);
        liveBtn = (Button) findViewById(R.id.btn_live);
        liveBtn.setVisibility(View.INVISIBLE);

        subscrBtn = (Button) findViewById(R.id.btn_subscri);
        subscrBtn.setOnClickListener(new TeacherDetailSubscribeListener(this));
        subscrBtn.setVisibility(View.INVISIBLE);

        cancelSubscrBtn = (Button) findViewById(R.id.btn_cancel_subscri);
        cancelSubscrBtn.setOnClickListener(new TeacherDetailUnsubscribeListener(this));
        cancelSubscrBtn.setVisibility(View.INVISIBLE);

        // This is paired with removeObserver in onDestroy.
        NotificationCenter.INSTANCE.addObserver(this);
    }

    public void showDetail(GuruInfo detail) {
        if (detail != null) {
            // The join listener is bound to each record, so calling showDetail again rebinds it to
            // the new teacher.
            liveBtn.setOnClickListener(new TeacherDetailJoinListener(this, detail));
            teacherId = detail.uid;
            authorNameTxt.setText(detail.nickName);

            // A missing or empty certificate number, channel or specialty is shown as the "暂无"
            // placeholder.
            String str = "";
            if (detail.certNo == null || detail.certNo.equals(""))
                str = "暂无";
            else
                str = detail.certNo;
            qualificationTxt.setText("证券执业资格证号：" + str);
            str = "";
            // The channel shows the live sid unless it is -1, then belongTo if it is positive,
            // else the placeholder. For example, sid -1 with belongTo 0 gives the placeholder.
            if (detail.getLiveSid() != -1)
                str = String.valueOf(detail.getLiveSid());
            else if (detail.belongTo > 0)
                str = String.valueOf(detail.belongTo);
            else
                str = "暂无";

            channalTxt.setText(str);
            str = "";
            if (detail.goodAt == null || detail.goodAt.equals(""))
                str = "暂无";
            else
                str = detail.goodAt;
            areaTxt.setText(str);
            // A URL containing "http:" is used as it is; any other value is resolved through the
            // account model. Only that second path falls back to the default portrait if
            // displaying throws.
            if (detail.headUrl.indexOf("http:") > -1)
                ImageHelper.displayPortrait(thumb, detail.headUrl);
            else {
                String headUrl = FEAppModel.INSTANCE.getAccountModel().getImageUrl(detail.headUrl);
                try {
                    ImageHelper.displayPortrait(thumb, headUrl);
                } catch (Exception ex) {
                    thumb.setImageResource(R.drawable.default_portrait);
                }

            }

            // The live button and the no-live image are mutually exclusive.
            if (detail.liveOn) {
                liveBtn.setVisibility(View.VISIBLE);
                noLiveImage.setVisibility(View.INVISIBLE);
            } else {
                liveBtn.setVisibility(View.INVISIBLE);
                noLiveImage.setVisibility(View.VISIBLE);
            }

            // 已登录时请求是否已关注该老师
            if (FEAppModel.INSTANCE.getAccountModel().isLogin()) {
                FEAppModel.INSTANCE.getGuruManager().requestFollowState(detail.uid);
            } else {
                subscrBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    // 页面销毁时
    public void onDestroy() {
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public void onServerError() {

    }

    @Override
    public void onLogin(String account, TypeInfo.LoginResult result) {
        // After each login attempt the cancel button is hidden. A failure offers subscribe. A
        // success hides both buttons and requests the follow state for the stored uid again.
        cancelSubscrBtn.setVisibility(View.INVISIBLE);
        if (result != TypeInfo.LoginResult.LoginResultSucceeded) {
            subscrBtn.setVisibility(View.VISIBLE);
        } else {
            subscrBtn.setVisibility(View.INVISIBLE);

            FEAppModel.INSTANCE.getGuruManager().requestFollowState(teacherId);

        }

    }

    @Override
    public void onGuestLogin(TypeInfo.LoginResult result) {

    }

    @Override
    public void onLoginBroken(String account, TypeInfo.LoginResult result) {

    }

    @Override
    public void onFocusTeacherResult(int fansId, int result) {
        // The int id widens to long for the comparison. Only result code 0 for this teacher
        // changes the buttons; any other code leaves them as they are.
        if (fansId == teacherId) {
            if (result == 0) {
                cancelSubscrBtn.setVisibility(View.VISIBLE);
                subscrBtn.setVisibility(View.INVISIBLE);

            }
        }
    }

    @Override
    public void onCancelFocusTeacherResult(int fansId, int result) {
        if (fansId == teacherId) {
            if (result == 0) {
                cancelSubscrBtn.setVisibility(View.INVISIBLE);
                subscrBtn.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onHasFocusTeacher(int teacherId, boolean isFocus) {
        // The parameter shadows the field, hence this.teacherId.
        if (teacherId == this.teacherId) {
            if (isFocus) {
                cancelSubscrBtn.setVisibility(View.VISIBLE);
                subscrBtn.setVisibility(View.INVISIBLE);

            } else {
                cancelSubscrBtn.setVisibility(View.INVISIBLE);
                subscrBtn.setVisibility(View.VISIBLE);
            }
        }
    }
}
