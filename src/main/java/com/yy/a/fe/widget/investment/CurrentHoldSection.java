/*
 * Shows a strategy's current holdings as a vertical section inflated from a layout. setData
 * rebuilds the rows each call: at most three position rows, each followed by a 1dp divider. It
 * switches between a title tip when there is no data and the rows plus a detail link when there
 * is. The strategy id is stored by setStrategyId and read back through the static getStrategyId.
 * The detail and more buttons get click listeners built with this section when the views are
 * inflated.
 */
package com.yy.a.fe.widget.investment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.List;

import unnamed.GoPositionsClickListener;
import unnamed.MoreHoldClickListener;
import unnamed.CurrentPosition;
import unnamed.DimenUtils;

public class CurrentHoldSection extends LinearLayout {
	private LinearLayout goPositionsDetail;
	private TextView titleTip;
	private LinearLayout curPositionsLayout;
	
	// 持仓 3 只，之后需要点击更多加载
	private LinearLayout curHoldContent;

	private LinearLayout moreHold;
	private TextView moreHoldText;
	
	/**
	 * Null until setStrategyId is called, and read in this class only through the static
	 * getStrategyId.
	 */
	private String strategyId;
	
	/**
	 * Static accessor that gives any holder of a section reference the private id; passing a null
	 * section throws NullPointerException.
	 */
	public static String getStrategyId(CurrentHoldSection csection) {
		return csection.strategyId;
	}
	
	/**
	 * Makes a repeated initViews call a no-op; every constructor path ends in exactly one
	 * initViews call, either directly or by chaining to the three-argument constructor.
	 */
	private boolean initialed = false;
	public CurrentHoldSection(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CurrentHoldSection(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	public CurrentHoldSection(Context context) {
		this(context, null);
	}

	public CurrentHoldSection(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	/**
	 * Inflates the unit layout with this view as root so findViewById can reach the children;
	 * bindListeners must run after the lookups, since it dereferences goPositionsDetail and
	 * moreHold.
	 */
	private void initViews() {
		if (!initialed) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			inflater.inflate(R.layout.view_investment_strategy_detail_cur_position_unit, this);
			setOrientation(LinearLayout.VERTICAL);
			
			goPositionsDetail = (LinearLayout) findViewById(R.id.go_position_detail);
			curPositionsLayout = (LinearLayout) findViewById(R.id.cur_position_layout);
			curHoldContent = (LinearLayout) findViewById(R.id.cur_hold_content);
			moreHold = (LinearLayout) findViewById(R.id.more_hold);
			moreHoldText = (TextView) findViewById(R.id.more_hold_text);
			titleTip = (TextView) findViewById(R.id.title_tip);
			
			bindListeners();
			
			initialed = true;
		}
	}
	
	private void bindListeners() {
		goPositionsDetail.setOnClickListener(new GoPositionsClickListener(this));
		moreHold.setOnClickListener(new MoreHoldClickListener(this));
	}
	
	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}
	
	/**
	 * Example with 5 positions: the more row becomes visible with its text formatted from 5, rows
	 * are built for indexes 0 to 2, and curHoldContent ends with six children, three cells and
	 * three dividers.
	 */
	public void setData(List<CurrentPosition> positions) {
		// Clearing first keeps repeated calls from stacking rows, and on the empty path it leaves
		// the content empty.
		curHoldContent.removeAllViews();
		if (positions == null || positions.size() == 0) {
			titleTip.setVisibility(View.VISIBLE);
			goPositionsDetail.setVisibility(View.GONE);
			curPositionsLayout.setVisibility(View.GONE);
		} else {
			goPositionsDetail.setVisibility(View.VISIBLE);
			titleTip.setVisibility(View.GONE);
			curPositionsLayout.setVisibility(View.VISIBLE);
			int size = positions.size();
			// The more row appears only above three positions, and its text gets the full list
			// size, not the number of rows drawn.
			if (size > 3) {
				moreHold.setVisibility(View.VISIBLE);

				moreHoldText.setText(String.format(getResources().getString(R.string.more_hold_stock_info), size));
			} else {
				moreHold.setVisibility(View.GONE);
			}

			// Bounded by both size and 3, so a list of one or two stops at its own end.
			for (int i = 0; i < size && i < 3; i++) {
				CurrentPosition position = positions.get(i);
				InvestmentStrategyCurPositionsCell cell = new InvestmentStrategyCurPositionsCell(getContext());
				cell.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						DimenUtils.dpToPx(45)));
				cell.setData(position);
				curHoldContent.addView(cell);
				
				// A divider follows every row, including the last one.
				View partingLine = new View(getContext());
				partingLine.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						DimenUtils.dpToPx(1)));
				partingLine.setBackgroundColor(getResources().getColor(R.color.bg));

				curHoldContent.addView(partingLine);
			}
			curPositionsLayout.setVisibility(View.VISIBLE);
		}
	}
}
