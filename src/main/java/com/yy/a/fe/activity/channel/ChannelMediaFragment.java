/*
 * Shows a channel's live video in an OpenGL media surface, swapping between the video, a mic-card
 * image and "no video"/loading tips as stream events arrive. onCreateView builds the views and
 * links the surface to the stream ids held in groupId and streamId, and registers the fragment
 * with NotificationCenter so it receives the ChannelListeners video and join callbacks. Those
 * callbacks switch which stream the surface shows and pass empty or start-request signals on to
 * the disciple and bulletin listeners. The host must hand in the video container through
 * setVideoContainer after onCreateView, since sizing and stream changes read both videoContainer
 * and surfaceView.
 */
package com.yy.a.fe.activity.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.media.YYMediaGLSurfaceView;
import com.duowan.mobile.mediaproxy.MediaInterface;
import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;
import com.yy.a.sdk_module.vo.channel.YYfeTypeInfo;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;
import com.yy.sdk.TypeInfo;

import java.util.List;

import unnamed.BulletinModel;
import unnamed.ChannelListeners;
import unnamed.ChannelPresenter;
import unnamed.CpuSupport;
import unnamed.DimenUtils;
import unnamed.Logger2;
import unnamed.MediaToggleListener;

public class ChannelMediaFragment extends BaseFragment implements ChannelListeners.VideoStreamListener,
        ChannelListeners.BeginJoinChannelListener {

    private RelativeLayout mediaContainer;
    private YYMediaGLSurfaceView surfaceView;
    /**
     * Ids of the stream the surface is linked to; both stay 0 until onVideoStreamChange picks a
     * stream, so the first linkStream call uses (0, 0).
     */
    private long groupId = 0;
    private long streamId = 0;
    private View videoContainer;
    private View topToolbar;
    private View bottomToolbar;
    private TextView noLiveTips;
    private ImageView micCard;
    private ProgressBar loadingBar;

    /**
     * Static accessor that reads topToolbar from the given fragment instance; it returns the same
     * field as getTopToolbar.
     */
    public static View getTopToolbarOf(ChannelMediaFragment channelMediaFragment) {
        return channelMediaFragment.topToolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The media interface is initialized with the application context before any surface is
        // created or linked in initViews and linkStream.
        MediaInterface.getInstance().initialize(getActivity().getApplicationContext());
        NotificationCenter.INSTANCE.addObserver(this);

        View v = inflater.inflate(R.layout.fragment_channel_media2, container, false);
        // initViews must run before linkStream, because it creates the surfaceView that linkStream
        // links.
        initViews(v);
        linkStream();

        v.setOnClickListener(new MediaToggleListener(this));

        // The mic card is shown over the video from the start, so the surface stays hidden until
        // onVideoStart or a stream change calls hideMicCard.
        showMicCard();

        if (!CpuSupport.isSupported()) {
            Toast.makeText(getActivity(), getString(R.string.cpu_error_notification),
                    Toast.LENGTH_SHORT).show();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationCenter.INSTANCE.addObserver(this);
        FEAppModel.INSTANCE.getDialogModel().dismissDialog();

        // surfaceView normally exists here after onCreateView, so it only gets the GL resume; the
        // else branch builds a new one with the application context.
        if (surfaceView != null) {
            surfaceView.onResume();
        } else {
            surfaceView = new YYMediaGLSurfaceView(getActivity().getApplicationContext());
        }

        FEAppModel.INSTANCE.getModel(ChannelPresenter.class).scheduleTask(
                5,
                YYfeTypeInfo.ChannelType.OTHER);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the GL surface so it matches the fragment lifecycle; onResume resumes it.
        if (surfaceView != null) {
            surfaceView.onPause();
        }
        noLiveTips.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The surface is unlinked from its stream before the presenter quits the channel.
        if (surfaceView != null) {
            surfaceView.unlinkFromStream();
        }

        noLiveTips.setVisibility(View.GONE);
        FEAppModel.INSTANCE.getModel(ChannelPresenter.class).quitChannel();
    }


    public View getTopToolbar() {
        return topToolbar;
    }

    public View getBottomToolbar() {
        return bottomToolbar;
    }

    public void showToolbars() {
        topToolbar.setVisibility(View.VISIBLE);
        bottomToolbar.setVisibility(View.VISIBLE);
    }

    public void hideToolbars() {
        topToolbar.setVisibility(View.GONE);
        bottomToolbar.setVisibility(View.GONE);
    }

    public void hideVideoContainer() {
        videoContainer.setVisibility(View.GONE);
    }

    public void showVideoContainer() {
        videoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the surface and puts it at index 0 of the media container, so it sits beneath the
     * container's other child views; it fills the parent and is centered.
     */
    private void initViews(View root) {
        surfaceView = new YYMediaGLSurfaceView(getActivity().getApplicationContext());
        mediaContainer = (RelativeLayout) root.findViewById(R.id.media_container);
        RelativeLayout.LayoutParams square = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        square.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        square.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mediaContainer.addView(surfaceView, 0, square);
        micCard = (ImageView) root.findViewById(R.id.iv_mic_card);
        loadingBar = (ProgressBar) root.findViewById(R.id.pb_video_loading);
        noLiveTips = (TextView) root.findViewById(R.id.tv_no_live_tips);

        topToolbar = root.findViewById(R.id.ll_top_toolbar);
        bottomToolbar = root.findViewById(R.id.ll_bottom_toolbar);

        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Keeping the screen on stops the device from sleeping while the surface is showing.
     */
    private void linkStream() {
        surfaceView.linkToStream(groupId, streamId);
        surfaceView.setKeepScreenOn(true);
    }

    @Override
    public void onVideoStart(TypeInfo.VideoStream videoStream) {
        hideMicCard();
        noLiveTips.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        NotificationCenter.INSTANCE.getObserver(MasterModel.DiscipleListener.class).onStartRequestData();
        NotificationCenter.INSTANCE.getObserver(BulletinModel.BulletinListener.class)
                .onStartRequestData(ChannelModel.sid(), ChannelModel.subSid());
    }

    @Override
    public void onVideoStop(List<TypeInfo.VideoStream> streams) {
        Logger2.debug(this, "----onVideoStop----");
        NotificationCenter.INSTANCE.getObserver(MasterModel.DiscipleListener.class).onNoSpeaker();
        NotificationCenter.INSTANCE.getObserver(BulletinModel.BulletinListener.class).onEmptyData();
    }

    @Override
    public void onLaterVideoStop() {
        if (FEAppModel.INSTANCE.getModel(ChannelPresenter.class).getVideoStreamCount() == 0) {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.GONE);
            }
            showMicCard();
            noLiveTips.setText("当前暂无视频");
            loadingBar.setVisibility(View.GONE);
            noLiveTips.setVisibility(View.VISIBLE);
            NotificationCenter.INSTANCE.getObserver(BulletinModel.BulletinListener.class).onEmptyData();
        }
    }

    @Override
    public void onVideoStreamChange(long change, List<TypeInfo.VideoStream> streams) {
        FEAppModel.INSTANCE.getDialogModel().dismissDialog();
        loadingBar.setVisibility(View.GONE);

        // An empty or null list clears the mic speaker, tells the bulletin listener there is no
        // data and shows the mic card, then returns before the loop runs.
        if (streams == null || streams.size() == 0) {
            NotificationCenter.INSTANCE.getObserver(ChannelListeners.MicSpeakerChangeListener.class).onMicSpeakerChange("");

            NotificationCenter.INSTANCE.getObserver(BulletinModel.BulletinListener.class).onEmptyData();
            surfaceView.setVisibility(View.GONE);
            showMicCard();

            return;
        }

        int size = streams.size();
        for (int i = 0; i < size; i++) {
            TypeInfo.VideoStream stream = streams.get(i);
            FEAppModel.INSTANCE.getModel(ChannelPresenter.class).closeVideo(stream);
            if (surfaceView != null) {
                surfaceView.unlinkFromStream();
            }
        }

        if (streams.size() > 0) {
            TypeInfo.VideoStream stream = streams.get(0);
            FEAppModel.INSTANCE.getModel(ChannelPresenter.class).openVideo(stream);
            noLiveTips.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
            hideMicCard();
            surfaceView.setVisibility(View.VISIBLE);
            groupId = stream.userGroupId;
            streamId = stream.streamId;
            // videoContainer must already be set through setVideoContainer, since its current
            // width and height set the surface frame.
            surfaceView.updateSurfaceFrame(0, 0, videoContainer.getWidth(), videoContainer.getHeight());
            surfaceView.linkToStream(groupId, streamId);

            long uid = stream.uid;
            // A logged-in user gets the follow state of the stream's uid requested; otherwise the
            // subscribe button on the bottom toolbar is made visible.
            if (FEAppModel.INSTANCE.getAccountModel().isLoggedIn()) {
                FEAppModel.INSTANCE.getGuruManager().requestFollowState(uid);
            } else {
                getBottomToolbar().findViewById(R.id.iv_subscribe_teacher).setVisibility(View.VISIBLE);
            }
            FEAppModel.INSTANCE.getHandanModel().load(ChannelModel.sid(), ChannelModel.subSid());
        } else {
            NotificationCenter.INSTANCE.getObserver(ChannelListeners.MicSpeakerChangeListener.class).onMicSpeakerChange("");
            surfaceView.setVisibility(View.GONE);
            showNoLive();
        }
    }

    @Override
    public void onVideoInfo(TypeInfo.VideoStream stream) {

    }

    @Override
    public void onNoVideoArrived() {
        if (FEAppModel.INSTANCE.getModel(ChannelPresenter.class).getVideoStreamCount() == 0) {
            showNoLive();
            if (surfaceView != null) {
                surfaceView.setVisibility(View.GONE);
            }
            NotificationCenter.INSTANCE.getObserver(MasterModel.DiscipleListener.class).onNoSpeaker();
            NotificationCenter.INSTANCE.getObserver(BulletinModel.BulletinListener.class).onEmptyData();

            bottomToolbar.findViewById(R.id.iv_subscribe_teacher).setVisibility(View.GONE);

            Logger2.debug(this, "----onNoVideoArrived 1----");
        } else {
            showLoading();
            Logger2.debug(this, "----onNoVideoArrived 2----");
        }

    }

    /**
     * Shows the "no video" text with the mic card and hides both the loading bar and the surface.
     */
    private void showNoLive() {
        Logger2.debug(this, "----showNoLive----");
        noLiveTips.setText("当前暂无视频");
        noLiveTips.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }
        showMicCard();
    }

    /**
     * Sets the loading text but leaves the tip and progress bar hidden while making the surface
     * visible.
     */
    private void showLoading() {
        noLiveTips.setText("视频正在加载...");
        noLiveTips.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        hideMicCard();
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnBeginJoinChannel() {
        Logger2.debug(this, "-----OnBeginJoinChannel------");
        noLiveTips.setText("视频正在加载...");
        noLiveTips.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        showMicCard();
    }

    /**
     * Hides the surface and shows the mic card; each view is null-checked, so it can run before
     * initViews, and a missing micCard is only logged.
     */
    private void showMicCard() {

        if (surfaceView != null)
            surfaceView.setVisibility(View.GONE);
        if (micCard != null) {
            micCard.setVisibility(View.VISIBLE);
        } else {
            Logger2.debug(this, "micCard == null ");
        }
    }

    /**
     * Reverses showMicCard; unlike it, this dereferences micCard without a null check, so it needs
     * initViews to have run.
     */
    private void hideMicCard() {
        micCard.setVisibility(View.GONE);
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stretches the video container to fill its parent and sizes the surface frame to the full
     * screen width and height.
     */
    public void updateSurfaceLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        videoContainer.setLayoutParams(layoutParams);
        int w = DimenUtils.getScreenWidth(getActivity());
        int h = DimenUtils.getScreenHeight(getActivity());
        surfaceView.updateSurfaceFrame(0, 0, w, h);
    }

    public void setVideoContainer(View videoContainer) {
        this.videoContainer = videoContainer;
        // The container gets a 3:4 height-to-width ratio as soon as it is handed in; this also
        // reads surfaceView, so it must come after onCreateView.
        setAspectRatio(3, 4);
    }

    public void resetAspectRatio() {
        setAspectRatio(3, 4);
    }

    /**
     * Height is width times col/row; for (3, 4) on a 1080-pixel-wide screen, h = 1080 * 0.75 =
     * 810. Widths of 200 or less use the video_height dimension resource instead.
     */
    private void setAspectRatio(float col, float row) {
        RelativeLayout.LayoutParams layoutParams;
        int w = DimenUtils.getScreenWidth(getActivity());
        int h;
        if (w > 200) {
            h = (int) (w * (col / row));
        } else {
            h = getResources().getDimensionPixelOffset(R.dimen.video_height);
        }
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, h);
        videoContainer.setLayoutParams(layoutParams);
        surfaceView.updateSurfaceFrame(0, 0, w, h);
    }
}
