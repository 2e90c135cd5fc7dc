/*
 * Drives the music stream volume from a seek bar and flags the activity's touching state from
 * touch start to touch stop.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.yy.a.fe.activity.teacher.VideoActivity;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoActivity activity;

    public VideoSeekBarListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoActivity.applyTouching(activity,false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VideoActivity.applyTouching(activity,true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // Runs for every change, from the user or from code; progress is the volume index, so
        // progress 7 sets index 7, and flags 0 requests no volume UI.
        VideoActivity.getAudioManager(activity).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }
}
