/*
 * Plays a video in the platform VideoView inside an inflated layout, alongside a title, a loading
 * spinner, a full-screen button and a top toolbar tied to a custom media controller. setVideoData
 * starts a new stream only when the video id changes. Screen-off and link-loss events pause
 * playback and record the playing flag in ScreenLockState; link loss also records the position
 * there. The controller shows and hides the top toolbar along with itself. The prepared and error
 * listeners receive this view.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.yy.a.fe.R;
import com.yy.sdk.TypeInfo;

import unnamed.NetworkState;
import unnamed.ScreenLockState;
import unnamed.VideoItem;
import unnamed.VideoUnder4ErrorListener;
import unnamed.VideoUnder4PreparedListener;

public class VideoActivityUnder4 extends VideoActivityBase
{


    private Uri video;
    private LinearLayout topToolbar;
    private TextView videoTitleTxt;
    private ProgressBar videoLoading;
    private VideoView videoView;
    /**
     * Id of the video last loaded. It starts at 0, so on the first call an item whose id is 0
     * counts as already loaded.
     */
    private long playingVideoId;
    private boolean hasCreate=false;


    public VideoActivityUnder4(Context context)
    {
        super(context);
        // Inflation must come first, because every findViewById below searches the layout it
        // attaches to this view.
        LayoutInflater.from(context).inflate(R.layout.activity_video_media_under4, this);
        topToolbar = (LinearLayout) findViewById(R.id.ll_top_toolbar);
        videoTitleTxt = (TextView) findViewById(R.id.tv_video_title);
        videoLoading = (ProgressBar) findViewById(R.id.pb_video_loading);
        toFullScreenBtn = (Button) findViewById(R.id.video_to_full_sreen);
        videoView=(VideoView) findViewById(R.id.webVideo);
        // The controller is anchored to the VideoView and drives it, but it is attached only when
        // the keyguard is not locked.
        android.widget.MediaController mediaController = new VideoMediaController(getContext());
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setOnPreparedListener(new VideoUnder4PreparedListener(this));
        videoView.setOnErrorListener(new VideoUnder4ErrorListener(this));
        if(!ScreenLockState.isKeyguardLocked(getContext()))
        {
            videoLoading.setVisibility(View.VISIBLE);
            videoView.setMediaController(mediaController);        
            videoView.requestFocus();         
            if (video != null)
            {
                final boolean playing=ScreenLockState.isEnabled();
                final int position=ScreenLockState.getTimeout();
                videoView.seekTo(position);              
                if(playing||position<=0)
                {
                    videoView.start();
                }
                else
                {
                    videoView.pause();                
                }
                hasCreate=true;
            }
        }
    }

    
    @Override
    public void setVideoData(VideoItem item, long timeLength)
    {
        super.setVideoData(item, timeLength);
        if(playingVideoId!=item.id)
        {
            playingVideoId=item.id;
            video=Uri.parse(item.url);
            videoView.stopPlayback();
            videoLoading.setVisibility(View.VISIBLE);
            ScreenLockState.reset();
            videoView.setVideoURI(video);
            videoView.start();
            videoView.requestFocus();
            videoTitleTxt.setText(item.title);
        }
    }
    
    @Override
    public void onResume() 
    {
    
    }
    
    public void onPause() 
    {
        if(hasCreate)
        {

        }
    }
    
    @Override
    public void onPowerDown(String action)
    {
        if (videoView != null)
        {
            if (Intent.ACTION_SCREEN_OFF.equals(action))
            {
                ScreenLockState.setEnabled(videoView.isPlaying());              
                videoView.pause();
            } 
            else if(Intent.ACTION_SCREEN_ON.equals(action))
            {
            }
        }
    }
    
    @Override
    public void onLinkStatusChanged(TypeInfo.LinkState linkState)
    {
        if (linkState==TypeInfo.LinkState.LinkStateNotConnected)
        {           
            ScreenLockState.setTimeout(videoView.getCurrentPosition());
            ScreenLockState.setEnabled(videoView.isPlaying());
            videoView.pause();
            videoLoading.setVisibility(View.VISIBLE);
        }
        else if (linkState==TypeInfo.LinkState.LinkStateConnected)
        {
            videoLoading.setVisibility(View.GONE);  
            onResume();    
        }
    }

    
    /**
     * Inner class so it can reach the enclosing view's topToolbar.
     */
    class VideoMediaController extends MediaController
    {

        public VideoMediaController(Context context)
        {
            super(context);
        }
        

        @Override
        public void hide()
        {
            if (topToolbar != null)
            {
                topToolbar.setVisibility(View.GONE);
            }
            super.hide();
        }
        
        @Override
        public void show()
        {
            // While NetworkState reports no connection, neither the controller nor the toolbar is
            // shown.
            if (NetworkState.isConnected())
            {
                if (topToolbar != null)
                {
                    topToolbar.setVisibility(View.VISIBLE);
                }
                super.show();
            }            
        }


        
    }
    

 /**
  * Static accessor that gives holders of an instance the private loading spinner.
  */
 public static ProgressBar getVideoLoading(VideoActivityUnder4 activity)
{
   return activity.videoLoading;
}
    
}
