/*
 * A summary section listing at most three recent StrategyEarning rows, with a "more" link. setId
 * stores the user id and earnings type, which are read through the static accessors. setData
 * rebuilds the rows on each call. With no data, the list and "more" link are hidden and a tip is
 * shown instead.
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

import unnamed.DimenUtils;
import unnamed.MoreClickListener;
import unnamed.StrategyEarning;

/**
 * 模拟操盘综述
 */
public class StrategyEarningsSection extends LinearLayout {
  private LinearLayout recentEarnings;
  private LinearLayout more;
  private TextView titleTip;

  /**
   * Guards initView, so the layout and click listener are set up only once per instance.
   */
  private boolean initialed = false;
  private long mUid;
  private LinearLayout earningsItem;
  private int mStockEarningsType;

  public static long getUid(StrategyEarningsSection arg0) {
    return arg0.mUid;
  }

  public static int getStockEarningsType(StrategyEarningsSection arg0) {
    return arg0.mStockEarningsType;
  }

  public StrategyEarningsSection(Context context) {
    this(context, null);
  }

  public StrategyEarningsSection(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StrategyEarningsSection(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public StrategyEarningsSection(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {

    if (!initialed) {
      LayoutInflater.from(getContext()).inflate(R.layout.item_stock_earnings_section, this);
      setOrientation(VERTICAL);
      earningsItem = (LinearLayout) findViewById(R.id.items);
      recentEarnings = (LinearLayout) findViewById(R.id.recent_earnings);
      more = (LinearLayout) findViewById(R.id.more);
      titleTip = (TextView) findViewById(R.id.title_tip);

      bindListeners();
      initialed = true;
    }
  }

  /**
   * Stores values only; it triggers no reload or redraw.
   */
  public void setId(long uid, int type) {
    mUid = uid;
    mStockEarningsType = type;
  }

  private void bindListeners() {
    more.setOnClickListener(new MoreClickListener(this));
  }

  public void setData(List<StrategyEarning> earinings) {

    // Clearing first means repeated setData calls replace the rows instead of adding to them; this
    // runs even for null input, so null also empties the list.
    recentEarnings.removeAllViews();
    if (earinings == null || earinings.size() == 0) {
      // Visibility is toggled on the items container, while the rows are added to recentEarnings
      // inside it.
      earningsItem.setVisibility(View.GONE);
      more.setVisibility(View.GONE);
      titleTip.setVisibility(View.VISIBLE);
    } else {
      earningsItem.setVisibility(View.VISIBLE);
      titleTip.setVisibility(View.GONE);
      more.setVisibility(View.VISIBLE);
      // The i < 3 bound caps the rows: a list of 5 produces cells for indexes 0, 1 and 2 only.
      for (int i = 0; i < earinings.size() && i < 3; i++) {
        StrategyEarningsCell cell = new StrategyEarningsCell(getContext());
        // Each row fills the width and is fixed at 36dp high, converted to pixels by DimenUtils.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(36.0F));
        cell.setLayoutParams(params);
        cell.setData(earinings.get(i));
        recentEarnings.addView(cell);
      }
    }
  }
}
