/*
 * Dispatches media state messages by their what code, 101 to 112 and 201 to 206, to per-event
 * methods, most of which have empty bodies. The mic state message is the only one that reaches
 * ChannelModel, posting channelMicStateInfoEvent to the main thread through a shared handler.
 * Video stream info is further split by its state value.
 */
package com.yy.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.MediaStateParams;

public class MediaMsgHandler extends Handler
{
  /**
   * Static and bound to the main looper, so posts from any instance run on the UI thread whatever
   * looper this handler itself uses.
   */
  private static final Handler gMainHandler = new Handler(Looper.getMainLooper());

  private void onAudioLinkInfoNotity(Object obj)
  {
  }

  private void onAudioSpeakerInfoNotity(Object obj)
  {
  }

  private void onAudioStreamVolume(Object obj)
  {
  }

  private void onChannelAudioStateNotify(Object obj)
  {
  }

  private void onDecodeSlowNotify(Object obj)
  {
  }

  private void onFpsNotify(Object obj)
  {
  }

  private void onMicStateInfoNotify(Object obj)
  {
    // obj must be a MicStateInfo or the cast throws ClassCastException; the posted event takes no
    // data from it.
    MediaStateParams.MicStateInfo micStateInfo = (MediaStateParams.MicStateInfo)obj;
    gMainHandler.post(new Runnable() {
      public void run() {
        ChannelModel.channelMicStateInfoEvent();
      }
    });
  }

  private void onNoVideoNotify(Object obj)
  {
  }

  private void onPlayAudioStateNotify(Object obj)
  {
  }

  private void onVideoCodeRateChange(Object obj)
  {
  }

  private void onVideoCodeRateLevelSuggest(Object obj)
  {
  }

  private void onVideoCodeRateNotify(Object obj)
  {
  }

  private void onVideoDownlinkPlrNotify(Object obj)
  {
  }

  private void onVideoFrameLossNotify(Object obj)
  {
  }

  private void onVideoLinkInfoNotity(Object obj)
  {
    // A null obj or one of another type fails at the cast or the field reads before any
    // formatting.
    MediaStateParams.VideoLinkInfo linkInfo = (MediaStateParams.VideoLinkInfo)obj;
    String.format("onVideoLinkInfoNotity=%d:%d:%d:%d", new Object[] { Integer.valueOf(linkInfo.state), Integer.valueOf(linkInfo.ip), Integer.valueOf(linkInfo.appId), Short.valueOf(linkInfo.port) });
  }

  private void onVideoRenderInfoNotify(Object obj)
  {
  }

  private void onVideoStreamArrive(MediaStateParams.VideoStreamInfo streamInfo)
  {
  }

  private void onVideoStreamInfoNotify(Object obj)
  {
    // A null obj throws NullPointerException here; state 1 goes to arrive and 3 to stop, while
    // other states only reach the format call.
    MediaStateParams.VideoStreamInfo streamInfo = (MediaStateParams.VideoStreamInfo)obj;
    switch (streamInfo.state)
    {
    case 1:
      onVideoStreamArrive(streamInfo);
      break;
    case 3:
      onVideoStreamStop(streamInfo);
      break;
    default:
      break;
    }
    String.format("onVideoStreamInfoNotify=%d:%d:%d:%d:%d", new Object[] { Integer.valueOf(streamInfo.state), Integer.valueOf(streamInfo.appId), Long.valueOf(streamInfo.userGroupId), Long.valueOf(streamInfo.streamId), Integer.valueOf(streamInfo.publishId) });
  }

  private void onVideoStreamStop(MediaStateParams.VideoStreamInfo streamInfo)
  {
  }

  private void onVideoliveBroadcastNotify(Object obj)
  {
  }

  /**
   * Codes not listed below return without action.
   */
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 101:
      onVideoLinkInfoNotity(msg.obj);
      return;
    case 102:
      onVideoStreamInfoNotify(msg.obj);
      return;
    case 103:
      onVideoRenderInfoNotify(msg.obj);
      return;
    case 104:
      onVideoDownlinkPlrNotify(msg.obj);
      return;
    case 105:
      onVideoliveBroadcastNotify(msg.obj);
      return;
    case 106:
      onVideoCodeRateNotify(msg.obj);
      return;
    case 107:
      onVideoCodeRateChange(msg.obj);
      return;
    case 108:
      onFpsNotify(msg.obj);
      return;
    case 109:
      onNoVideoNotify(msg.obj);
      return;
    case 110:
      onDecodeSlowNotify(msg.obj);
      return;
    case 111:
      onVideoFrameLossNotify(msg.obj);
      return;
    case 112:
      onVideoCodeRateLevelSuggest(msg.obj);
      return;
    case 201:
      onAudioLinkInfoNotity(msg.obj);
      return;
    case 202:
      onAudioSpeakerInfoNotity(msg.obj);
      return;
    case 203:
      onMicStateInfoNotify(msg.obj);
      return;
    case 204:
      onAudioStreamVolume(msg.obj);
      return;
    case 205:
      onChannelAudioStateNotify(msg.obj);
      return;
    // Case 206 has no return, so it leaves the switch and falls to onPlayAudioStateNotify; every
    // other listed case and the default return first.
    case 206:
    }
    onPlayAudioStateNotify(msg.obj);
  }
}
