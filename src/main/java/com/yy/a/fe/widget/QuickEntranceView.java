/*
 * Lays out a grid of tappable entry tiles, one per QuickEntryItem, with at most four per row.
 * setData copies the list and picks the column count. notifyDataChanged then grows the pool of
 * EntranceItemView children, binds each item, and flags the data as changed so that the next
 * onLayout runs even when the bounds are the same. onMeasure and onLayout both get the row count
 * by ceiling division of the item count by mCols, and both split the height evenly among the rows.
 * Children beyond the item count are kept, but they are collapsed and set GONE.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.widget.view.AsyncImageView;
import com.yy.androidlib.util.sdk.DimensionUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuickEntryItem;
import com.yy.a.fe.R;

public class QuickEntranceView extends ViewGroup {

    /**
     * Holds its own list of the items; setData clears and refills it, so later adds or removes on
     * the caller's list do not reach the view.
     */
    private List<QuickEntryItem> mDataList = new ArrayList<QuickEntryItem>();

    /**
     * Columns per row: 4 unless there are fewer items. It is 0 for an empty list, and measure and
     * layout avoid dividing by it through their empty-data early returns.
     */
    private int mCols = 4;

    /**
     * Set by notifyDataChanged and cleared by onLayout, so a data change forces the children to be
     * placed again even when the view bounds did not change.
     */
    private boolean mDataChanged = false;

    public QuickEntranceView(Context context) {
        this(context, null);
    }

    public QuickEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setPadding(0, DimensionUtil.dipToPx(context, 19), DimensionUtil.dipToPx(context, 10), 0);
    }

    public void setData(List<QuickEntryItem> datas) {
        // The column count is reset before each bind: 3 items give 3 columns in one row, while 9
        // items keep 4 columns over 3 rows.
        mCols = 4;
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
            if (mDataList.size() < mCols) {
                mCols = mDataList.size();
            }
        }

        notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        final int dataCount = mDataList.size();
        // With no children or no data, the view takes no space at all.
        if (count == 0 || dataCount == 0) {
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(width, height);
            int itemHeight = 0;
            int rows = 0;
            // Ceiling division: 6 items in 4 columns gives 6 % 4 = 2, so 6 / 4 + 1 = 2 rows, and a
            // height of 400 gives rows 200 tall.
            rows = (dataCount % mCols) == 0 ? (dataCount / mCols) : (dataCount / mCols + 1);
            itemHeight = height / rows;

            int itemWidth = width / mCols;
            measureChildren(itemWidth, itemHeight);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are not placed again when neither the bounds nor the data changed; the
        // visibility set in an earlier pass stays as it was.
        if (!changed && !mDataChanged) {
            return ;
        }
        mDataChanged = false;

        final int count = getChildCount();
        final int dataCount = mDataList.size();
        if (dataCount == 0) {
            for (int i = 0; i < count; i++) {
                getChildAt(i).layout(0, 0, 0, 0);
            }
            return ;
        }

        // Uses the same row count as onMeasure. Each cell is getWidth() / mCols wide, so 1080 px
        // over 4 columns gives 270 px cells, and the first row starts at the top padding.
        int rows = dataCount % mCols == 0 ? dataCount / mCols : dataCount / mCols + 1;
        int itemWidth = getWidth() / mCols;
        int who = 0;
        int child_l = 0;
        int child_t = getPaddingTop();
        int child_r = child_l + itemWidth;
        int child_b = child_t + getMeasuredHeight() / rows;
        // The loop always ends through the break, leaving who on the first child not laid out
        OUT:
        for (int i = 0; i <= rows; i++) {
            for (int j = 0; j < mCols; j++) {
                who = i * mCols + j;
                if (who >= dataCount || who >= count) {
                    break OUT;
                }
                final View child = getChildAt(who);
                child.setVisibility(View.VISIBLE);
                child.layout(child_l, child_t, child_r, child_b);

                // After the last column, the cursor wraps to the left edge and moves down by one
                // row height; otherwise it steps right by one cell width.
                if (j + 1 >= mCols) {
                    child_l = 0;
                    child_r = child_l + itemWidth;

                    child_t = child_b;
                    child_b = child_t + getMeasuredHeight() / rows;
                } else {
                    child_l = child_r;
                    child_r = child_l + itemWidth;
                }
            }
        }

        // Children left over from a longer earlier list are kept for reuse but collapsed and
        // hidden. With 6 items and 8 children, who ends at 6, so children 6 and 7 go GONE.
        if (who < count) {
            for (int i = who; i < count; i++) {
                View child = getChildAt(i);
                child.layout(0, 0, 0, 0);
                child.setVisibility(View.GONE);
            }
        }

    }

    public void notifyDataChanged() {
        int childCount = getChildCount();
        int dataCount = mDataList.size();

        // Children are only ever added, never removed, so the pool grows to the largest list bound
        // so far.
        if (childCount < dataCount) {
            for (int i = childCount; i < dataCount; i++) {
                EntranceItemView entranceView = new EntranceItemView(getContext());
                addView(entranceView);
            }
        }

        childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i >= dataCount) {
                break;
            }
            final EntranceItemView childView = (EntranceItemView) getChildAt(i);
            // The default icon cycles through the four drawables by position, so item 5 gets the
            // second one. bindData then hands the item's icon URL to the same image view.
            childView.setIcon(mDefaultIcons[i % mDefaultIcons.length]);
            childView.bindData(mDataList.get(i));
        }

        mDataChanged = true;
        requestLayout();
    }

    private int[] mDefaultIcons = new int[] {
            R.drawable.ic_quick_rewards,
            R.drawable.ic_quick_charge,
            R.drawable.ic_quick_entry,
            R.drawable.ic_quick_share
    };

    /**
     * One tile, inflated from view_quick_entry with an icon above a title. It keeps its bound item
     * so that it can run the item's onClick on release.
     */
    static class EntranceItemView extends LinearLayout {

        private AsyncImageView icon;
        private TextView title;

        private QuickEntryItem data;

        public EntranceItemView(Context context) {
            this(context, null);
        }

        public EntranceItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOrientation(VERTICAL);
            View root = LayoutInflater.from(context).inflate(R.layout.view_quick_entry, this);
            icon = (AsyncImageView) root.findViewById(R.id.quick_entry_icon);
            title = (TextView) root.findViewById(R.id.quick_entry_title);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returns true for every event, so the tile keeps receiving the gesture after
            // ACTION_DOWN. Down paints gray as press feedback; up clears it and fires the bound
            // item's onClick; move keeps the highlight; any other action, such as cancel, clears
            // it without a click.
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(Color.GRAY);
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(0x00000000);
                if (data != null) {
                    data.onClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                setBackgroundColor(0x00000000);
            }
            return true;
        }

        public void setIcon(int dr) {
            icon.setImage(dr);
        }

        public void bindData(QuickEntryItem data) {
            this.data = data;
            icon.setImageUrl(data.getIconUrl());
            title.setText(data.getTitle());
        }
    }

}
