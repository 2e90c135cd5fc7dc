/*
 * A floating card that shows an avatar, a channel name, a teacher name and a close button over a
 * background image that slides sideways without end. Every constructor leads into the
 * three-argument one, which registers with EventBusHelper, inflates the children, then wires the
 * close listener. The background animator is built and started once during construction. It is
 * cancelled on detach and started again on reattach. Callers fill in the content through
 * updateTeacherInfo and updateChannelInfo.
 */
package com.yy.a.fe.widget.channel;

import com.yy.a.fe.R;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.sdk_module.model.channel.ChannelModel;

import unnamed.CloseClickListener;
import unnamed.DimenUtils;
import unnamed.EventBusHelper;

public class ChannelFloatView extends FrameLayout {
    private AsyncImageView mAvatar;
    private TextView mChannelName;
    private TextView mTeacherName;
    private ImageView mClose;
    private ImageView mBg;
    private ObjectAnimator mBgAnimator;
    private Context context;

    @InjectModel
    private ChannelModel mChannelModel;

    // 供外部监听器访问的静态方法
    public static ChannelModel getChannelModel(ChannelFloatView view) {
        return view.mChannelModel;
    }

    public ChannelFloatView(Context context) {
        this(context, null);
    }

    public ChannelFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be set before initViews, because the margin and animation offsets read this field.
        this.context = context;

        EventBusHelper.register(this);

        initViews();
        // Must follow initViews, since mClose stays null until the layout is inflated.
        initListeners();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.channel_float_view, this);
        mAvatar = (AsyncImageView) findViewById(R.id.avatar);
        mChannelName = (TextView) findViewById(R.id.channel_name);
        mTeacherName = (TextView) findViewById(R.id.teacher_name);
        mClose = (ImageView) findViewById(R.id.close);
        // 用来实现动画的view
        mBg = (ImageView) findViewById(R.id.bg);
        LayoutParams params = (LayoutParams) mBg.getLayoutParams();
        // Shifts the image left by the offset, which the animation's translation of the same size
        // then cancels out. With an offset of 40px, the image slides from 40px left back to its
        // laid-out position.
        params.setMargins(-DimenUtils.getBgOffset(context) , 0, 0, 0);
        mBg.setLayoutParams(params);

        startBgAnimation();
    }

    private void startBgAnimation() {
        PropertyValuesHolder topPvh = PropertyValuesHolder.ofFloat(View.TRANSLATION_X,  DimenUtils.getBgOffset(context));
        ObjectAnimator rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(mBg, topPvh);
        // Each pass takes 3 seconds, then jumps back to the start and repeats forever.
        rotateAnimator.setDuration(3000);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mBgAnimator = rotateAnimator;
        rotateAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips the first attach, where the animator is already running from construction. After a
        // detach has cancelled it, isStarted is false, so it runs again.
        if (!mBgAnimator.isStarted()) {
            mBgAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled so the infinite animation does not keep running while the view is off-window.
        mBgAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private void initListeners() {
        mClose.setOnClickListener(new CloseClickListener(this));
    }

    public void updateTeacherInfo(String avatar, String teacherName) {
        mTeacherName.setText(teacherName);
        mAvatar.setImageUrl(avatar);
    }

    public void updateChannelInfo(String channelName) {
        mChannelName.setText(channelName);
    }
}
