/*
 * Shows a horizontal row of circular portraits in which the selected one sits in the middle of
 * three visible slots, drawn enlarged. setItems removes duplicate ids and appends a blank INVALID
 * item. refreshView rebuilds every child view and shifts the whole row through the first child's
 * left margin. Touch handling lives in PortraitTouchListener and SlideFrameRunnable, which reach
 * private state through the static accessors below. A slide needs this order: beginMove records
 * the first child and its margin, then a SlideAnimator picks the new selection and target margin,
 * and its run posts the frame runnable.
 */
package com.yy.a.fe.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.DimenUtils;
import unnamed.PortraitTouchListener;
import unnamed.SlideFrameRunnable;

public class SlideLoginPortrait extends LinearLayout {
    private final int IMAGE_SIZE = DimenUtils.dpToPx(60f);//最小的ImageView的w和h
    private final int CENTRE_IMAGE_SIZE = DimenUtils.dpToPx(80f);//最大的ImageView的w和h
    /**
     * Ratio of the centre size to the normal size, about 1.33 for 80dp over 60dp, so a
     * normal-sized view scaled by it shows at the centre size.
     */
    private final float MAX_SCALE = (float) CENTRE_IMAGE_SIZE / IMAGE_SIZE;//放大比例
    private final int MIN_WIDTH = 50;//最小滑动的w
    private final int MIN_HIGH = 10;//最小滑动的h
    private int mSelectIndex;
    private int marginLeft;
    /**
     * Both distances are recomputed from the width on each refreshView. MAX_DISTANCE is the gap
     * between portraits, and MIN_DISTANCE, half that gap, is the drag needed to change the
     * selection.
     */
    private int MAX_DISTANCE;
    private int MIN_DISTANCE;
    /**
     * Set true by each SlideAnimator constructor and otherwise changed only through setSliding.
     */
    private boolean mSlideThreadRun = false;
    private List<Item> mItems = new ArrayList<Item>();
    private OnItemListener mEventListener;

    /**
     * First child view, captured by beginMove; its left margin positions the whole row.
     */
    private AsyncImageView opView;
    private Context mContext;
    public final static long INVALID = -100;

    public SlideLoginPortrait(Context ctx) {
        this(ctx, null);
    }

    public SlideLoginPortrait(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mContext = ctx;
        initView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshView();
    }

    /**
     * 选中的是否是Invalid的item
     */
    public boolean isBlankItemSelected() {
        // Any id of zero or below counts as blank, not just INVALID.
        return mItems.get(mSelectIndex).id <= 0;
    }

    public void setEventListener(OnItemListener listener) {
        mEventListener = listener;
    }

    /**
     * The caller's list is edited in place (duplicates removed, blank item added) and then kept as
     * mItems, so it must support remove and add. Only the empty or null case marks the blank item
     * selected; otherwise refreshView keeps whichever items are already flagged.
     */
    public void setItems(List<Item> items) {
        Set<Long> set = new HashSet<Long>();
        if (items != null && items.size() > 0) {
            Iterator<Item> itemsIterator = items.iterator();
            while (itemsIterator.hasNext()) {
                Item item = itemsIterator.next();
                if (set.contains(item.getId())) {
                    itemsIterator.remove();
                    continue;
                }

                set.add(item.getId());
            }
            mItems = items;
            mItems.add(new Item(INVALID, "", "", ""));//添加空item
        } else {
            mItems.clear();
            mItems.add(new Item(INVALID, "", "", ""));//添加空item
            mItems.get(0).setSelected(true);
        }

        refreshView();
    }

    /**
     * Before removal the selection flag moves to the next item, or to the previous one when the
     * selection is last. refreshView then recomputes mSelectIndex from the flags, because removal
     * shifts the indexes.
     */
    public void removeItem(Item item) {
        if (item.getId() == INVALID) {
            return;
        }

        // With only the blank item left there is nothing removable.
        if (mItems != null && mItems.size() > 1) {
            if (mSelectIndex == mItems.size() - 1) {
                mItems.get(--mSelectIndex).setSelected(true);
            } else {
                mItems.get(++mSelectIndex).setSelected(true);
            }

            mItems.remove(item);

            refreshView();
        }
    }

