/*
 * Provides a shared frame for live-stream screens: onCreateView inflates base_live_fragment, and
 * initViews puts the subclass's createContentView() into the content frame and binds the title,
 * container and floating channel view. onResume shows the floating view only when the channel
 * model has a current sub-channel. In that case it fills in the description, fetches speaker info
 * for the first video stream and closes any opened videos. The ChannelListener callbacks then keep
 * the floating view's teacher and channel text current. All of these paths use channelFloatView,
 * so they depend on initViews having run first.
 */
package com.yy.a.fe.activity.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yy.a.BaseFragment;
import com.yy.a.Inject.InjectModel;
import com.yy.a.Inject.InjectObserver;
import com.yy.a.fe.R;
import com.yy.a.fe.widget.channel.ChannelFloatView;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.util.Parser;
import com.yy.a.widget.CommonTitle;

import unnamed.ChannelEvents;
import unnamed.ChannelFloatClickListener;
import unnamed.RecommendCourse;

/**
 * 所有主播Fragment基类
 *
 */
@InjectObserver
public abstract class BaseLiveFragment extends BaseFragment
        implements ChannelEvents.ChannelListener{
    /**
     * Floating bar for the current sub-channel; bound and given its click listener in initViews,
     * then shown or hidden on each onResume.
     */
    private ChannelFloatView channelFloatView;

    private FrameLayout contentContainer;
    public FrameLayout container;
    public CommonTitle title;

    @InjectModel
    public LiveModel liveModel;

    @InjectModel
    protected ChannelModel channelModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        View root = inflater.inflate(R.layout.base_live_fragment, container, false);

        initViews(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no current sub-channel the floating view is hidden and nothing else is touched;
        // otherwise it shows that sub-channel's description.
        if(channelModel.getCurrentSubChannelInfo() == null){
            channelFloatView.setVisibility(View.GONE);
        }else{
            channelFloatView.setVisibility(View.VISIBLE);
            channelFloatView.updateChannelInfo(channelModel.getCurrentSubChannelInfo().description);
            // The size check keeps get(0) from failing on an empty stream list; only the first
            // stream's uid is used.
            if(channelModel.getVideoStreams().size() > 0){
                channelModel.fetchSpeakerInfo(channelModel.getVideoStreams().get(0).uid);
            }

            if(channelModel.hasVideoStreams() && channelModel.isAnyVideoStreamOpened()){
                channelModel.closeAllVideos();
            }
        }
    }

    private void initViews(View root) {
        contentContainer = (FrameLayout) root.findViewById(R.id.content);
        // The subclass content is built before title and container are assigned, so
        // createContentView must not rely on those two fields.
        contentContainer.addView(createContentView());

        title = (CommonTitle) root.findViewById(R.id.title);
        container = (FrameLayout) root.findViewById(R.id.container);
        channelFloatView = (ChannelFloatView)root.findViewById(R.id.floatView);
        channelFloatView.setOnClickListener(new ChannelFloatClickListener(this));
    }

    public abstract View createContentView();

    @Override
    public void onMicSpeakerChange(Parser.SyncState message) {

        // The teacher text comes from the loaded course only when its info.timeMillis equals the
        // message's timeMillis. A null course or any mismatch uses the message's name and text
        // instead.
        RecommendCourse course = liveModel.getCourse();
        long subChannel = message.timeMillis;
        if(course != null && subChannel == course.info.timeMillis){
            channelFloatView.updateTeacherInfo(course.getTeacherName(), course.getTeacherTitle());
        }else{
            channelFloatView.updateTeacherInfo(message.name, message.text);
        }

        // This overwrites the description set in onResume only when the speaker state carries a
        // non-null channel name.
        final String channelName = channelModel.getSpeakerState().channelName;
        if(channelName != null){
            channelFloatView.updateChannelInfo(channelName);
        }
    }

    @Override
    public void onNoMicSpeaker() {
        // Empty strings clear the teacher lines; the channel text is left as it was.
        channelFloatView.updateTeacherInfo("", "");
    }
}
