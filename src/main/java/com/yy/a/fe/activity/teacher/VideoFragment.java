/*
 * Wraps a VideoListActivity view and a hint bar. The host activity must be a
 * TeacherDetailActivity, which receives video item clicks. Type-0 data passed to setData is kept
 * and re-applied in onStart, so the list refills when the fragment starts again; other types are
 * only forwarded.
 */
package com.yy.a.fe.activity.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yy.a.BaseFragment;
import com.yy.a.fe.R;

import unnamed.VideoData;

public class VideoFragment extends BaseFragment {
    private VideoListActivity videoList;
    private LinearLayout hintView;
    private VideoData videoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.teacher_fragment_video, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (videoData != null) {
            videoList.setData(videoData, 0);
        }
    }

    private void bindViews(View rootView) {
        videoList = (VideoListActivity) rootView.findViewById(R.id.video_list);
        hintView = (LinearLayout) rootView.findViewById(R.id.hint_view);
        hintView.setVisibility(View.GONE);
        videoList.setItemClickedListener((TeacherDetailActivity) getActivity());
    }

    /**
     * Needs onCreateView to have run first, since videoList is dereferenced directly.
     */
    public void setData(VideoData videoData, int videoType) {
        if (videoType == 0) {
            this.videoData = videoData;
        }
        videoList.setData(videoData, videoType);
    }

    public void setHintHidden(boolean hidden) {
        if (hidden) {
            hintView.setVisibility(View.GONE);
        } else {
            hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the teardown on to the list view when the fragment is destroyed.
        videoList.onDestroy();
    }
}
