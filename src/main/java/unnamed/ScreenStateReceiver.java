/*
 * Broadcast receiver that forwards screen-off and screen-on broadcasts to the video activity's
 * onPowerDown, passing the action string. It does so only when getVideoActivity returns a non-null
 * activity for the stored VideoMainActivity; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.a.fe.activity.teacher.VideoMainActivity;

public class ScreenStateReceiver extends BroadcastReceiver{
    final VideoMainActivity activity;
    public ScreenStateReceiver(VideoMainActivity videoMainActivity) {
        this.activity = videoMainActivity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if(VideoMainActivity.getVideoActivity(activity) != null){
                VideoMainActivity.getVideoActivity(activity).onPowerDown(Intent.ACTION_SCREEN_OFF);
            }
        } else if(Intent.ACTION_SCREEN_ON.equals(action)){
            if(VideoMainActivity.getVideoActivity(activity) != null){
                VideoMainActivity.getVideoActivity(activity).onPowerDown(Intent.ACTION_SCREEN_ON);
            }
        }
    }
}
