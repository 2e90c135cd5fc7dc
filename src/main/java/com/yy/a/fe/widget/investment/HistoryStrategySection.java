/*
 * Lists up to two of a teacher's past strategies as 50dp rows with dividers, or a no-history text
 * when the list is null or empty. setData also records a teacher uid from the rows it draws, and
 * the static getTeacherUid exposes that uid. The more link gets a click listener built with this
 * section when the views are inflated.
 */
package com.yy.a.fe.widget.investment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.List;

import unnamed.HistoryStrategyMoreListener;
import unnamed.HistoryStrategy;
import unnamed.DimenUtils;

public class HistoryStrategySection extends LinearLayout {
	private TextView noHistoryStrategy;
	private LinearLayout recentStrategy;
	private LinearLayout more;
	
	/**
	 * Stays 0 until setData receives a non-empty list; a later empty list keeps the previous
	 * value.
	 */
	private long teacherUid;
	
	/**
	 * Static accessor for the uid captured by setData; a null section throws NullPointerException.
	 */
	public static long getTeacherUid(HistoryStrategySection section) {
		return section.teacherUid;
	}
	
	/**
	 * Makes a repeated initViews call a no-op; each constructor path reaches initViews once.
	 */
	private boolean initialed = false;
	public HistoryStrategySection(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public HistoryStrategySection(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public HistoryStrategySection(Context context) {
		this(context, null);
	}

	public HistoryStrategySection(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initViews() {
		if (!initialed) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			inflater.inflate(R.layout.view_teacher_strategy_history_unit, this);
			setOrientation(LinearLayout.VERTICAL);
			
			noHistoryStrategy = (TextView) findViewById(R.id.no_history_strategy);
			recentStrategy = (LinearLayout) findViewById(R.id.recent_strategy);
			more = (LinearLayout) findViewById(R.id.more);
			
			bindListeners();
			
			initialed = true;
		}
	}
	
	private void bindListeners() {
		more.setOnClickListener(new HistoryStrategyMoreListener(this));
	}

	/**
	 * Rows are cleared and rebuilt on every call. The empty branch hides both the rows and the
	 * more link.
	 */
	public void setData(List<HistoryStrategy> oldStrategy) {
		recentStrategy.removeAllViews();
		if (oldStrategy == null || oldStrategy.size() == 0) {
			noHistoryStrategy.setVisibility(VISIBLE);
			recentStrategy.setVisibility(GONE);
			more.setVisibility(GONE);
		} else {
			// Capped at two rows. teacherUid is overwritten on each pass, so it ends as the uid of
			// the last row drawn: the second entry when there are two or more, the first when
			// there is only one.
			for (int i = 0; i < oldStrategy.size() && i < 2; i++) {
				HistoryStrategy strategy = oldStrategy.get(i);
				teacherUid = strategy.teacherUid;
				
				InvestmentStrategyHistoryCell cell = new InvestmentStrategyHistoryCell(getContext());
				cell.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						DimenUtils.dpToPx(50)));
				cell.setGravity(Gravity.CENTER_VERTICAL);
				recentStrategy.addView(cell);
				cell.setData(strategy);
				
				// A 1dp divider in the bg color follows every row, including the last.
				View partingLine = new View(getContext());
				partingLine.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						DimenUtils.dpToPx(1)));
				partingLine.setBackgroundColor(getResources().getColor(R.color.bg));

				recentStrategy.addView(partingLine);
			}
			
			noHistoryStrategy.setVisibility(GONE);
			recentStrategy.setVisibility(VISIBLE);
			more.setVisibility(VISIBLE);
		}
	}
}
