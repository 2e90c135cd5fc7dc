/*
 * A dropdown filter overlay driven by two trigger views supplied by the caller: one opens a list
 * of category items, the other opens a fixed list of four sort items. Both lists share one
 * ListView and adapter, and showPopup swaps the data and highlights the matching trigger over a
 * dimmed full-size background. The listener classes created in initListeners call back through the
 * static helpers togglePopup, dismissPopup, selectItem and isSelected. Picking an item stores it
 * for the open list, closes the popup, refreshes both titles and reports both current selections
 * to ItemClickListener.
 */
package com.yy.a.fe.widget;

import com.yy.a.fe.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundClickListener;
import unnamed.AllTypeClickListener;
import unnamed.FilterAdapter;
import unnamed.FilterItemClickListener;
import unnamed.HideAnimatorListener;
import unnamed.HomeItem;
import unnamed.SortClickListener;
import unnamed.BaseListAdapter;

public class LiveFilterView extends FrameLayout {

    private View mAllTypeView;

    private View mSortView;

    private ListView mListView;

    private View mBackgroundView;

    private BaseListAdapter<HomeItem> mAdapter;

    /**
     * Rebuilt by setAllTypeList, always with an "all types" entry of id 0 at index 0.
     */
    private List<HomeItem> mAllTypeList = new ArrayList<>();

    /**
     * Filled once by initSortList with ids 0 to 3, so reset and updateTitle can read index 0
     * without checking.
     */
    private List<HomeItem> mSortList = new ArrayList<>();

    /**
     * Null until setAllTypeList runs. It is compared by identity in isSelected.
     */
    private HomeItem mAllTypeSelectTag;

    private HomeItem mSortSelectTag;

    private AnimatorSet mShowAnimatorSet;

    private AnimatorSet mHideAnimatorSet;

    /**
     * Which list the popup shows, or NONE when closed; hidePopup leaves it alone, so callers reset
     * it themselves.
     */
    private Type mPopupType = Type.NONE;

    private ItemClickListener mItemClickListener;

    /**
     * Milliseconds, shared by the show and hide animations.
     */
    private final int DURATION = 500;

    private TextView mAllTypeTextView;
    private TextView mSortTextView;

