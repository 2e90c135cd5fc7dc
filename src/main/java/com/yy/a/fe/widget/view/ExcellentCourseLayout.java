/*
 * Lays out course cards in rows of two inside a vertical, padded container. setItems either builds
 * fresh rows or, when exactly four cards already exist, rebinds those four cards to the new data.
 * Each row holds a card, a weighted spacer and, if present, a second card. getOldViews relies on
 * that child order to find the existing cards, so every direct child must be a LinearLayout row
 * built by addItems.
 */
package com.yy.a.fe.widget.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yy.androidlib.util.sdk.DimensionUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CourseVideo;
import unnamed.LogUtil;
import com.yy.a.fe.R;

public class ExcellentCourseLayout extends LinearLayout {

    private boolean initialized = false;
    /**
     * This index is handed to each card's setData. setItems stores it before building or binding
     * the cards, so they never receive a stale value.
     */
    private int mFrom;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExcellentCourseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    public ExcellentCourseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public ExcellentCourseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcellentCourseLayout(Context context) {
        this(context, null);
    }

    private void initLayout() {
        if (!initialized) {
            setOrientation(LinearLayout.VERTICAL);
            // The 13dp padding on each side matches the width math in ExcellentCourseItem, which
            // assumes this padding when it sizes a card to half the row.
            setPadding(DimensionUtil.dipToPx(getContext(), 13.0f),
                    DimensionUtil.dipToPx(getContext(), 13.0f),
                    DimensionUtil.dipToPx(getContext(), 13.0f),
                    DimensionUtil.dipToPx(getContext(), 13.0f));
            setBackgroundColor(getResources().getColor(R.color.page_background_color));
            initialized = true;
        }
    }

    public void setItems(List<CourseVideo> excellentCourses, int mFrom) {
        this.mFrom = mFrom;
        if (excellentCourses == null) {
            removeAllViews();
        } else {
            List<ExcellentCourseItem> oldViews = getOldViews();
            // Reuse happens only when exactly four cards exist; any other count discards all rows
            // and rebuilds them. For example, six videos build three rows, and the next call finds
            // six cards and rebuilds again.
            if (oldViews.size() != 4) {
                removeAllViews();
                addItems(excellentCourses);
            } else if (oldViews != null && oldViews.size() > 0) {
                bindItems(oldViews, excellentCourses);
            }
        }
    }

    private void bindItems(List<ExcellentCourseItem> courseItems, List<CourseVideo> models) {
        if (models == null) {
            LogUtil.e("ExcellentCourseLayout", "excellent course is null");
        } else if (models.size() < 4) {
            LogUtil.e("ExcellentCourseLayout", "the count of excellent course must be four");

            for (int i = 0; i < models.size(); i++) {
                ExcellentCourseItem item = courseItems.get(i);
                item.setData(models.get(i), mFrom);
            }
        } else {
            // This loop is driven by the card count (four), so any models beyond the fourth are
            // not shown.
            final int size = courseItems.size();
            for (int i = 0; i < size; i++) {
                ExcellentCourseItem item = courseItems.get(i);
                item.setData(models.get(i), mFrom);
            }
        }
    }

    private void addItems(List<CourseVideo> excellentCourses) {
        if (excellentCourses != null) {
            int count = excellentCourses.size();
            final int rowItemCount = 2;

            for (int i = 0; i < count; i += rowItemCount) {
                LinearLayout row = createRow();
                // Every row except the first gets a 10dp top margin to separate it from the row
                // above.
                if (i != 0) {
                    LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    rowParams.setMargins(0, DimensionUtil.dipToPx(getContext(), 10.0f), 0, 0);
                    row.setLayoutParams(rowParams);
                }
                for (int j = 0; j < rowItemCount && (i + j) < count; j++) {
                    CourseVideo video = (CourseVideo) excellentCourses.get(i + j);
                    ExcellentCourseItem item = new ExcellentCourseItem(getContext());
                    item.setData(video, mFrom);

                    row.addView(item, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // 每行第一项后插入占位视图，使两项分居两侧.
                    if (j % rowItemCount == 0) {
                        View spaceView = new View(getContext());
                        spaceView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
                        row.addView(spaceView);
                    }
                }
                addView(row);
            }
        }
    }

    private LinearLayout createRow() {
        LinearLayout row = new LinearLayout(getContext());
        ViewGroup.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /**
     * Collects existing cards by taking even child indices of each row. A full row [card, spacer,
     * card] yields indices 0 and 2, and a final odd row [card, spacer] yields index 0. The casts
     * fail if any child differs from this structure.
     */
    private List<ExcellentCourseItem> getOldViews() {
        List<ExcellentCourseItem> oldViewList = new ArrayList<>();
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                LinearLayout row = (LinearLayout)getChildAt(i);
                int rowChildCount = row.getChildCount();
                for (int j = 0; j < rowChildCount; j++) {
                    if (j % 2 == 0) {
                        oldViewList.add((ExcellentCourseItem) row.getChildAt(j));
                    }
                }
            }
        }
        return oldViewList;
    }
}