    public void selectInvalidItem(String desc) {
        for (Item item : mItems) {
            if (item.getId() == INVALID) {
                item.title = desc;
                break;
            }
        }
        selectItem(INVALID);
    }

    public void selectItem(long id) {
        // Does nothing unless the list holds more than the blank item, or when the id is not
        // found.
        if (mItems != null && mItems.size() > 1) {
            boolean isVisable = false;
            for (int i = 0; i < mItems.size(); ++i) {
                final Item item = mItems.get(i);
                if (item.getId() == id) {
                    if (mSelectIndex != i) {
                        mItems.get(mSelectIndex).setSelected(false);
                        item.setSelected(true);
                        mSelectIndex = i;
                        isVisable = true;
                    }
                    break;
                }
            }

            // Rebuilds only when the selection actually changed.
            if (isVisable)
                refreshView();
        }
    }

    /**
     * Updates the URL and the already built view in place without a rebuild; an item with no view
     * yet gets the new URL at the next refreshView.
     */
    public void updatePortrait(String url, long id) {
        for (Item item : mItems) {
            if (item.getId() == id) {
                item.imageUrl = url;
                if (item.getView() != null) {
                    item.getView().setImageUrl(item.imageUrl);
                }
                break;
            }
        }
    }

    public void clearSelectItemMoveUpState() {
        // Needs views built by refreshView, since it reads the selected item's view.
        final LinearLayout.LayoutParams params = (LayoutParams) mItems.get(mSelectIndex).getView().getLayoutParams();
        params.topMargin = 0;
        params.gravity = Gravity.CENTER_VERTICAL;
        mItems.get(mSelectIndex).getView().setLayoutParams(params);
    }

    public void refreshView() {
        // Views are always discarded, so opView must be cleared; a slide needs beginMove again
        // after any rebuild.
        removeAllViews();
        opView = null;
        // A width of zero means the view is not laid out yet; onSizeChanged triggers the rebuild
        // later.
        if (mItems == null || mItems.size() == 0 || getWidth() == 0) {
            return;
        }

        // The width holds three portraits and four equal gaps. Example with a width of 1080 and
        // IMAGE_SIZE of 180: MAX_DISTANCE = (1080 - 540) / 4 = 135 and MIN_DISTANCE = 67.
        MAX_DISTANCE = (getWidth() - IMAGE_SIZE * 3) / 4;
        MIN_DISTANCE = MAX_DISTANCE / 2;

        // The first item flagged selected wins and the listener hears of it on every rebuild; with
        // no flag set, mSelectIndex keeps its old value.
        for (int index = 0; index < mItems.size(); ++index) {
            if (mItems.get(index).selected) {
                mSelectIndex = index;
                if (mEventListener != null) {
                    mEventListener.onItemSelected(mItems.get(mSelectIndex));
                }
                break;
            }
        }
        for (int index = 0; index < mItems.size(); ++index) {
            LayoutParams lp = new LayoutParams(IMAGE_SIZE, IMAGE_SIZE);
            if (index == 0) {
                // Puts the selected item in the middle slot by shifting the first child left one
                // step per preceding item. With the numbers above and mSelectIndex 0 the margin is
                // 180 + 270 = 450, so the view spans 450 to 630, centred in 1080. With
                // mSelectIndex 1 it is 0 + 135 = 135.
                lp.leftMargin = (index + 1 - mSelectIndex) * IMAGE_SIZE + (index + 2 - mSelectIndex) * MAX_DISTANCE;
            } else {
                lp.leftMargin = MAX_DISTANCE;
            }
            lp.gravity = Gravity.CENTER_VERTICAL;
            AsyncImageView asyncImageView = new AsyncImageView(mContext);
            asyncImageView.setShape(AsyncImageView.Shape.circle).setOption(AsyncImageView.Options.portrait);

            if (index == mSelectIndex) {
                // The default pivot is the view centre, so the enlarged portrait stays centred in
                // its slot.
                asyncImageView.setScaleX(MAX_SCALE);
                asyncImageView.setScaleY(MAX_SCALE);
            }
            asyncImageView.setImageUrl(mItems.get(index).imageUrl);

            mItems.get(index).setView(asyncImageView);

            addView(asyncImageView, lp);
        }

    }

