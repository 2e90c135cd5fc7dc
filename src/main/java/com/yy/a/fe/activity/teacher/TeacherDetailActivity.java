/*
 * Shows one teacher's detail screen. It reads a teacher uid and a lookup type from the launching
 * intent, finds the record in the shared guru manager, and finishes at once if there is none. The
 * record fills a TeacherDetailItem header and is handed to the embedded video list view. That view
 * reports back through the video callbacks, which toggle the no-video tip and open a chosen video.
 * onDestroy forwards teardown to both child views before the base class runs.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragmentActivity;
import com.yy.a.fe.model.app.FEAppModel;

import java.util.List;

import unnamed.GuruInfo;
import unnamed.TeacherDetailCloseListener;
import unnamed.TeacherListeners;
import unnamed.VideoItem;
import unnamed.Navigator;

public class TeacherDetailActivity extends BaseFragmentActivity 
implements TeacherListeners.TeacherVideoListener, TeacherListeners.VideoSelectListener{
	private TeacherDetailItem item;
	private GuruInfo teacherData;
	private long teacherId;
	private VideoListActivity videoListActivity;
	private RelativeLayout noVideTips;
	public final static String UID = "TeacherDetailActivity_uid";
	public final static String TYPE = "TeacherDetailActivity_type";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_detail);
		
		teacherId = getIntent().getLongExtra(UID, 0);
		
		// Type 0, which is also the default when the extra is missing, searches the general
		// teacher list. Any other value searches the followed list, and TeacherSubListActivity
		// passes 1.
		int type = getIntent().getIntExtra(TYPE, 0);
		if (type == 0) {
			teacherData = FEAppModel.INSTANCE.getGuruManager().findTeacher(teacherId);
		} else {
			teacherData = FEAppModel.INSTANCE.getGuruManager().findIdol(teacherId);
		}
		
		// Without a record there is nothing to show, and the view setup below would dereference
		// null.
		if (teacherData == null) {
			finish();
			return;
		}
		
		item = (TeacherDetailItem)findViewById(R.id.detail_item);
		item.showDetail(teacherData);
		noVideTips = (RelativeLayout)findViewById(R.id.no_video_tips);
		noVideTips.setVisibility(View.GONE);
		
		videoListActivity = (VideoListActivity) findViewById(R.id.video_list_activity);
		videoListActivity.setView(this, getBaseContext());
		videoListActivity.setTeacherUid(teacherData.uid, -1);
		
		findViewById(R.id.iv_back).setOnClickListener(new TeacherDetailCloseListener(this));
	}
	
	@Override
	public void onTeacherVideoListFail() {
		
	}
	@Override
	public void onTeacherVideoListResult(long uid, int seasonId, int episodeId) {
		teacherId = uid;
		// A uid of -1 shows the no-video tip without querying anything. Otherwise the tip appears
		// only when the manager holds no videos for the given season and episode.
		if (teacherId == -1) {
			noVideTips.setVisibility(View.VISIBLE);
		} else if (teacherId == uid) {
			List<VideoItem> videos = FEAppModel.INSTANCE.getGuruManager().getVideos(teacherId, seasonId, episodeId);
			if (videos.size() == 0) {
				noVideTips.setVisibility(View.VISIBLE);
			} else {
				noVideTips.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onVideoSelected(VideoItem video) {
		if (video != null) {
			// teacherId holds the uid from the latest video-list result. Before any result
			// arrives, it holds the intent's uid.
			Navigator.openVideoMain(getHostActivity(), video, teacherId);
		}
	}

	@Override
	protected void onDestroy() {
		if (item != null) {
			item.onDestroy();
		}
		
		if (videoListActivity != null) {
			videoListActivity.onDestroy();
		}
		
		super.onDestroy();
	}
	
	
	
}
