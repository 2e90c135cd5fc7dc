/* Stand-in for android.support.v7.widget.LinearLayoutManager (recyclerview-v7 23.x is not served on Maven Central):
 * lays the RecyclerView's items out as a vertical list (the orientation and reverse flag are kept but items always
 * stack top to bottom, as every caller in the app asks for VERTICAL), fills the visible height, scrolls by pixels,
 * recycles the items that leave the screen, and measures wrap_content heights from its items. It carries the
 * obfuscated names the app calls: r() = findFirstVisibleItemPosition(), t() = findLastVisibleItemPosition(),
 * e(int) = scrollToPosition(int). */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    private int mOrientation;
    private boolean mReverseLayout;
    private boolean mStackFromEnd;
    private int mAnchorPosition = 0;
    private int mAnchorOffset = 0;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    private int mPendingScrollOffset = 0;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    void onAdapterChanged() {
        mAnchorPosition = 0;
        mAnchorOffset = 0;
        mPendingScrollPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = widthMode == View.MeasureSpec.UNSPECIFIED ? mRecyclerView.getMinimumWidth()
                : View.MeasureSpec.getSize(widthSpec);
        int height;
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightSpec);
        } else {
            int limit = heightMode == View.MeasureSpec.AT_MOST ? View.MeasureSpec.getSize(heightSpec) : Integer.MAX_VALUE;
            int total = getPaddingTop() + getPaddingBottom();
            int count = state.getItemCount();
            for (int position = 0; position < count && total < limit; position++) {
                View child = recycler.getViewForPosition(position);
                measureItem(child, width, 0);
                total += itemHeight(child);
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                if (child.getParent() == null && holder != null) {
                    recycler.recycleHolder(holder);
                }
            }
            height = Math.max(Math.min(total, limit), mRecyclerView.getMinimumHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        if (count == 0) {
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            return;
        }
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            mAnchorPosition = mPendingScrollPosition;
            mAnchorOffset = mPendingScrollOffset;
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        }
        if (mAnchorPosition >= count) {
            mAnchorPosition = count - 1;
            mAnchorOffset = 0;
        }
        if (mAnchorPosition < 0) {
            mAnchorPosition = 0;
            mAnchorOffset = 0;
        }
        fillDown(recycler, mAnchorPosition, getPaddingTop() + mAnchorOffset, bottomEdge(), 0);
        List<View> items = itemViews();
        if (!items.isEmpty()) {
            int gap = bottomEdge() - itemBottom(items.get(items.size() - 1));
            if (gap > 0) {
                scrollVerticallyBy(-gap, recycler, state);
            } else if (itemTop(items.get(0)) > getPaddingTop()) {
                scrollVerticallyBy(itemTop(items.get(0)) - getPaddingTop(), recycler, state);
            }
        }
        updateAnchor();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        List<View> items = itemViews();
        if (items.isEmpty() || dy == 0) {
            return 0;
        }
        int consumed;
        if (dy > 0) {
            View last = items.get(items.size() - 1);
            fillDown(recycler, getPosition(last) + 1, itemBottom(last), bottomEdge() + dy, dy);
            items = itemViews();
            int available = itemBottom(items.get(items.size() - 1)) - bottomEdge();
            consumed = Math.max(0, Math.min(dy, available));
        } else {
            View first = items.get(0);
            fillUp(recycler, getPosition(first) - 1, itemTop(first), getPaddingTop() + dy, -dy);
            items = itemViews();
            int available = getPaddingTop() - itemTop(items.get(0));
            consumed = -Math.max(0, Math.min(-dy, available));
        }
        offsetChildrenVertical(-consumed);
        recycleOutside(recycler);
        updateAnchor();
        return consumed;
    }

    @Override
    boolean canScrollFurther(int direction) {
        List<View> items = itemViews();
        if (items.isEmpty()) {
            return false;
        }
        if (direction > 0) {
            View last = items.get(items.size() - 1);
            return getPosition(last) < getItemCount() - 1 || itemBottom(last) > bottomEdge();
        }
        View first = items.get(0);
        return getPosition(first) > 0 || itemTop(first) < getPaddingTop();
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        requestLayout();
    }

    /** Obfuscated name of scrollToPosition(int) in the app's code. */
    public void e(int position) {
        scrollToPosition(position);
    }

    public int findFirstVisibleItemPosition() {
        for (View child : itemViews()) {
            if (itemBottom(child) > getPaddingTop() && itemTop(child) < bottomEdge()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        List<View> items = itemViews();
        for (int i = items.size() - 1; i >= 0; i--) {
            View child = items.get(i);
            if (itemBottom(child) > getPaddingTop() && itemTop(child) < bottomEdge()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstCompletelyVisibleItemPosition() {
        for (View child : itemViews()) {
            if (itemTop(child) >= getPaddingTop() && itemBottom(child) <= bottomEdge()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastCompletelyVisibleItemPosition() {
        List<View> items = itemViews();
        for (int i = items.size() - 1; i >= 0; i--) {
            View child = items.get(i);
            if (itemTop(child) >= getPaddingTop() && itemBottom(child) <= bottomEdge()) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** Obfuscated name of findFirstVisibleItemPosition() in the app's code. */
    public int r() {
        return findFirstVisibleItemPosition();
    }

    /** Obfuscated name of findLastVisibleItemPosition() in the app's code. */
    public int t() {
        return findLastVisibleItemPosition();
    }

    /** Adds items below from position on until limit; while scrolling by scroll, recycles those that will be gone above. */
    private void fillDown(RecyclerView.Recycler recycler, int position, int top, int limit, int scroll) {
        int count = getItemCount();
        while (position < count && top < limit) {
            if (scroll > 0) {
                int sure = Math.min(scroll, Math.max(0, top - bottomEdge()));
                for (View child : itemViews()) {
                    if (itemBottom(child) <= getPaddingTop() + sure) {
                        removeAndRecycleView(child, recycler);
                    }
                }
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureItem(child, getWidth(), getHeight());
            int height = itemHeight(child);
            placeItem(child, top);
            top += height;
            position++;
        }
    }

    /** Adds items above from position down until limit; while scrolling by scroll, recycles those that will be gone below. */
    private void fillUp(RecyclerView.Recycler recycler, int position, int bottom, int limit, int scroll) {
        while (position >= 0 && bottom > limit) {
            if (scroll > 0) {
                int sure = Math.min(scroll, Math.max(0, getPaddingTop() - bottom));
                for (View child : itemViews()) {
                    if (itemTop(child) >= bottomEdge() - sure) {
                        removeAndRecycleView(child, recycler);
                    }
                }
            }
            View child = recycler.getViewForPosition(position);
            addView(child, firstItemIndex());
            measureItem(child, getWidth(), getHeight());
            int height = itemHeight(child);
            placeItem(child, bottom - height);
            bottom -= height;
            position--;
        }
    }

    private int firstItemIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            if (mRecyclerView.getChildViewHolder(getChildAt(i)) != null) {
                return i;
            }
        }
        return getChildCount();
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        if (getHeight() <= 0) {
            return;
        }
        List<View> items = itemViews();
        for (int i = 0; i < items.size(); i++) {
            View child = items.get(i);
            if (items.size() > 1 && (itemBottom(child) <= getPaddingTop() || itemTop(child) >= bottomEdge())) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private void updateAnchor() {
        List<View> items = itemViews();
        if (!items.isEmpty()) {
            mAnchorPosition = getPosition(items.get(0));
            mAnchorOffset = itemTop(items.get(0)) - getPaddingTop();
        }
    }

    private void measureItem(View child, int parentWidth, int parentHeight) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        android.graphics.Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
        int widthSpec = getChildMeasureSpec(parentWidth, getPaddingLeft() + getPaddingRight() + lp.leftMargin
                + lp.rightMargin + insets.left + insets.right, lp.width, false);
        int heightSpec = getChildMeasureSpec(parentHeight, getPaddingTop() + getPaddingBottom() + lp.topMargin
                + lp.bottomMargin + insets.top + insets.bottom, lp.height, true);
        child.measure(widthSpec, heightSpec);
    }

    private void placeItem(View child, int top) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int decoratedTop = top + lp.topMargin;
        layoutDecorated(child, left, decoratedTop, left + getDecoratedMeasuredWidth(child),
                decoratedTop + getDecoratedMeasuredHeight(child));
    }

    private int itemHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    private int itemTop(View child) {
        return getDecoratedTop(child) - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
    }

    private int itemBottom(View child) {
        return getDecoratedBottom(child) + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
    }

    private int bottomEdge() {
        return getHeight() - getPaddingBottom();
    }
}
