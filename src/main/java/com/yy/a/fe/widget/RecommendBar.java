/*
 * Shows a horizontal row of text items built from HomeItem titles, and routes each tap through a
 * RecommendItemClickListener created with the bar, the index and the view. With up to four items,
 * the cells share the screen width with equal margins. With more, each cell is sized so that four
 * and a half fit on screen, and the bar measures wider than the screen to hold all of them.
 * setData grows the pool of inflated TextViews and binds the titles; onMeasure sizes them, and
 * onLayout positions them and hides spare ones.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecommendItemClickListener;
import unnamed.HomeItem;
import unnamed.DimenUtils;
import com.yy.a.fe.R;

public class RecommendBar extends ViewGroup {

    private ItemClickListener mItemClickListener;
    private List<TextView> mItemViews = new ArrayList<TextView>();
    /**
     * Number of items from the last non-null setData; a null list leaves it unchanged.
     */
    private int mCount = 0;
    /**
     * Gap in pixels placed before each cell and after the last one.
     */
    private int mItemMargin = DimenUtils.dipToPx(10f);

    public interface ItemClickListener {
        public void onItemClick(int index, View v);
    }

    /**
     * Returns the listener set through setOnItemClickListener, or null if none was set.
     */
    public static ItemClickListener getItemClickListener(RecommendBar bar) {
        return bar.mItemClickListener;
    }

    public RecommendBar(Context context) {
        this(context, null);
    }

    public RecommendBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width;
        int viewWidth;
        if (mCount <= 4) {
            // Example with a 1080 px screen and a 30 px margin: 3 items leave 1080 - 4 × 30 = 960
            // px, so each cell is 320 px, and the bar takes the width it is given.
            viewWidth = mCount == 0 ? 0 : (DimenUtils.getScreenWidth(getContext()) - (mCount + 1) * mItemMargin) / mCount;
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // With 6 items, each cell is (1080 - 5 × 30) / 4.5 = 206 px, and the bar becomes 206 ×
            // 6 + 30 × 7 = 1446 px wide.
            viewWidth = (int) ((DimenUtils.getScreenWidth(getContext()) - mItemMargin * 5)/4.5f);
            width = viewWidth * mCount + mItemMargin * (mCount + 1);
        }

        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));

        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child gets an exact cell width but the bar's own height spec.
            getChildAt(i).measure(childWidthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean b, int l, int t, int r, int b1) {
        // An empty bar hides itself; setData with a non-empty list makes it visible again on the
        // next layout.
        if (mCount == 0) {
            setVisibility(GONE);
            return ;
        }
        setVisibility(VISIBLE);

        int viewWidth;
        if (mCount <= 4) {
            viewWidth = (DimenUtils.getScreenWidth(getContext()) - (mCount + 1) * mItemMargin) / mCount;

        } else {
            viewWidth = (int) ((DimenUtils.getScreenWidth(getContext()) - mItemMargin * 5)/4.5f);
        }

        int height = getHeight();
        int itemCount = mItemViews.size();

        int i = 0;
        for (; i < mCount; i++) {
            if (i >= itemCount) {
                break;
            }

            TextView v = mItemViews.get(i);
            v.setVisibility(VISIBLE);
            // Each cell starts after i + 1 margins and i cells: with 320 px cells and 30 px
            // margins, cell 1 spans 380 to 700.
            int startLeft = mItemMargin * (i + 1) + viewWidth * i;
            int endRight = viewWidth + startLeft;
            v.layout(startLeft, 0, endRight, height);
        }

        // Views left from a longer earlier list stay attached but are hidden.
        for (int index = i; index < mItemViews.size(); index++) {
            mItemViews.get(index).setVisibility(GONE);
        }
    }

    public void setData(List<HomeItem> items) {
        if (items != null) {
            mCount = items.size();
            // Views are only ever added, never removed, so the pool grows to the largest list
            // seen.
            if (mItemViews.size() < mCount) {
                for (int i = mItemViews.size(); i < mCount; i++) {
                    TextView itemView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_category_bar_item, null);
                    mItemViews.add(itemView);
                    addView(itemView);
                }
            }

            int itemCount = mItemViews.size();
            for (int i = 0; i < itemCount; i++) {
                if (i >= mCount) {
                    break;
                }

                TextView v = mItemViews.get(i);
                HomeItem item = items.get(i);
                v.setText(item.title);
                // A new listener is attached on every bind, so its index matches the item's
                // current position.
                v.setOnClickListener(new RecommendItemClickListener(this, i, v));
            }
        }

        requestLayout();
    }
}
