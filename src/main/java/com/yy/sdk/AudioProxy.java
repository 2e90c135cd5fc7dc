package com.yy.sdk;

import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.callback.AudioProxyCallback;

public class AudioProxy {

  public static void onAudioPlayerStopped(String file) {
    NotificationCenter.INSTANCE.getObserver(AudioProxyCallback.AudioPlayer.class).onAudioPlayerStopped();
  }

  public static void onAudioPlayerFinished(String file) {
    NotificationCenter.INSTANCE.getObserver(AudioProxyCallback.AudioPlayer.class).onAudioPlayerStopped();
  }

  public static void onAudioRecorderProgressRecorded(int progress, float db0) {
    NotificationCenter.INSTANCE.getObserver(AudioProxyCallback.AudioRecorder.class).onAudioRecorderProgressRecorded(progress, db0);
  }

  public static void onAudioRecorderStopped(String file) {
    NotificationCenter.INSTANCE.getObserver(AudioProxyCallback.AudioRecorder.class).onAudioRecorderStopped();
  }
}
