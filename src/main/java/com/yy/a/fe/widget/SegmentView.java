/*
 * Builds a horizontal segmented control of TextViews from a text array given in XML, and styles
 * each cell from the SegmentView attributes. The segments are created once, in the constructor.
 * setupSegments makes and styles the cells and selects the first; bindClickListeners then attaches
 * a SegmentItemClickListener to each cell, which needs the finished list. A click is routed
 * through handleSegmentClick to selectSegment, which makes that cell the only selected one and
 * then calls the registered SegmentClickListener. Touches on the container itself go to a
 * GestureDetector with a SegmentGestureListener.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.yy.a.fe.R;
import unnamed.SegmentGestureListener;
import unnamed.SegmentItemClickListener;

public class SegmentView extends LinearLayout{

    public interface SegmentClickListener {
        public void onSegmentClick(View view, int index);
    }

    /**
     * Background drawables for the first, the last and the in-between cells; each is 0 when its
     * attribute is absent.
     */
    private int mLeftBackgroundRes;
    private int mRightBackgroundRes;
    private int mMiddleBackgroundRes;
    private int mTextColorListRes;

    /**
     * Shared padding, used for any side whose own padding attribute is 0.
     */
    private int mTextPadding;
    private int mTextTopPadding;
    private int mTextBottomPadding;
    private int mTextLeftPadding;
    private int mTextRightPadding;

    /**
     * Fixed cell size in pixels. The -2 default, or any other negative value, means no fixed size
     * is set.
     */
    private int mCellWidth;
    private int mCellHeight;

    /**
     * Text size in pixels; it is 30 px when the attribute is absent.
     */
    private int mTextSize;
    private GestureDetector mGestureDetector;

    private List<TextView> mSegmentViewList = new ArrayList<TextView>();
    private SegmentClickListener mSegmentClickListener;

    /**
     * Segment labels. The list stays empty, so no segments are built, unless segmentTexts names a
     * text array.
     */
    private List<CharSequence> mSegmentTextList = new ArrayList<CharSequence>();

    public SegmentView(Context context) {
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new SegmentGestureListener(this));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentView);

        mLeftBackgroundRes = a.getResourceId(R.styleable.SegmentView_segmentBackgroundLeft, 0);
        mRightBackgroundRes = a.getResourceId(R.styleable.SegmentView_segmentBackgroundRight, 0);
        mMiddleBackgroundRes = a.getResourceId(R.styleable.SegmentView_segmentBackgroundMiddle, 0);

        mTextColorListRes = a.getResourceId(R.styleable.SegmentView_segmentTextColor, 0);
        mTextPadding = (int) a.getDimension(R.styleable.SegmentView_segmentTextPadding, 0);

        mTextTopPadding = (int) a.getDimension(R.styleable.SegmentView_segmentTextPaddingTop, 0);
        mTextBottomPadding = (int) a.getDimension(R.styleable.SegmentView_segmentTextPaddingBottom, 0);

        mTextLeftPadding = (int) a.getDimension(R.styleable.SegmentView_segmentTextPaddingLeft, 0);
        mTextRightPadding = (int) a.getDimension(R.styleable.SegmentView_segmentTextPaddingRight, 0);

        mCellWidth = (int) a.getDimension(R.styleable.SegmentView_segmentCellWidth, -2f);
        mCellHeight = (int) a.getDimension(R.styleable.SegmentView_segmentCellHeight, -2f);
        mTextSize = a.getDimensionPixelSize(R.styleable.SegmentView_segmentTextSize, 30);

        int textId = a.getResourceId(R.styleable.SegmentView_segmentTexts, 0);
        if (textId != 0) {
            // Arrays.asList gives a fixed-size list backed by the array; the list is only read
            // afterwards.
            mSegmentTextList = Arrays.asList(getResources().getTextArray(textId));
        }

        // The typed array is recycled only after all attributes have been read from it.
        a.recycle();

        setupSegments(context);
        // Listeners are bound after setupSegments, so every created cell gets one, with its
        // position as the index.
        bindClickListeners();
    }

    public void setOnSegmentClickListener(SegmentClickListener segmentClickListener) {
        this.mSegmentClickListener = segmentClickListener;
    }

    /**
     * Makes index the only selected cell; an index outside 0 to size - 1 deselects every cell.
     */
    public void setSelectIndex(int index) {
        int size = mSegmentViewList.size();
        for (int i = 0; i < size; i++) {
            if (i == index) {
                mSegmentViewList.get(i).setSelected(true);
            } else {
                mSegmentViewList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Static entry point that lets the click listener reach the private selectSegment.
     */
    public static void handleSegmentClick(SegmentView view, TextView selectView, int index) {
        view.selectSegment(selectView, index);
    }

    private void setupSegments(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        // Each side with no padding of its own takes the shared value. With segmentTextPadding at
        // 8 px and segmentTextPaddingLeft at 12 px, the cell gets 12 on the left and 8 on the
        // other sides. A side explicitly set to 0 also falls back to the shared value.
        int textPadding = mTextPadding;
        if (mTextLeftPadding == 0) {
            mTextLeftPadding = textPadding;
        }
        if (mTextRightPadding == 0) {
            mTextRightPadding = textPadding;
        }
        if (mTextTopPadding == 0) {
            mTextTopPadding = textPadding;
        }
        if (mTextBottomPadding == 0) {
            mTextBottomPadding = textPadding;
        }

        int textCount = mSegmentTextList.size();
        for (int i = 0; i < textCount; i++) {
            TextView textView = new TextView(context);

            String text = mSegmentTextList.get(i).toString();

            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            textView.setPadding(mTextLeftPadding, mTextTopPadding, mTextRightPadding, mTextBottomPadding);

            mSegmentViewList.add(textView);
        }

        int viewCount = mSegmentViewList.size();
        for (int i = 0; i < viewCount; i++) {
            addView(mSegmentViewList.get(i));
        }

        // One color state list is shared by all cells, so selected and unselected cells can show
        // different text colors.
        if (mTextColorListRes != 0) {
            try {
                ColorStateList colorStateList = getResources().getColorStateList(mTextColorListRes);

                int viewSize = mSegmentViewList.size();
                for (int i = 0; i < viewSize; i++) {
                    mSegmentViewList.get(i).setTextColor(colorStateList);
                }
            } catch (Exception e) {
                // keep the default text color when the resource cannot be loaded
            }
        }

        int viewCount1 = mSegmentViewList.size();
        if (viewCount1 > 0) {
            for (int i = 0; i < viewCount1; i++) {
                TextView view = mSegmentViewList.get(i);

                view.setSelected(false);
                // Every cell starts with the middle background; when mMiddleBackgroundRes is 0,
                // this clears the background.
                view.setBackgroundResource(mMiddleBackgroundRes);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

                if (mCellWidth >= 0) {
                    view.setWidth(mCellWidth);
                }
                if (mCellHeight >= 0) {
                    view.setHeight(mCellHeight);
                }
            }
            // The first segment starts selected.
            mSegmentViewList.get(0).setSelected(true);
        }

        // End backgrounds apply only with two or more cells, so a single cell keeps the middle
        // background; an absent end attribute also leaves the middle one in place.
        if (viewCount1 > 1) {
            if (mLeftBackgroundRes != 0) {
                mSegmentViewList.get(0).setBackgroundResource(mLeftBackgroundRes);
            }
            if (mRightBackgroundRes != 0) {
                mSegmentViewList.get(viewCount1 - 1).setBackgroundResource(mRightBackgroundRes);
            }
        }
        invalidate();
    }

    private void bindClickListeners() {
        int size = mSegmentViewList.size();
        for (int i = 0; i < size; i++) {
            final TextView view = mSegmentViewList.get(i);
            view.setOnClickListener(new SegmentItemClickListener(this, view, i));
        }
    }

    /**
     * The selection is updated before the callback, so the listener sees the new state.
     */
    private void selectSegment(final TextView selectView, final int index) {
        setSelectIndex(index);
        if (mSegmentClickListener != null) {
            mSegmentClickListener.onSegmentClick(selectView, index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector gets every event, and the view always returns true, so it consumes all
        // touches on the container.
        mGestureDetector.onTouchEvent(event);

        return true;
    }
}
