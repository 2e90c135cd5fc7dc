/*
 * Hosts a video player view above a list of videos, for either one teacher's videos or a single
 * recommended video. onCreate reads the video id and teacher uid from the launching intent, looks
 * up the item, picks a player implementation by API level, wires the full-screen, back and collect
 * buttons to outside listener classes, and registers a screen on/off receiver that onDestroy
 * unregisters. A pick from the list comes back through onVideoSelected into setTeacherVideoData,
 * which hands the item to the player. The static helpers let those listener classes reach private
 * state, and isFullScreen lets the back key leave full screen before closing the activity.
 */
package com.yy.a.fe.activity.teacher;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.record.RecordModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.LoginCallback;

import unnamed.BackClickListener;
import unnamed.BaseModel;
import unnamed.CollectClickListener;
import unnamed.CollapseClickListener;
import unnamed.ExpandClickListener;
import unnamed.RecordCallbacks;
import unnamed.ScreenStateReceiver;
import unnamed.TeacherListeners;
import unnamed.ToastUtils;
import unnamed.VideoItem;

public class VideoMainActivity extends BaseFragmentActivity 
		implements LoginCallback.CurLinkState, TeacherListeners.VideoSelectListener, RecordCallbacks.CollectListener{
	
	
	/**
	 * Written only by switchFullScreen; onKeyDown reads it to decide whether back leaves full
	 * screen or goes to the default handling.
	 */
	private boolean 			isFullScreen;
	private VideoActivityBase 	videoActivity;
	private VideoItem 			teacherVideoData;
	/**
	 * A value of -1 makes onCreate use the recommended-video lookup instead of the per-teacher
	 * one.
	 */
	private long 				teacherUid;
	private VideoListActivity 	videoListActivity;
	private int count;
	private int startIndex;
	
	/**
	 * Intent extra keys read in onCreate; a missing extra reads as 0.
	 */
	public static final String VIDEO_ID = "VideoMainActivity_video_id";
	public static final String TEACHER_UID = "VideoMainActivity_teacher_uid";

	// 供外部监听器访问
	public static VideoActivityBase getVideoActivity(VideoMainActivity activity) {
		return activity.videoActivity;
	}

	// 供外部监听器收藏当前视频
	public static void collect(VideoMainActivity activity) {
		// Collects whichever item is current, which onVideoSelected may have replaced since
		// onCreate.
		BaseModel.getModel(RecordModel.class).collectVideo(activity.teacherVideoData.id);
	}

	// 供外部监听器切换全屏
	public static void applyFullScreen(VideoMainActivity activity, boolean isFullScreen) {
		activity.switchFullScreen(isFullScreen);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        
        Intent intent = getIntent();
        long videoId = intent.getLongExtra(VIDEO_ID, 0l);
        teacherUid = intent.getLongExtra(TEACHER_UID, 0l);
        // Only -1 selects the recommended lookup; any other value, including the default 0, goes
        // to the per-teacher lookup.
        if(teacherUid != -1){
        	teacherVideoData = FEAppModel.INSTANCE.getVideoModel().findVideo(teacherUid, videoId);
        }else{
        	teacherVideoData = FEAppModel.INSTANCE.getVideoModel().findRecommendVideo(videoId);
        }
		// Devices below API 14 get VideoActivityUnder4; either way the player is a view added to
		// the container below.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			videoActivity = new VideoActivityUnder4(this); 
		}else{
			videoActivity = new VideoActivity(this);
		}
		
		LinearLayout llVideo = (LinearLayout) findViewById(R.id.video_fragment_container);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		llVideo.addView(videoActivity, params);
		
		// A player implementation may lack either button, so each listener is attached only when
		// its button exists.
		if (videoActivity.toFullScreenBtn != null) {
			videoActivity.toFullScreenBtn.setOnClickListener(new ExpandClickListener(this));			
		}
		
		if (videoActivity.cancelFullScreenBtn != null) {
			videoActivity.cancelFullScreenBtn.setOnClickListener(new CollapseClickListener(this));			
		}

		// Must come after videoActivity is created, because setTeacherVideoData passes the item to
		// the player only when the player is non-null.
		setTeacherVideoData(teacherVideoData);

        //列表
        videoListActivity = (VideoListActivity)this.findViewById(R.id.video_list_activity);
        videoListActivity.setView(this, this.getBaseContext());
        videoListActivity.setTeacherUid(teacherUid, teacherVideoData.id);
		
		findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.tv_collect).setOnClickListener(new CollectClickListener(this));
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		// The receiver field is set when the instance is constructed, so it already exists here;
		// onDestroy unregisters it.
		registerReceiver(mBatInfoReceiver, filter);
	    
    }
    
	@Override
	public void onLinkStatusChanged(TypeInfo.LinkState status) {
		// Guards against link events that arrive before onCreate has created the player.
		if(videoActivity != null){
			videoActivity.onLinkStatusChanged(status);
		}
	}
    
    /**
     * Full screen forces sensor landscape and hides the list; leaving it forces portrait and shows
     * the list again. For example, back pressed in full screen calls this with false.
     */
    private void switchFullScreen(boolean isFullScreen){
		if (isFullScreen) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			videoListActivity.setVisibility(View.GONE);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			videoListActivity.setVisibility(View.VISIBLE);
		}
		videoActivity.fullScreen(isFullScreen);
		this.isFullScreen = isFullScreen;
    }
    
	private void setTeacherVideoData(VideoItem teacherVideoData){
		this.teacherVideoData = teacherVideoData;
		if(videoActivity != null){
			videoActivity.setVideoData(this.teacherVideoData, teacherUid);	
		}
	}
	
	// 全屏时按返回键先退出全屏
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When back only leaves full screen, super is skipped and false is returned, so the
		// activity stays open.
		boolean result = false;
		//返回按钮
		if(keyCode == KeyEvent.KEYCODE_BACK && isFullScreen){
			switchFullScreen(false);
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	public void onDestroy() {
		// Exceptions from unregistering are swallowed so the list cleanup and super.onDestroy
		// still run.
		if(mBatInfoReceiver != null){
			try{
				unregisterReceiver(mBatInfoReceiver);
			}catch (Exception e) {
			}
		}
		if(videoListActivity != null){
			videoListActivity.onDestroy();
		}
		super.onDestroy();
	}

	private final BroadcastReceiver mBatInfoReceiver = new ScreenStateReceiver(this);

	
	@Override
	public void onResume() {
		if(videoActivity != null){
			videoActivity.onResume();
		}
		super.onResume();
	}

	@Override
	public void onCollectResult(long videoId, boolean collected) {
		// The button takes the reported state, but the same collected toast is shown whether that
		// state is true or false.
		findViewById(R.id.tv_collect).setSelected(collected);
		ToastUtils.showToast(this, R.string.record_collected);
	}

	@Override
	public void onCollectFailed(long videoId) {
		ToastUtils.showToast(this, R.string.record_collect_failed);
	}

	@Override
	public void onVideoSelected(VideoItem teacherVideoData) {
		// A null selection leaves the current item and the player unchanged.
		if(teacherVideoData != null){
			setTeacherVideoData(teacherVideoData);
		}
	}
	
}
