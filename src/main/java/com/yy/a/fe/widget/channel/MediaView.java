/*
 * Shows one video stream for the user whose uid it tracks; when no stream plays, it shows a mic
 * card image with tip texts instead. linkStream creates a fresh video view from the
 * YVideoViewLayout, registers it with the channel session proxy and links it to the stream's group
 * and stream ids. unlinkStream undoes all three steps, releases the view and falls back to the uid
 * at the head of the mic queue. Each setUid asks ChannelModel for that user's photo list, and
 * updateMicCard later applies the first image for the current uid. The show and hide methods
 * switch the tip, the only-sound tip and the mic card in response to video start and stop calls.
 */
package com.yy.a.fe.widget.channel;

import com.yy.a.fe.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.mobile.Constant;
import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.yy.a.Inject.InjectModel;
import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.sdk.ChannelSessionProxy;
import com.yy.sdk.TypeInfo.VideoStream;

import java.util.List;
import java.util.Map;

import unnamed.EventBusHelper;
import unnamed.ListUtils;
import unnamed.Logger2;

public class MediaView extends FrameLayout {
    private YVideoViewLayout mVideoViewLayout;
    private RelativeLayout videoLayout;
    private AsyncImageView micCardView;
    private TextView tipView, onlySoundTipView;
    private YSpVideoView videoView;
    private int videoWidth;
    private int videoHeight;
    private VideoStream mVideoStream;
    private long uid;

    @InjectModel
    private ChannelModel mChannelModel;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        EventBusHelper.register(this);

        inflate(context, R.layout.media_view, this);
        setBackgroundColor(Color.BLACK);

        videoLayout = (RelativeLayout) findViewById(R.id.video_layout);
        micCardView = (AsyncImageView) findViewById(R.id.mic_card);
        tipView = (TextView) findViewById(R.id.tips);
        mVideoViewLayout = (YVideoViewLayout) videoLayout.findViewById(R.id.video_layout_view);
        onlySoundTipView = (TextView) findViewById(R.id.only_sound_tips);

        // Starts with no user, which shows the default card.
        setUid(0);
    }

    @Override
    protected void finalize() {
    }

    /**
     * Zero means no user, so the default card is shown; the photo list query still runs for every
     * uid, zero included.
     */
    public void setUid(long uid) {
        this.uid = uid;
        if (uid == 0L) {
            showDefaultMicCard();
        }
        mChannelModel.queryMphotoList(uid);
    }

    private void showDefaultMicCard() {
        micCardView.setImageResource(R.drawable.channel_voice_picture_bg);
    }

    public void unlinkStream() {
        // Order matters: the stream is unlinked while the view is still alive, then the view is
        // removed from the proxy and released. A view with no known stream is only removed and
        // released.
        if (videoView != null) {
            if (mVideoStream != null) {
                videoView.unLinkFromStream(mVideoStream.userGroupId, mVideoStream.streamId);
            }
            ChannelSessionProxy.getInstance().removeChannelSessionVideoView(videoView);
            videoView.release();
            videoView = null;
        }
        // Falls back to the user at the head of the mic queue, so the mic card follows that user
        // while nothing is linked.
        setUid(mChannelModel.getMicQueueHeadUid());
        mVideoStream = null;
        videoWidth = 0;
        videoHeight = 0;
        showNoLive();
    }

    public boolean isPlaying(VideoStream videoStream) {
        // True only when a stream is linked and both its group id and stream id match; size and
        // uid are not compared.
        return mVideoStream != null && mVideoStream.userGroupId == videoStream.userGroupId && mVideoStream.streamId == videoStream.streamId;
    }

    public void linkStream(VideoStream newVideoStream) {
        // Any current stream is unlinked first, which also resets uid, size and tips; the lines
        // below then overwrite those values for the new stream.
        if (mVideoStream != null) {
            unlinkStream();
        }

        mVideoStream = newVideoStream;

        // Every link gets a fresh view from the layout instead of reusing the released one.
        videoView = mVideoViewLayout.clearAndCreateNewView();
        ChannelSessionProxy.getInstance().addChannelSessionVideoView(videoView);

        videoView.setScaleMode(Constant.ScaleMode.AspectFit);
        videoView.linkToStream(mVideoStream.userGroupId, mVideoStream.streamId);

        // updateVideoInfo hides the tip, and showLiveTip below shows it again with the live text.
        updateVideoInfo(newVideoStream);

        setUid(newVideoStream.uid);

        showLiveTip();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger2.debug(this, "onSizeChanged: %d, %d, %d, %d", w, h, oldw, oldh);

    }

    public void onVideoStart(VideoStream videoStream) {
        // Any video start hides every tip and the mic card, so only the video stays visible.
        hideTips();
    }

    public void onVideoStopped(List<VideoStream> videoStreams) {
        // Only a stopped stream that matches the linked one brings the mic card back, and the
        // first match ends the loop.
        for (VideoStream videoStream : videoStreams) {
            if (isPlaying(videoStream)) {
                showMicCard();
                break;
            }
        }
    }


    public void updateVideoInfo(VideoStream videoStream) {
        tipView.setVisibility(View.GONE);
        videoWidth = videoStream.width;
        videoHeight = videoStream.height;
        Logger2.debug(this, "videoWidth: %d, videoHeight: %d", videoWidth, videoHeight);
    }

    public void updateMicCard(Map<Long, List<String>> uidPairs) {
        // Ignored while no user is tracked or when no map arrived.
        if (uid == 0L || uidPairs == null) {
            return;
        }

        for (Map.Entry<Long, List<String>> entry : uidPairs.entrySet()) {
            // The Long key is unboxed and compared by value with the tracked uid.
            if (entry.getKey() == uid) {
                List<String> imageIdList = entry.getValue();
                loadMicCardFromList(imageIdList);
                break;
            }
        }
    }

    private void loadMicCardFromList(List<String> imageIdList) {
        if (ListUtils.isEmpty(imageIdList)) {
            return;
        }

        // Only the first image id of the user's list is shown.
        loadMicCard(imageIdList.get(0));
    }

    private void loadMicCard(String imageId) {
        Logger2.info(this, "load mic card: %s", imageId);
        micCardView.setImageUrl(imageId);
    }

    private void showNoLive() {
        Logger2.debug(this, "----showNoLive----");
        tipView.setText(R.string.normal_tips);

        // The tip is made visible, and the only-sound tip hidden, only when the tip was GONE; if
        // it was VISIBLE or INVISIBLE, both views keep their state.
        if (tipView.getVisibility() == View.GONE) {
            tipView.setVisibility(View.VISIBLE);
            onlySoundTipView.setVisibility(View.GONE);
        }
        micCardView.setVisibility(View.VISIBLE);
    }

    public void showMicCard() {
        micCardView.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.GONE);
    }

    public void showLectureNotBegin() {
        tipView.setText(R.string.channel_lecture_not_begin);
    }

    public void showOnlySoundTip() {
        onlySoundTipView.setVisibility(View.VISIBLE);
    }

    private void hideTips() {
        // The text is set even while hiding, so a later change to VISIBLE alone shows this text.
        tipView.setText(R.string.navigation_switchvideoforbid);
        tipView.setVisibility(View.GONE);
        micCardView.setVisibility(View.GONE);
        onlySoundTipView.setVisibility(View.GONE);
    }

    public void showLiveTip() {
        tipView.setText(R.string.navigation_switchvideoforbid);
        tipView.setVisibility(View.VISIBLE);
        micCardView.setVisibility(View.VISIBLE);
        onlySoundTipView.setVisibility(View.GONE);
    }
}