    private void initView() {
        setOnTouchListener(new PortraitTouchListener(this));
    }

    // Accessors used by PortraitTouchListener and SlideFrameRunnable.
    public static boolean isSliding(SlideLoginPortrait view) {
        return view.mSlideThreadRun;
    }

    public static void setSliding(SlideLoginPortrait view, boolean sliding) {
        view.mSlideThreadRun = sliding;
    }

    public static List<Item> getItems(SlideLoginPortrait view) {
        return view.mItems;
    }

    public static int getSelectIndex(SlideLoginPortrait view) {
        return view.mSelectIndex;
    }

    /**
     * One slot's shift, gap plus portrait, 315 with the numbers above.
     */
    public static int getStepWidth(SlideLoginPortrait view) {
        return view.MAX_DISTANCE + view.IMAGE_SIZE;
    }

    public static int getMinWidth(SlideLoginPortrait view) {
        return view.MIN_WIDTH;
    }

    public static int getMinHigh(SlideLoginPortrait view) {
        return view.MIN_HIGH;
    }

    public static float getMaxScale(SlideLoginPortrait view) {
        return view.MAX_SCALE;
    }

    public static OnItemListener getEventListener(SlideLoginPortrait view) {
        return view.mEventListener;
    }

    /** the first portrait, whose left margin moves the row, and that margin when the touch began */
    public static void beginMove(SlideLoginPortrait view) {
        view.opView = view.getChildCount() > 0 ? (AsyncImageView) view.getChildAt(0) : null;
        view.marginLeft = view.opView == null ? 0 : ((LayoutParams) view.opView.getLayoutParams()).leftMargin;
    }

    public static AsyncImageView getOpView(SlideLoginPortrait view) {
        return view.opView;
    }

    public static int getMarginLeft(SlideLoginPortrait view) {
        return view.marginLeft;
    }

    public static int getTargetMargin(SlideAnimator animator) {
        return animator.targetMargin;
    }

    /**
     * The selected flag, not mSelectIndex, is what refreshView trusts. The view field holds the
     * view built by the latest refreshView.
     */
    public static class Item {
        private long id;
        private String title;
        private String subtitle;
        private String imageUrl;
        private boolean selected;
        private AsyncImageView view;

        public Item(long id, String title, String subtitle, String imageUrl) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.imageUrl = imageUrl;
        }

        public void setView(AsyncImageView view) {
            this.view = view;
        }

        public AsyncImageView getView() {
            return view;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public long getId() {
            return id;
        }

    }

    /**
     * An inner class that reads and writes the enclosing view's selection and margins directly.
     * Constructing it marks sliding, decides the outcome and notifies the listener at once, before
     * any frame runs.
     */
    public class SlideAnimator extends Thread {
        public float distance;
        /**
         * Stays -1 only when the non-instant path finds no items, which makes run return without
         * animating.
         */
        public int direction = -1;
        public AsyncImageView fromView;
        public AsyncImageView toView;
        public int duration = 300;
        public int frameCount = 10;
        // 偏移大小
        float offset;
        private int targetMargin;
        /**
         * When true, only the sign of offset matters and the row always moves one full step.
         */
        private boolean instant; //instant为true时不看偏移量，直接切换到相邻的item

        public SlideAnimator(float offset, boolean instant) {
            super();
            this.offset = offset;
            mSlideThreadRun = true;
            this.instant = instant;
            prepare();
        }

        public SlideAnimator(float offset) {
            super();
            this.offset = offset;
            instant = false;
            mSlideThreadRun = true;
            prepare();
        }

