/*
 * A FrameLayout search panel with two modes. In purchase mode it lists matching stocks as
 * StockMeta rows; in sell mode it lists held positions as StockPosition rows. A ViewAnimator shows
 * child 0 for purchase and child 1 for sell. The mode is kept as an int and read from XML or set
 * by setTradeType, which also resets the panel. Each update method does nothing unless the panel
 * is already in the matching mode. The list listeners get a reference to this view and reach the
 * adapters and the item listener through the static accessors.
 */
package com.yy.a.fe.activity.stock.virtual_trade;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.List;

import com.yy.a.fe.R;
import unnamed.PurchaseItemClickListener;
import unnamed.PurchaseScrollListener;
import unnamed.SellItemClickListener;
import unnamed.SellScrollListener;
import unnamed.HoldStockAdapter;
import unnamed.SearchStockAdapter;
import unnamed.StockPosition;
import unnamed.StockMeta;

public class StockSearch extends FrameLayout
{
  public static enum TradeType
  {
    purchase, sell;

  }

  /**
   * Holds the enum ordinal rather than the enum. Only 0 means purchase: getTradeType maps any
   * other value to sell, so an XML value of 5 reads back as sell.
   */
  private int mTradeType;
  private ViewAnimator mViewAnimator;
  private TextView mPurchaseTip;
  private ListView mSearchPurchaseList;
  private SearchStockAdapter mSearchAdapter;

  private LinearLayout mHoldTipLayout;
  private TextView mHoldTip;
  private TextView mHoldNoTip;
  private View mHoldSplit;
  private ListView mSearchSellList;
  private HoldStockAdapter mHoldAdapter;

  /**
   * Stays null until setItemClickListener is called; the list listeners read it through
   * itemClickListenerOf.
   */
  private ItemClickListener mItemClickListener;

  // Accessors used by the list listeners
  public static ItemClickListener itemClickListenerOf(StockSearch search)
  {
    return search.mItemClickListener;
  }

  public static SearchStockAdapter searchAdapterOf(StockSearch search)
  {
    return search.mSearchAdapter;
  }

  public static HoldStockAdapter holdAdapterOf(StockSearch search)
  {
    return search.mHoldAdapter;
  }

  public StockSearch(Context context)
  {
    this(context, null);
  }

  public StockSearch(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public StockSearch(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);

    // With no attributes the field keeps its default 0, so a view built in code starts in purchase
    // mode.
    if (attrs != null)
    {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockSearch);
      mTradeType = typedArray.getInt(0, 0);
    }

    // Inflation must come first, because initViews looks up the inflated children. setListeners
    // must follow initViews, because it uses the two lists found there.
    inflate(context, R.layout.view_stock_search, this);
    initViews();
    setListeners();
  }

  private void initViews()
  {
    mViewAnimator = (ViewAnimator) findViewById(R.id.view_animator);

    mPurchaseTip = (TextView) findViewById(R.id.purchase_tip);
    mHoldTipLayout = (LinearLayout) findViewById(R.id.hold_tip_layout);
    mHoldTip = (TextView) findViewById(R.id.hold_tip);
    mHoldNoTip = (TextView) findViewById(R.id.hold_no_tip);
    mHoldSplit = (View) findViewById(R.id.hold_split);

    mSearchSellList = (ListView) findViewById(R.id.sell_list);
    mHoldAdapter = new HoldStockAdapter(true);
    mSearchSellList.setAdapter(mHoldAdapter);

    mSearchPurchaseList = (ListView) findViewById(R.id.purchase_list);
    mSearchAdapter = new SearchStockAdapter();
    mSearchPurchaseList.setAdapter(mSearchAdapter);
  }

  private void setListeners()
  {
    mSearchPurchaseList.setOnItemClickListener(new PurchaseItemClickListener(this));
    mSearchPurchaseList.setOnScrollListener(new PurchaseScrollListener(this));
    mSearchSellList.setOnItemClickListener(new SellItemClickListener(this));
    mSearchSellList.setOnScrollListener(new SellScrollListener(this));
  }

  /**
   * clear() resets the panel for the new mode and shows the matching ViewAnimator child.
   */
  public void setTradeType(TradeType t)
  {
    mTradeType = t.ordinal();
    clear();
  }

  public TradeType getTradeType()
  {
    return (mTradeType == TradeType.purchase.ordinal()) ? TradeType.purchase : TradeType.sell;
  }

  public void updateSellUI(List<StockPosition> holds)
  {
    // A call made in purchase mode is ignored, and the purchase page is left as it is.
    if (mTradeType == TradeType.sell.ordinal())
    {
      if (holds != null && holds.size() != 0)
      {
        mHoldAdapter.setData(holds);
        mHoldNoTip.setVisibility(View.INVISIBLE);
        mHoldTip.setVisibility(View.VISIBLE);
        mHoldSplit.setVisibility(View.VISIBLE);
        mSearchSellList.setVisibility(View.VISIBLE);
      }
      else
      {
        // A null or empty list clears the adapter and shows only the no-holdings tip. INVISIBLE
        // keeps the list's layout space, where GONE would not.
        mHoldAdapter.clear();
        mHoldNoTip.setVisibility(View.VISIBLE);
        mHoldTip.setVisibility(View.INVISIBLE);
        mHoldSplit.setVisibility(View.INVISIBLE);
        mSearchSellList.setVisibility(View.INVISIBLE);
      }
      // This undoes the GONE set by clear(), so the tip row appears again after a reset.
      mHoldTipLayout.setVisibility(View.VISIBLE);
      mViewAnimator.setDisplayedChild(1);
    }
  }

  public void updatePurchaseUI(List<StockMeta> stocks)
  {
    // Ignored in sell mode. Without a match here, purchase data would overwrite the sell page.
    if (mTradeType == TradeType.purchase.ordinal())
    {
      if (stocks != null && stocks.size() != 0)
      {
        mPurchaseTip.setVisibility(View.GONE);
        mSearchAdapter.setData(stocks);
      }
      else
      {
        // Null or empty results show the purchase tip and empty the list.
        mPurchaseTip.setVisibility(View.VISIBLE);
        mSearchAdapter.clear();
      }
      mViewAnimator.setDisplayedChild(0);
    }
  }

  /**
   * Empties the current mode's list and hides its tip. Because the tip is hidden, a reset panel
   * stays blank until the next update call.
   */
  public void clear()
  {
    if (mTradeType == TradeType.purchase.ordinal())
    {
      mSearchAdapter.clear();
      mPurchaseTip.setVisibility(View.GONE);
      mViewAnimator.setDisplayedChild(0);
    }
    else
    {
      mHoldAdapter.clear();
      mHoldTipLayout.setVisibility(View.GONE);
      mViewAnimator.setDisplayedChild(1);
    }
  }

  /**
   * Passing null removes the listener.
   */
  public void setItemClickListener(ItemClickListener clickListener)
  {
    mItemClickListener = clickListener;
  }

  /**
   * Callback for a selected row; it receives the stock chosen from either list.
   */
  public static interface ItemClickListener
  {
    public void onItemClick(StockMeta stock);
  }

}