    public static class ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        private ViewHolder() {
        }
    }

    public enum Type {
        ALL_TYPE, SORT, NONE
    }

    // Accessors used by the listener classes
    public static void togglePopup(LiveFilterView view, Type type) {
        if (view.mPopupType == type) {
            view.mPopupType = Type.NONE;
            view.hidePopup();
        } else {
            view.showPopup(type);
        }
    }

    public static void dismissPopup(LiveFilterView view) {
        view.mPopupType = Type.NONE;
        view.hidePopup();
    }

    public static void selectItem(LiveFilterView view, int position) {
        // A null item returns before any state changes.
        HomeItem item = view.mAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The target is chosen from mPopupType, so this must run before dismissPopup resets it to
        // NONE.
        if (view.mPopupType == Type.ALL_TYPE) {
            view.mAllTypeSelectTag = item;
        } else if (view.mPopupType == Type.SORT) {
            view.mSortSelectTag = item;
        }
        // Dismissing first means updateTitle sees NONE and clears the highlight on both triggers.
        dismissPopup(view);
        view.updateTitle();
        if (view.mItemClickListener != null) {
            view.mItemClickListener.onItemClick(view.mAllTypeSelectTag, view.mSortSelectTag);
        }
    }

    public static boolean isSelected(LiveFilterView view, HomeItem item) {
        // Identity rather than id, so the category entry with id 0 and the sort entry with id 0
        // are never confused.
        return item == view.mAllTypeSelectTag || item == view.mSortSelectTag;
    }

    public LiveFilterView(Context context, View allTypeView, TextView allTypeTextView, View sortView, TextView sortTextView) {
        super(context);
        this.mAllTypeView = allTypeView;
        this.mSortView = sortView;
        this.mAllTypeTextView = allTypeTextView;
        this.mSortTextView = sortTextView;
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.TRANSPARENT);
        mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBackgroundView = new View(context);
        mBackgroundView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBackgroundView.setBackgroundColor(getResources().getColor(R.color.transparent_black_color));
        // The background is added first so the list draws on top; taps outside the list fall
        // through to the background's BackgroundClickListener.
        addView(mBackgroundView);
        addView(mListView);
        ColorDrawable dr = new ColorDrawable(getResources().getColor(R.color.divder_color_3));
        mListView.setDivider(dr);
        mListView.setDividerHeight(1);
        initSortList(context);
        initListeners(context);
        mBackgroundView.setOnClickListener(new BackgroundClickListener(this));
    }

    /**
     * Copies the caller's items, and a null list leaves only the "all types" entry. An existing
     * selection is kept; only a null one defaults to index 0.
     */
    public void setAllTypeList(List<HomeItem> left) {
        mAllTypeList.clear();
        if (left != null) {
            mAllTypeList.addAll(left);
        }
        mAllTypeList.add(0, new HomeItem(0,getContext().getString(R.string.filter_all_type)));
        if (!mAllTypeList.isEmpty() && mAllTypeSelectTag == null ) {
            mAllTypeSelectTag = mAllTypeList.get(0);
        }
    }

    /**
     * Restores the first entry of each list without touching the titles, so call updateTitle
     * afterwards to show it.
     */
    public void reset() {
        if (!mAllTypeList.isEmpty()) {
            mAllTypeSelectTag = mAllTypeList.get(0);
        }
        mSortSelectTag = mSortList.get(0);
    }

    /**
     * Closes the popup at once with no animation, then selects the first item in the chosen list
     * whose id equals tag and sets its title. For example, (2, SORT) selects the third sort entry.
     * An unknown tag changes neither selection nor title, and the listener is never told.
     */
    public void navigateFromTag(int tag, Type type) {
        mPopupType = Type.NONE;
        mAllTypeView.setSelected(false);
        mSortView.setSelected(false);
        setVisibility(GONE);
        if (type == Type.ALL_TYPE) {
            for (HomeItem item : mAllTypeList) {
                if (item.id == tag) {
                    mAllTypeSelectTag = item;
                    mAllTypeTextView.setText(item.name);
                    return;
                }
            }
        } else if (type == Type.SORT) {
            for (HomeItem item : mSortList) {
                if (item.id == tag) {
                    mSortSelectTag = item;
                    mSortTextView.setText(item.name);
                    return;
                }
            }
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both animator sets are rebuilt on every measure pass from the measured height. With a
        // height of 800 px, showing slides the list from translationY -800 to 0 while the
        // background fades from 0 to 1, and hiding reverses that. Before the first measure both
        // sets are null.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mShowAnimatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBackgroundView, "alpha", 0f, 1f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(mListView, "translationY", -height, 0);
        mShowAnimatorSet.setDuration(DURATION);
        mShowAnimatorSet.setInterpolator(new LinearInterpolator());
        mShowAnimatorSet.play(alpha).with(translation);

        mHideAnimatorSet = new AnimatorSet();
        translation = ObjectAnimator.ofFloat(mListView, "translationY", 0, -height);
        alpha = ObjectAnimator.ofFloat(mBackgroundView, "alpha", 1f, 0f);
        mHideAnimatorSet.setDuration(DURATION);
        mHideAnimatorSet.setInterpolator(new LinearInterpolator());
        mHideAnimatorSet.play(alpha).with(translation);
        mHideAnimatorSet.addListener(new HideAnimatorListener(this));
    }

    public HomeItem getSeletctedSortTag() {
        return mSortSelectTag;
    }

    public HomeItem getSelectedAllTypeTag() {
        return mAllTypeSelectTag;
    }

    private void showPopup(Type type) {
        // Any type other than ALL_TYPE, NONE included, shows the sort list.
        if (type == Type.ALL_TYPE) {
            mAdapter.setData(mAllTypeList);
            mAllTypeView.setSelected(true);
            mSortView.setSelected(false);
        } else {
            mAdapter.setData(mSortList);
            mAllTypeView.setSelected(false);
            mSortView.setSelected(true);
        }
        mPopupType = type;
        // Only animates when coming from GONE; switching lists while open just swaps the adapter
        // data.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
            if (mShowAnimatorSet != null) {
                mShowAnimatorSet.start();
            }
        }
    }

    private void hidePopup() {
        // Does nothing when already GONE. Without a hide animator it hides at once; otherwise the
        // final visibility is left to HideAnimatorListener.
        if (getVisibility() != View.GONE) {
            mAllTypeView.setSelected(false);
            mSortView.setSelected(false);
            if (mHideAnimatorSet != null) {
                mHideAnimatorSet.start();
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    private void initListeners(Context context) {
        mAllTypeView.setOnClickListener(new AllTypeClickListener(this));
        mSortView.setOnClickListener(new SortClickListener(this));
        mAdapter = new FilterAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new FilterItemClickListener(this));
    }

    /**
     * A null category selection keeps the old category title. The sort title is always written,
     * and the highlight is set again to match the open list.
     */
    public void updateTitle() {
        if (mAllTypeSelectTag != null) {
            mAllTypeTextView.setText(mAllTypeSelectTag.name);
        }
        mSortTextView.setText(mSortSelectTag.name);
        mAllTypeView.setSelected(false);
        mSortView.setSelected(false);
        switch (mPopupType) {
        case ALL_TYPE:
            mAllTypeView.setSelected(true);
            break;
        case SORT:
            mSortView.setSelected(true);
            break;
        case NONE:
        default:
            break;
        }
    }

    /**
     * Entries get ids 0 to 3 in display order, and the first becomes the default sort.
     */
    private void initSortList(Context context) {
        HomeItem item = new HomeItem(0, context.getString(R.string.filter_sort_hot));
        mSortList.add(item);
        item = new HomeItem(1, context.getString(R.string.filter_sort_newest));
        mSortList.add(item);
        item = new HomeItem(2, context.getString(R.string.filter_sort_people_number));
        mSortList.add(item);
        item = new HomeItem(3, context.getString(R.string.filter_sort_level));
        mSortList.add(item);
        mSortSelectTag = mSortList.get(0);
    }

    /**
     * Receives both current selections. The category item is null if setAllTypeList was never
     * called.
     */
    public static interface ItemClickListener {

        void onItemClick(HomeItem typeItem, HomeItem sortItem);
    }
}