        /**
         * A negative offset means a drag from right to left, towards the next item. Every branch
         * reads the neighbour at mSelectIndex plus or minus one, so an animator may only be
         * created when that neighbour exists.
         */
        private void prepare() {
            if (instant) {
                distance = MAX_DISTANCE + IMAGE_SIZE;
                duration = 300;
                if (offset < 0) {
                    direction = 0;
                    fromView = mItems.get(mSelectIndex + 1).getView();
                    toView = mItems.get(mSelectIndex).getView();
                    mSelectIndex = mSelectIndex + 1;
                    // Moving to the next item shifts the row left by one step.
                    targetMargin = marginLeft - MAX_DISTANCE - IMAGE_SIZE;
                    if (mEventListener != null) {
                        mEventListener.onItemSelected(mItems.get(mSelectIndex));
                    }
                } else {
                    direction = 1;
                    fromView = mItems.get(mSelectIndex - 1).getView();
                    toView = mItems.get(mSelectIndex).getView();
                    mSelectIndex = mSelectIndex - 1;
                    targetMargin = marginLeft + MAX_DISTANCE + IMAGE_SIZE;
                    if (mEventListener != null) {
                        mEventListener.onItemSelected(mItems.get(mSelectIndex));
                    }
                }
            } else if (mItems != null && mItems.size() > 0) {
                if (offset < 0) {
                    // 从右往左滑
                    if (Math.abs(offset) >= MIN_DISTANCE) {
                        if (Math.abs(offset) > MAX_DISTANCE + IMAGE_SIZE) {
                            direction = 1;
                            distance = Math.abs(offset) - (MAX_DISTANCE + IMAGE_SIZE);
                        } else {
                            direction = 0;
                            distance = (MAX_DISTANCE + IMAGE_SIZE) - Math.abs(offset);
                        }

                        fromView = mItems.get(mSelectIndex + 1).getView();
                        toView = mItems.get(mSelectIndex).getView();
                        mSelectIndex = mSelectIndex + 1;
                        targetMargin = marginLeft - MAX_DISTANCE - IMAGE_SIZE;
                        if (mEventListener != null) {
                            mEventListener.onItemSelected(mItems.get(mSelectIndex));
                        }
                    } else {
                        fromView = mItems.get(mSelectIndex).getView();
                        toView = mItems.get(mSelectIndex + 1).getView();
                        direction = 1;
                        distance = Math.abs(offset);
                        targetMargin = marginLeft;
                    }
                } else {
                    // 从左往右滑
                    if (offset >= MIN_DISTANCE) {
                        if (offset > MAX_DISTANCE + IMAGE_SIZE) {
                            direction = 0;
                            distance = offset - (MAX_DISTANCE + IMAGE_SIZE);
                        } else {
                            direction = 1;
                            distance = (MAX_DISTANCE + IMAGE_SIZE) - offset;
                        }

                        fromView = mItems.get(mSelectIndex - 1).getView();
                        toView = mItems.get(mSelectIndex).getView();
                        mSelectIndex = mSelectIndex - 1;
                        targetMargin = marginLeft + MAX_DISTANCE + IMAGE_SIZE;
                        if (mEventListener != null) {
                            mEventListener.onItemSelected(mItems.get(mSelectIndex));
                        }
                    } else {
                        fromView = mItems.get(mSelectIndex).getView();
                        toView = mItems.get(mSelectIndex - 1).getView();
                        direction = 0;
                        distance = offset;
                        targetMargin = marginLeft;
                    }
                }
            }
        }

        @Override
        public void run() {
            if (opView == null)
                return;
            if (direction != 1 && direction != 0)
                return;
            final LinearLayout.LayoutParams params = (LayoutParams) opView.getLayoutParams();

            // Scales are read from the views now, so a partly scaled view animates from its
            // current size.
            float minScale = fromView.getScaleX();
            float maxScale = toView.getScaleX();

            SlideFrameRunnable runnable = new SlideFrameRunnable(this, params, frameCount, minScale, maxScale);
            // With the defaults, frames are spaced 300 / 10 = 30 ms apart.
            postDelayed(runnable, duration / frameCount);
        }
    }

    public interface OnItemListener {
        /**
         * Called from refreshView and from SlideAnimator.prepare, possibly on each rebuild even
         * when the selection is unchanged.
         */
        void onItemSelected(Item item);

        void onItemMoveUp(Item item);
    }
}
