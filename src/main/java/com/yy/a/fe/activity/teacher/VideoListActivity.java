/*
 * Shows a pull-to-refresh list of videos inside a loading animator, either one teacher's or
 * recommended ones (teacherUid -1). A label says which kind is shown. setView must run before any
 * load, because it creates the adapter, list and label the rest rely on. loadVideos records the
 * requested page and shows any non-null list the video model returns at once. Further results
 * arrive through the NotificationCenter observer callbacks, which this view registers in its
 * constructor and removes in onDestroy. Item clicks are forwarded to the VideoSelectListener.
 */
package com.yy.a.fe.activity.teacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.widget.ServerLoadingViewAnimator;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;
import com.yy.a.widget.pulltorefresh.PullToRefreshListView;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelVideoAdapter;
import unnamed.TeacherListeners;
import unnamed.VideoData;
import unnamed.VideoItem;

public class VideoListActivity extends LinearLayout implements AdapterView.OnItemClickListener,
        ServerLoadingViewAnimator.OnRetryListener, PullToRefreshBase.d,
        TeacherListeners.TeacherVideoListener
{
  private Context context;
  private PullToRefreshListView mListView;
  private TextView videoIntroduce;
  private ChannelVideoAdapter mAdapter;
  private ServerLoadingViewAnimator mServerLoadingViewAnimator;
  /**
   * -1 means recommended videos; any other value is the teacher whose videos are queried.
   */
  private long teacherUid;
  /**
   * The latest requested page, as start index and size. Pull-up uses it for the next page, and
   * result handling uses it as the page size.
   */
  private int startIndex;
  private int count;

  private TeacherListeners.VideoSelectListener videoSelectedCallBack;

  public VideoListActivity(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_video_list, this);
    // Registration happens as soon as the view exists, so onDestroy must be called to unregister
    // it.
    NotificationCenter.INSTANCE.addObserver(this);
  }

  /**
   * Builds the adapter and list inside the loading animator, with the nocontent string for an
   * empty list. The list refreshes in both directions and reports refreshes and clicks to this
   * view, and the label starts hidden.
   */
  public void setView(TeacherListeners.VideoSelectListener videoSelectedCallBack, Context context)
  {
    this.videoSelectedCallBack = videoSelectedCallBack;
    this.context = context;
    mAdapter = new ChannelVideoAdapter();
    mServerLoadingViewAnimator = (ServerLoadingViewAnimator) findViewById(R.id.loading_animator_teacher_video);
    mListView = (PullToRefreshListView) mServerLoadingViewAnimator.addContentView(
        R.layout.layout_pull_to_refresh_list,
        mAdapter,
        this.context.getString(R.string.nocontent)
        );
    mListView.setAdapter(mAdapter);
    mListView.setMode(PullToRefreshBase.Mode.BOTH);
    mListView.setOnRefreshListener(this);
    mListView.setOnItemClickListener(this);
    videoIntroduce = (TextView) findViewById(R.id.video_introduce);
    videoIntroduce.setVisibility(View.GONE);
  }

  public void setItemClickedListener(TeacherListeners.VideoSelectListener videoSelectedCallBack)
  {
    setView(videoSelectedCallBack, getContext());
  }

  /** shows a list of videos handed over at once (type 0: the teacher's own, else recommended ones) */
  public void setData(VideoData videoData, int videoType)
  {
    // With any type other than 0, teacherUid becomes -1, so later pulls query recommended videos.
    teacherUid = videoType == 0 ? videoData.uid : -1;
    showVideos(videoData.videos);
    updateIntroduce(teacherUid);
  }

  /**
   * Marks videoId as selected in the adapter and requests the first page of 7 for uid.
   */
  public void setTeacherUid(long uid,long videoId)
  {
    mAdapter.selectedId = videoId;
    teacherUid = uid;
    loadVideos(0, 7);
  }

  public void onDestroy()
  {
    NotificationCenter.INSTANCE.removeObserver(this);
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase prb)
  {
    loadVideos(0, 7);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase prb)
  {
    // Asks for the page after the last request: after loadVideos(0, 7) this requests (7, 7), then
    // (14, 7).
    loadVideos(startIndex + count, count);
  }

  @Override
  public void onRetryClick()
  {
    loadVideos(0, 7);
  }

  @Override
  public void onTeacherVideoListFail()
  {
    // An empty list hides the label and ends the refresh, but keeps the adapter's current items.
    List<VideoItem> items = new ArrayList<VideoItem>();
    showVideos(items);
  }

  @Override
  public void onTeacherVideoListResult(long uid, int startIndex, int count)
  {
    List<VideoItem> items = null;
    if (uid == -1)
    {
      items = FEAppModel.INSTANCE.getVideoModel().getRecommendVideos(startIndex, this.count);
      updateIntroduce(-1);
    }
    else if (teacherUid == uid)
    {
      items = FEAppModel.INSTANCE.getVideoModel().getTeacherVideos(teacherUid, startIndex, this.count);
      if (items.size() == 0)
      {
        updateIntroduce(-1);
        items = FEAppModel.INSTANCE.getVideoModel().queryRecommendVideos(startIndex, this.count);
      }
      else
      {
        updateIntroduce(uid);
      }
    }
    // results for another teacher leave the list unchanged
    if (items != null)
      showVideos(items);
  }

  /**
   * Records the page before querying. A null return leaves the list as it is and the refresh not
   * completed.
   */
  private void loadVideos(int startIndex, int count)
  {
    this.startIndex = startIndex;
    this.count = count;
    List<VideoItem> items = null;

    if (teacherUid == -1)
      items = FEAppModel.INSTANCE.getVideoModel().queryRecommendVideos(startIndex, count);
    else
      items = FEAppModel.INSTANCE.getVideoModel().queryTeacherVideos(teacherUid, startIndex, count);

    if (items != null)
      showVideos(items);
  }

  /**
   * -1 sets the recommended-video text, and a uid equal to teacherUid sets the teacher text; any
   * other uid changes nothing.
   */
  private void updateIntroduce(long uid)
  {
    if (uid == -1)
      videoIntroduce.setText(context.getResources().getString(R.string.recommand_video));
    else if (teacherUid == uid && this.startIndex == startIndex)
      videoIntroduce.setText(context.getResources().getString(R.string.teacher_video));
  }

  /**
   * An empty list only hides the label and keeps the adapter's old items. Either way, the pull
   * refresh is marked complete.
   */
  private void showVideos(List<VideoItem> items)
  {
    if (items.size() <= 0)
    {
      videoIntroduce.setVisibility(View.GONE);
    }
    else
    {
      mAdapter.setItems(items);
      videoIntroduce.setVisibility(View.VISIBLE);
    }
    mListView.onRefreshComplete();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Shifts the list position down by one, clamped at 0: position 3 reads item 2, and positions 0
    // and 1 both read item 0.
    int intPosition = Math.max(0, position - 1);
    // The highlight moves only when the position differs from selectedId and selectedId is not -1.
    // The callback below still fires on every click unless the listener is null.
    if (intPosition != mAdapter.selectedId && mAdapter.selectedId != -1)
    {
      mAdapter.selectItem(view);
      mAdapter.selectedId = intPosition;
    }
    VideoItem item = (VideoItem) mAdapter.getItem(intPosition);
    if (videoSelectedCallBack != null)
      videoSelectedCallBack.onVideoSelected(item);
  }
}
