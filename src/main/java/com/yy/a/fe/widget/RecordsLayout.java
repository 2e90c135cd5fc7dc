/*
 * Builds a vertical list section: a header holding a title and a date button, then one RecordView
 * per record and a divider after each added batch. The layout-wide type picks the header title and
 * whether the date button shows, and it is copied into each RecordView as that row is created,
 * together with the one-teacher flag for type 3. Because rows read these values only when they are
 * added, setType and setExcellentOneTeacher must be called before addData to affect them. clean
 * drops every child and rebuilds the header with the current type.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.DateClickListener;
import com.yy.a.fe.R;
import unnamed.RecordClickListener;
import unnamed.RecordItem;
import unnamed.DimenUtils;

public class RecordsLayout extends LinearLayout {

    /**
     * Shared by the header and by every row added afterwards; 1 and 3 get their own header
     * handling and every other value falls to the type-two title.
     */
    private int type = 2;

    private TextView titleName;
    private TextView date;

    /**
     * Passed to a row only when type is 3, at the moment that row is added.
     */
    private boolean excellentOnlyOneTeacher = false;

    /**
     * Static accessors that read private state of the given layout; the listener stays null until
     * setOnDateClickListener is called.
     */
    public static OnDateClickListener getDateClickListener(RecordsLayout layout) {
        return layout.mDateClickListener;
    }

    public static int getType(RecordsLayout layout) {
        return layout.type;
    }

    public RecordsLayout(Context context) {
        this(context, null);
    }

    public RecordsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The header is built here, so it is the first child before any record is added.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.match_details_channel_bg));

        initHeader();
    }

    private void addDivider() {
        View divider = new View(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.match_line));
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getResources().getColor(R.color.black_13));
        addView(divider);
    }

    /**
     * titleName and date must be created before the setType call near the end, because setType
     * writes to both.
     */
    private void initHeader() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        header.setGravity(Gravity.CENTER_VERTICAL);

        titleName = new TextView(getContext());
        titleName.setMaxLines(1);
        titleName.setTextColor(Color.parseColor("#010000"));
        titleName.setEllipsize(TextUtils.TruncateAt.END);
        titleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        nameParams.setMargins(DimenUtils.dipToPx(12f),DimenUtils.dipToPx(10f),0,DimenUtils.dipToPx(10f));
        header.addView(titleName, nameParams);

        date = new TextView(getContext());
        date.setMaxLines(1);
        date.setTextColor(Color.parseColor("#010000"));
        date.setEllipsize(TextUtils.TruncateAt.END);
        date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        date.setText(getContext().getString(R.string.record_date));
        date.setGravity(Gravity.CENTER);
        date.setBackgroundResource(R.drawable.sdk_button_states);
        date.setOnClickListener(new DateClickListener(this));
        // The button is a fixed 53 by 22 dp with 10 dp top and bottom margins and a 12 dp right
        // margin, which mirrors the title's 12 dp left margin.
        LayoutParams dateParams = new LayoutParams(DimenUtils.dipToPx(53f), DimenUtils.dipToPx(22f));
        dateParams.setMargins(0,DimenUtils.dipToPx(10f),DimenUtils.dipToPx(12f),DimenUtils.dipToPx(10f));
        header.addView(date, dateParams);

        setType(type);
        addView(header);
    }

    /**
     * removeAllViews also removes the header, so it is rebuilt here, and its title follows
     * whatever type is current.
     */
    public void clean() {
        removeAllViews();
        initHeader();
    }

    public void addData(List<RecordItem> datas) {
        // A null or empty list adds nothing, not even a divider.
        if (CollectionUtil.isEmpty((Collection<?>) datas))  {
            return ;
        }

        for (RecordItem data : datas) {
            addRecordView(data);
        }

        // One divider per non-empty batch, so repeated addData calls leave a divider after each
        // batch.
        addDivider();
    }

    /**
     * setViewType must come before setData because setData reads the type; excellentOnlyOneTeacher
     * comes after it so it can hide the row that type 3 made visible.
     */
    private void addRecordView(RecordItem data) {
        RecordView view = new RecordView(getContext());
        view.setViewType(type);
        view.setData(data);
        if (type == 3) {
            view.excellentOnlyOneTeacher(this.excellentOnlyOneTeacher);
        }
        view.setOnClickListener(new RecordClickListener(this, data));
        addView(view);
    }

    /**
     * Only type 3 shows the date button; rows that are already added keep the type they were
     * created with.
     */
    public void setType(int t) {
        this.type = t;
        if ( 1 == type) {
            setTitleName(getResources().getString(R.string.my_records_title_item_one));
            date.setVisibility(GONE);
        } else if (3 == type) {
            setTitleName(getResources().getString(R.string.my_records_title_item_three));
            date.setVisibility(VISIBLE);
        } else {
            setTitleName(getResources().getString(R.string.my_records_title_item_two));
            date.setVisibility(GONE);
        }
    }

    private void setTitleName(String name) {
        titleName.setText(name);
    }

    private OnDateClickListener mDateClickListener;

    public interface OnDateClickListener {
        public void onDateClick();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mDateClickListener = listener;
    }

    /**
     * Takes effect only for rows added after this call, and only while type is 3.
     */
    public void setExcellentOneTeacher(boolean add) {
        excellentOnlyOneTeacher = add;
    }

}
