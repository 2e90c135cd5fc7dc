/*
 * Shows the disciples of the teacher who is first in the mic queue. onStartRequestData shows the
 * loading view, requests disciples for that uid and posts handler message 1 with a 10-second
 * delay. onDataReady removes pending messages 1 and 2, then shows either a ranked grid or an empty
 * state. onNoSpeaker shows a tip when the queue is empty. Static accessors expose the handler and
 * views to the helper listener and handler classes.
 */
package com.yy.a.fe.activity.channel;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.BaseFragment;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.fe.model.master.MasterModel;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ChannelModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DiscipleAdapter;
import unnamed.DiscipleEntry;
import unnamed.DiscipleHandler;
import unnamed.DiscipleItemClickListener;
import unnamed.DiscipleMasterClickListener;
import unnamed.DiscipleRefreshListener;

public class ChannelDiscipleFragment extends BaseFragment implements MasterModel.DiscipleListener {
	private GridView discipleGrid;
	private View loadingView;
	private Button masterButton;
	private TextView tipsText;
	private LinearLayout noDiscipleLayout;
	private TextView retryText;
	private View retryLayout;
	private DiscipleAdapter discipleAdapter;
	/**
	 * Created when the field is initialised, holding this fragment; it receives the delayed
	 * message posted in onStartRequestData.
	 */
	private Handler handler = new DiscipleHandler(this);

	public static Handler getHandler(ChannelDiscipleFragment fragment) {
		return fragment.handler;
	}

	public static LinearLayout getNoDiscipleLayout(ChannelDiscipleFragment fragment) {
		return fragment.noDiscipleLayout;
	}

	public static GridView getDiscipleGrid(ChannelDiscipleFragment fragment) {
		return fragment.discipleGrid;
	}

	public static View getLoadingView(ChannelDiscipleFragment fragment) {
		return fragment.loadingView;
	}

	public static View getRetryLayout(ChannelDiscipleFragment fragment) {
		return fragment.retryLayout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_disciple_01, container, false);
		discipleAdapter = new DiscipleAdapter(getActivity());
		loadingView = v.findViewById(R.id.disciple_loading_animator);
		retryText = (TextView) v.findViewById(R.id.tv_retry);
		retryLayout = v.findViewById(R.id.ll_retry);
		discipleGrid  = (GridView) v.findViewById(R.id.disciple_lists);
		discipleGrid.setAdapter(discipleAdapter);
		// The selector is an opaque white ColorDrawable.
		discipleGrid.setSelector(new ColorDrawable(0xffffffff));
		masterButton = (Button) v.findViewById(R.id.bt_need_do_master);
		tipsText = (TextView) v.findViewById(R.id.tv_do_master_tips);
		noDiscipleLayout = (LinearLayout) v.findViewById(R.id.ll_no_disciple);
		masterButton.setOnClickListener(new DiscipleMasterClickListener(this));
		retryText.setOnClickListener(new DiscipleRefreshListener(this));
		discipleGrid.setOnItemClickListener(new DiscipleItemClickListener(this));
		return v;
	}

	/**
	 * 设置监听器
	 */
	@Override
	public void onResume() {
		super.onResume();
        NotificationCenter.INSTANCE.a(this);
	}

	/**
	 * 当弟子加载完成
	 * @param discipleList
	 */
	@Override
	public void onDataReady(List<DiscipleEntry> discipleList) {
		// Removes any still-pending messages 1 and 2, so the delayed message from
		// onStartRequestData is not delivered once data has arrived.
		handler.removeMessages(1);
		handler.removeMessages(2);
		loadingView.setVisibility(LinearLayout.GONE);
		// The entries are copied into a new list before ranking, but the entry objects are the
		// caller's, so their rank fields change too.
		List<DiscipleEntry> list = new ArrayList<DiscipleEntry>();
		if (null != discipleList && discipleList.size() > 0) {
			Iterator<DiscipleEntry> locaIterator = discipleList.iterator();
			while (locaIterator.hasNext()) {
				DiscipleEntry localDiscipleEntry = locaIterator.next();
				list.add(localDiscipleEntry);
			}
			// Ranks start at 1 in list order; for example, three entries get ranks 1, 2 and 3.
			int rank = 0;
			for (DiscipleEntry entry : list) {
				rank ++;
				entry.rank = rank;
			}
			discipleAdapter.setDisciples(list);
			noDiscipleLayout.setVisibility(LinearLayout.GONE);
			discipleGrid.setVisibility(GridView.VISIBLE);
		} else {
			// A null or empty list hides the grid and shows the master button with the no-students
			// tip.
			discipleGrid.setVisibility(GridView.GONE);
			masterButton.setVisibility(Button.VISIBLE);
			tipsText.setText(getString(R.string.no_students_of_teacher));
			noDiscipleLayout.setVisibility(LinearLayout.VISIBLE);
		}
	}

	/**
	 * 麦上没有讲师时显示提示
	 */
	@Override
	public void onNoSpeaker() {
		// Unlike the empty-list case, this hides the master button and also hides the retry
		// layout.
		this.loadingView.setVisibility(View.GONE);
		this.discipleGrid.setVisibility(GridView.GONE);
		this.masterButton.setVisibility(Button.GONE);
		this.tipsText.setText(getString(R.string.no_teacher_in_mic));
		this.noDiscipleLayout.setVisibility(LinearLayout.VISIBLE);
		this.retryLayout.setVisibility(LinearLayout.GONE);
	}

	@Override
	public void onStartRequestData() {
		// Every other state view is hidden first, so only the loading view shows while waiting.
		this.retryLayout.setVisibility(LinearLayout.GONE);
		this.noDiscipleLayout.setVisibility(LinearLayout.GONE);
		this.discipleGrid.setVisibility(GridView.GONE);
		this.loadingView.setVisibility(View.VISIBLE);
		List<Long> uids = ChannelModel.micQueueUids();
		// With no uid in the mic queue, onNoSpeaker hides the loading view again and no request or
		// delayed message is sent.
		if ((uids == null) || (uids.size() <= 0)) {
			onNoSpeaker();
		} else {
			long uid = uids.get(0);
			FEAppModel.INSTANCE.getModel(MasterModel.class).requestDisciples(uid);
			Message msg = this.handler.obtainMessage();
			msg.what = 1;
			this.handler.sendMessageDelayed(msg, 10000L);
		}
	}
}
