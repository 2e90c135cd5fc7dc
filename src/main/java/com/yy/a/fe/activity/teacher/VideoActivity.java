/*
 * Plays a video from a URL inside a layout inflated into this view, with a top toolbar, play/pause
 * button, position and volume seek bars, and a MediaController subclass that swaps the full
 * controls for a thin progress bar when it hides. The constructor wires the views to listener
 * objects that receive this instance and reach its private state through the static accessors at
 * the end. MyVideoView overrides start, pause and resume so the button icon, the isPlaying flag
 * and ScreenLockState change together on every playback change. Screen-off, resume and
 * network-link callbacks then read ScreenLockState to decide whether to seek and restart.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.yy.a.fe.R;
import com.yy.sdk.TypeInfo;

import java.lang.reflect.Field;

import unnamed.ScreenLockState;
import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoItem;
import unnamed.VideoPlayPauseTouchListener;
import unnamed.VideoPreparedListener;
import unnamed.VideoProgressUpdater;
import unnamed.VideoReadyListener;
import unnamed.VideoSeekBarListener;
import unnamed.VideoSeekBarTouchListener;
import unnamed.VideoTouchListener;

public class VideoActivity extends VideoActivityBase
{

    public static final String VIDEO_TITLE="VIDEO_TITLE";
    public static final String VIDEO_URL="VIDEO_URL";
    private LinearLayout topToolbar;
    private TextView videoTitleTxt;
    private ProgressBar videoLoading;
    private Button playPauseBtn;
    private SeekBar audioSeekBar;
    private SeekBar videoSeekBar;
    private SeekBar videoSeekBarTmp;
    private TextView totalTime;
    private VideoView videoView;
    private RelativeLayout videoContainer;
    private ImageView audioIcon;
    private AudioManager audioManager;
    /**
     * Playback intent rather than the player's live state: MyVideoView's start and pause set it,
     * and onResume reloads it from ScreenLockState.
     */
    private boolean isPlaying;

    private VideoMediaController mediaController;
    /**
     * While true, VideoMediaController.hide does nothing, so the controls stay up during a touch.
     */
    private boolean isTouching;
    /**
     * Position in milliseconds to seek back to; -1 from ScreenLockState means there is none.
     */
    private int inBackPosition;
    private LinearLayout item;
    /**
     * Set when the link drops; onLinkStatusChanged resumes playback on reconnect only if this is
     * true.
     */
    private boolean isErr=false;
    private LayoutParams videoDefaultLayout;
    /**
     * Starts at 0, so the first setVideoData loads its item unless that item's id is also 0.
     */
    private long playingVideoId;
    private final MediaPlayer.OnPreparedListener preListener = new VideoReadyListener(this);


  
    public VideoActivity(Context context)
    {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.activity_video_media, this);
        topToolbar = (LinearLayout) findViewById(R.id.ll_top_toolbar);       
        videoTitleTxt = (TextView) findViewById(R.id.tv_video_title);
        videoLoading = (ProgressBar) findViewById(R.id.pb_video_loading); 
        playPauseBtn =(Button) findViewById(R.id.btn_play_pause);
        audioSeekBar =(SeekBar) findViewById(R.id.video_audio_seek_bar);
        videoSeekBar =(SeekBar) findViewById(R.id.video_seek_bar);
        videoSeekBarTmp =(SeekBar) findViewById(R.id.video_seek_bar_tmp);       
        audioManager=(AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);  
        // Volume bar range and start value come from the music stream, so one step on the bar is
        // one system volume step.
        audioSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        audioSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        totalTime=(TextView) findViewById(R.id.tv_time_total);
        item=(LinearLayout) findViewById(R.id.play_item);
        // Built in code as MyVideoView so its start, pause and resume overrides run for every
        // caller, including the MediaController.
        videoView=new MyVideoView(getContext());
        android.widget.RelativeLayout.LayoutParams rp=new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); 
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoContainer=(RelativeLayout) findViewById(R.id.video_container);
        videoContainer.addView(videoView, rp);
        // Read after the video view is added; this holds the container's layout params from the
        // inflated XML.
        videoDefaultLayout =(LayoutParams) videoContainer.getLayoutParams();
        // The container stays hidden, and the spinner stays up, until onLinkStatusChanged reports
        // a connection.
        videoContainer.setVisibility(View.INVISIBLE);
        toFullScreenBtn =(Button) findViewById(R.id.video_to_full_sreen);
        audioIcon =(ImageView) findViewById(R.id.video_audio_icon);
        mediaController = new VideoMediaController(getContext());
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        mediaController.setVisibility(View.GONE);
        mediaController.hide();  
        videoSeekBarTmp.setVisibility(View.GONE);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        audioSeekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        videoSeekBar.setOnSeekBarChangeListener(new VideoSeekBarTouchListener(this));
        item.setOnTouchListener(new VideoTouchListener(this));
        playPauseBtn.setOnTouchListener(new VideoPlayPauseTouchListener(this));
        // A VideoView holds a single prepared listener, so when the keyguard is not locked
        // preListener replaces the VideoPreparedListener set above.
        if(!ScreenLockState.isKeyguardLocked(getContext()))
        {
        videoView.setOnPreparedListener(preListener);
        }
        videoLoading.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void fullScreen(boolean flag) 
    {
        // The volume icon and bar appear only in full screen; 8 is View.GONE.
        if (flag)
        {
            audioIcon.setVisibility(View.VISIBLE);
            audioSeekBar.setVisibility(View.VISIBLE);
        }
        else
        {
            audioIcon.setVisibility(8);
            audioSeekBar.setVisibility(8);
        }
        super.fullScreen(flag);
        // Called after the base class changes the layout so the controller repositions and
        // restarts its hide timeout.
        mediaController.show();
    }

    /**
     * Calls the base class every time, but reloads the player only when the item id changes, so
     * passing the same item again leaves playback running.
     */
    @Override
    public void setVideoData(VideoItem item, long timeLength)
    {
        super.setVideoData(item, timeLength);   
        if(playingVideoId!=item.id)
        {
            playingVideoId=item.id;
            Uri videoUrl=Uri.parse(item.url);
            // Alpha 0 keeps stale frames from the previous clip out of sight while the new one
            // prepares.
            videoView.setAlpha(0);
            videoView.stopPlayback();
            videoLoading.setVisibility(View.VISIBLE);
            ScreenLockState.reset();
            videoView.setVideoURI(videoUrl);
            // VideoView defers start until the new URI is prepared; this also flips the icon and
            // isPlaying through MyVideoView.
            videoView.start();
            isPlaying=true;
            videoTitleTxt.setText(item.title);
        }
    }

    @Override
    public void onPowerDown(String action)
    {
        if (videoView != null)
        {
            if (Intent.ACTION_SCREEN_OFF.equals(action))
            {
                // Captured before pause, because MyVideoView.pause sets isPlaying to false and
                // stores false in ScreenLockState; the next line overwrites that with the earlier
                // value so onResume restarts only if video was playing.
                final boolean playing=isPlaying;
                videoView.pause();
                ScreenLockState.setEnabled(playing);  
            } 
        }
    }
    
    @Override
    public void onResume() 
    {
        // The seek happens before start so playback resumes at the saved point rather than at the
        // current one.
        restorePlaybackPosition();
        isPlaying=ScreenLockState.isEnabled();
        if(isPlaying)
        {
            videoView.start();
        }
        super.onResume();
    }
    
    private void restorePlaybackPosition()
    {
        inBackPosition=ScreenLockState.getTimeout();
        // For example, a stored 42000 seeks to 42 s, while -1 leaves the position unchanged.
        if(inBackPosition!=-1)
        {
            videoView.seekTo(inBackPosition);
        }
    }
    
    private void setTouching(boolean flag)
    {
        this.isTouching=flag;
        // Releasing the touch re-shows the controller, which restarts its hide timeout from that
        // moment.
        if(!isTouching)
        {
            mediaController.show();
        }
    }
    
    @Override
    public void onLinkStatusChanged(TypeInfo.LinkState linkState)
    {
        if (linkState == TypeInfo.LinkState.LinkStateNotConnected)
        {
            isErr=true;
        }
        else if (linkState == TypeInfo.LinkState.LinkStateConnected)
        {           
            // Recovery needs a prior disconnect, a stopped player and an unlocked keyguard; other
            // reconnects only clear the spinner below.
            if (!videoView.isPlaying()&&isErr&&!ScreenLockState.isKeyguardLocked(getContext()))
            {
                // MyVideoView.resume sets the play icon; the start below switches it back to pause
                // when isPlaying is true.
                videoView.resume();
                restorePlaybackPosition();
                if(isPlaying)
                {
                    videoView.start();
                }
                else
                {
                    playPauseBtn.setBackgroundResource(R.drawable.video_play_btn_icon);                   
                }
                mediaController.show();
            }
            // Runs on every connect, so the first connection is what reveals the video container.
            videoLoading.setVisibility(8);
            videoContainer.setVisibility(View.VISIBLE);
            isErr=false;
        }
    }    
    
    public class VideoMediaController extends MediaController
    {

        public VideoMediaController(Context context)
        {
            super(context);
        }

        @Override
        public void hide() 
        {
          // The hidden state replaces the toolbar and control row with the thin videoSeekBarTmp,
          // so progress stays visible.
          if (!isTouching)
          {
              if (topToolbar != null)
              {
                  topToolbar.setVisibility(View.GONE);
              }
              if(item!=null)
              {
                  item.setVisibility(View.GONE);
              }
              if(videoSeekBarTmp!=null)
              {
                  videoSeekBarTmp.setVisibility(View.VISIBLE);
              }
              super.hide();
          }
        }

        @Override
        public void show(int timeout) 
        {
          //重写方法如果不调用父类的show会不显示控制条          
          showControls();
          super.show(timeout);
          // Below KITKAT_WATCH the controller's private window fields are read by reflection, and
          // its decor window is re-laid out under the anchor at the anchor's width. Example: an
          // anchor at screen (0,100) sized 720×405 gives x = 0 + (720−720)/2 = 0 and y = 100+405 =
          // 505. Any failure, such as a missing field, is printed and leaves the normal show in
          // place.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH)
          {
              // 通过反射获取一些私有变量
              try
              {
                  Field fieldAnchor = MediaController.class.getDeclaredField("mAnchor");
                  fieldAnchor.setAccessible(true);
                  View mAnchor = (View) fieldAnchor.get(this);

                  Field fieldDecor = MediaController.class.getDeclaredField("mDecor");
                  fieldDecor.setAccessible(true);
                  View mDecor = (View) fieldDecor.get(this);

                  Field fieldDecorLayoutParams = MediaController.class.getDeclaredField("mDecorLayoutParams");
                  fieldDecorLayoutParams.setAccessible(true);
                  WindowManager.LayoutParams mDecorLayoutParams = (WindowManager.LayoutParams) fieldDecorLayoutParams.get(this);

                  Field fieldWindowManager = MediaController.class.getDeclaredField("mWindowManager");
                  fieldWindowManager.setAccessible(true);
                  WindowManager mWindowManager = (WindowManager) fieldWindowManager.get(this);

                  int[] anchorPos = new int[2];
                  mAnchor.getLocationOnScreen(anchorPos);
                  // we need to know the size of the controller so we can properly position it
                  // within its space
                  mDecor.measure(MeasureSpec.makeMeasureSpec(mAnchor.getWidth(), MeasureSpec.AT_MOST),
                          MeasureSpec.UNSPECIFIED);
                  mDecorLayoutParams.width = mAnchor.getWidth();
                  mDecorLayoutParams.height = 0;
                  mDecorLayoutParams.x = anchorPos[0] + (mAnchor.getWidth() - mDecorLayoutParams.width) / 2;
                  mDecorLayoutParams.y = anchorPos[1] + mAnchor.getHeight();
                  // The decor is set GONE and given height 0, so after super.show the controller's
                  // own window takes no visible space; the custom toolbar and control row act as
                  // the controls.
                  mDecor.setVisibility(View.GONE);
                  mWindowManager.updateViewLayout(mDecor, mDecorLayoutParams);

              }
              catch (Exception e)
              {
                  e.printStackTrace();
              }
          }
        }
        
        /**
         * Reverses hide: full controls visible, thin bar gone.
         */
        public void showControls()
        {
            if (topToolbar != null)
            {
                topToolbar.setVisibility(View.VISIBLE);
            }
            if(item!=null)
            {
                item.setVisibility(View.VISIBLE);
            }
            if(videoSeekBarTmp!=null)
            {
                videoSeekBarTmp.setVisibility(View.GONE);
            }
        }
        
    }
    
    class MyVideoView extends VideoView 
    {

        public MyVideoView(Context context)
        {
            super(context);
        }
        @Override
        public void start() 
        {
            // Each override updates the icon first, then isPlaying, then ScreenLockState, before
            // handing off to VideoView.
            getPlayPauseBtn(VideoActivity.this).setBackgroundResource(R.drawable.video_pause_btn_icon);
            setPlaying(VideoActivity.this, true);
            ScreenLockState.setEnabled(getIsPlaying(VideoActivity.this));
            super.start();
        }
        @Override
        public void pause() 
        {
            getPlayPauseBtn(VideoActivity.this).setBackgroundResource(R.drawable.video_play_btn_icon);
            setPlaying(VideoActivity.this, false);
            ScreenLockState.setEnabled(getIsPlaying(VideoActivity.this));
            super.pause();
        }
        @Override
        public void resume() 
        {
            getPlayPauseBtn(VideoActivity.this).setBackgroundResource(R.drawable.video_play_btn_icon);
            // Unlike start and pause, resume leaves isPlaying unchanged and stores its current
            // value.
            ScreenLockState.setEnabled(getIsPlaying(VideoActivity.this));
            super.resume();
        }   
    }
 


    /**
     * These static accessors and setters let the external listener objects, which hold only this
     * instance, read and change its private fields.
     */
    public static SeekBar getVideoSeekBarTmp(VideoActivity activity)
    {
        return activity.videoSeekBarTmp;
    }



    public static void applySecondaryProgress(VideoActivity activity, int percent)
    {
        activity.setSecondaryProgress(percent);
    }



    public static Button getPlayPauseBtn(VideoActivity activity)
    {
        return activity.playPauseBtn;
    }



    /**
     * Returns the flag it stored, so a caller can assign and test in one expression.
     */
    public static boolean setPlaying(VideoActivity activity, boolean flag)
    {
        activity.isPlaying = flag;
        return flag;
    }


    public static boolean getIsPlaying(VideoActivity activity)
    {
        return activity.isPlaying;
    }




    public static RelativeLayout getVideoContainer(VideoActivity activity)
    {
        return activity.videoContainer;
    }




    public static void applyTouching(VideoActivity activity, boolean flag)
    {
        activity.setTouching(flag);
    }



    public static ProgressBar getVideoLoading(VideoActivity activity)
    {
        return activity.videoLoading;
    }




    public static VideoView getVideoView(VideoActivity activity)
    {
        return activity.videoView;
    }



    public static VideoMediaController getMediaController(VideoActivity activity)
    {
        return activity.mediaController;
    }




    public static void applyProgress(VideoActivity activity, int progress)
    {
        activity.setProgress(progress);
    }



    public static AudioManager getAudioManager(VideoActivity activity)
    {
        return activity.audioManager;
    }



    public static int getBackPosition(VideoActivity activity)
    {
        return activity.inBackPosition;
    }


    public static int setBackPosition(VideoActivity activity, int position)
    {
        activity.inBackPosition = position;
        return position;
    }


    public static SeekBar getVideoSeekBar(VideoActivity activity)
    {
        return activity.videoSeekBar;
    }

    public static boolean setErr(VideoActivity activity, boolean isErr)
    {
        activity.isErr = isErr;
        return isErr;
    }

    


    public static TextView getTotalTime(VideoActivity activity)
    {
        return activity.totalTime;
    }    
    
    
    public static SeekBar getAudioSeekBar(VideoActivity activity)
    {
        return activity.audioSeekBar;
    }
    

/**
 * Created when the field initializes, so it posts to the looper of the thread that builds this
 * view.
 */
public Handler handler = new Handler();

    
    /**
     * Posts the progress Runnable once; whether it repeats depends on VideoProgressUpdater.
     */
    public void StrartbarUpdate()
    {
      handler.post(r);

    }
    
    public Runnable r = new VideoProgressUpdater(this);
    

    



    private void setProgress(int progress)
    {
        // Both bars get every update so the thin bar shown while controls are hidden stays in step
        // with the main one.
        videoSeekBar.setProgress(progress);
        videoSeekBarTmp.setProgress(progress);
    }
    
    private void setSecondaryProgress(int progress)
    {
        videoSeekBar.setSecondaryProgress(progress);
        videoSeekBarTmp.setSecondaryProgress(progress);
    }



}
