/*
 * Handles the playback seek bar: a drag records where it began, and release seeks the video only
 * when the network is available, otherwise restoring the old position with a toast.
 */
package unnamed;

import android.widget.SeekBar;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoSeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    final VideoActivity activity;

    public VideoSeekBarTouchListener(VideoActivity activity) {
        this.activity = activity;
        mLastSeekProgress = -1;
    }

    /**
     * -1 means no drag in progress; set at drag start and reset after every release.
     */
    private int mLastSeekProgress;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking only happens on release, since onProgressChanged does nothing.
        if (com.duowan.mobile.utils.NetworkUtils.isNetworkAvailable()) {
            int progress = seekBar.getProgress();
            VideoActivity.getVideoView(activity).seekTo(progress);
            VideoActivity.getVideoSeekBarTmp(activity).setProgress(progress);
            VideoActivity.applyTouching(activity,false);
        } else {
            // Offline with a recorded start, the bar returns to it: dragging from 30000 to 90000
            // restores 30000.
            if (mLastSeekProgress != -1) {
                ToastUtils.show(activity.getContext() , "网络链接断开");
                VideoActivity.applyProgress(activity,mLastSeekProgress);
            }
        }
        mLastSeekProgress = -1;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mLastSeekProgress = seekBar.getProgress();
        VideoActivity.applyTouching(activity,true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

    }
}
