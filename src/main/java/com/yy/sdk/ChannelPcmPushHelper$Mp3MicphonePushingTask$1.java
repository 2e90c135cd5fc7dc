/*
 * Compares playback position with the loaded file length and pauses or resumes pushing, telling
 * mPushCallback of each switch when one is set.
 */
package com.yy.sdk;

class ChannelPcmPushHelper$Mp3MicphonePushingTask$1
  implements Runnable
{
  final ChannelPcmPushHelper.Mp3MicphonePushingTask this$1;

  ChannelPcmPushHelper$Mp3MicphonePushingTask$1(ChannelPcmPushHelper.Mp3MicphonePushingTask task)
  {
    this.this$1 = task;
  }

  public void run()
  {
    // Does nothing without a player or while it is not playing.
    if (this.this$1.this$0.mMediaPlayer == null)
      return;
    try
    {
      if (!this.this$1.this$0.mMediaPlayer.isPlaying())
        return;
      long position = this.this$1.this$0.mMediaPlayer.getCurrentPosition();
      long ms = ChannelModel.getFileLengthMS();
      // wait for the download when playback gets within 2 seconds of the loaded length
      if ((!this.this$1.this$0.mHaveCompleteDownload) && (position >= ms - 2000L))
      {
        // With a loaded length of 10000 ms, position 8000 pauses; this status check keeps later
        // runs from pausing and calling back again.
        if (this.this$1.this$0.mPushStatus != ChannelPcmPushHelper.EPushStatus.EPushStatusLoadPause)
        {
          this.this$1.this$0.pausePushing();
          this.this$1.this$0.mPushStatus = ChannelPcmPushHelper.EPushStatus.EPushStatusLoadPause;
          if (this.this$1.this$0.mPushCallback != null)
            this.this$1.this$0.mPushCallback.onWaitForDownloadPause();
        }
      }
      else if (this.this$1.this$0.mPushStatus != ChannelPcmPushHelper.EPushStatus.EPushStatusPushing)
      {
        this.this$1.this$0.resumePushing();
        if (this.this$1.this$0.mPushCallback != null)
          this.this$1.this$0.mPushCallback.onResumeDownloadPushing();
      }
    }
    catch (IllegalStateException e)
    {
      e.printStackTrace();
    }
  }
}
