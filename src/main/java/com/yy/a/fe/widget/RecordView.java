/*
 * Inflates a record row layout and fills it from a RecordItem with a cover image, title, duration,
 * play count and a type-dependent set of detail rows. The type must be set through setViewType
 * before setData, because setData reads it once to choose which of the teacher, publish-date and
 * excellent-teacher rows are visible; changing it later does not redraw the row.
 * excellentOnlyOneTeacher and setLineVisibility only change visibility, so calling
 * excellentOnlyOneTeacher after setData lets it override the row that type 3 turns on.
 */
package com.yy.a.fe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.widget.view.AsyncImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DurationFormatter;
import com.yy.a.fe.R;
import unnamed.RecordItem;

public class RecordView extends RelativeLayout {

    private AsyncImageView cover;
    private TextView videoName;
    private TextView duration;
    private TextView showTimes;
    private LinearLayout excellentCourseTeacherNameLayout;
    private LinearLayout teacherNameLayout;
    private LinearLayout publishTimeLayout;
    private TextView excellentCourseTeacherName;
    private TextView teacherName;
    private TextView publishTime;
    private View topLine;
    private View bottomLine;

    // View type 1, 2 or 3; selects which detail rows setData shows
    private int type = 2;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The layout is inflated with this view as its root, so the findViewById lookups below search
     * the newly inflated children.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_record_item, this);
        cover = (AsyncImageView) findViewById(R.id.record_cover);
        videoName = (TextView) findViewById(R.id.record_video_name);
        duration = (TextView) findViewById(R.id.record_duration);
        showTimes = (TextView) findViewById(R.id.record_show_times);

        excellentCourseTeacherNameLayout =
                (LinearLayout) findViewById(R.id.record_excellent_primary_data_layout);
        teacherNameLayout = (LinearLayout) findViewById(R.id.record_teacher_name_layout);
        publishTimeLayout = (LinearLayout) findViewById(R.id.record_date_layout);

        teacherName = (TextView) findViewById(R.id.record_second_line);
        publishTime = (TextView) findViewById(R.id.record_third_line);
        excellentCourseTeacherName = (TextView) findViewById(R.id.record_teacher_name);

        topLine = findViewById(R.id.vertical_line_top_wrap);
        bottomLine = findViewById(R.id.vertical_line_bottom_wrap);
    }

    /**
     * Every branch sets the visibility of all three detail layouts, so a view bound again with
     * another type does not keep rows from the previous one.
     */
    public void setData(RecordItem item) {
        cover.setImageUrl(item.coverUrl);
        videoName.setText(item.title);

        if (type == 2) {
            teacherNameLayout.setVisibility(VISIBLE);
            publishTimeLayout.setVisibility(GONE);
            excellentCourseTeacherNameLayout.setVisibility(GONE);
            // Category 6 items take the displayed name from ownerName instead of teacherName; the
            // last branch applies the same rule.
            if (item.category == 6) {
                teacherName.setText(item.ownerName);
            } else {
                teacherName.setText(item.teacherName);
            }

        } else if (type == 1) {
            // Type 1 shows only the publish date; publishTime is read as epoch milliseconds and
            // formatted as year-month-day in the device's default time zone.
            publishTimeLayout.setVisibility(VISIBLE);
            teacherNameLayout.setVisibility(GONE);
            excellentCourseTeacherNameLayout.setVisibility(GONE);
            Date date = new Date(item.publishTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            publishTime.setText(sdf.format(date));
        } else {
            // Any type other than 1 or 2, including 3, shows both the publish date and the
            // excellent-course teacher row.
            publishTimeLayout.setVisibility(VISIBLE);
            teacherNameLayout.setVisibility(GONE);
            excellentCourseTeacherNameLayout.setVisibility(VISIBLE);
            if (item.category == 6) {
                excellentCourseTeacherName.setText(item.ownerName);
            } else {
                excellentCourseTeacherName.setText(item.teacherName);
            }
            Date date = new Date(item.publishTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            publishTime.setText(sdf.format(date));
        }
        // The stored duration is multiplied by 1000 in int arithmetic before it goes to the
        // formatter.
        duration.setText(DurationFormatter.format(item.duration * 1000, null));
        // Only counts strictly above 10000 switch to the ten-thousand unit, so exactly 10000 still
        // reads as "10000次播放".
        if (item.playCount > 10000) {
            showTimes.setText(formatShowCount(item.playCount));
        } else {
            showTimes.setText(String.format("%d次播放", item.playCount));
        }
    }

    /**
     * Truncates to one decimal of ten-thousands: 123456 gives integer 123 and decimal 3, so
     * "12.3万次播放"; 10999 gives "1.0万次播放" because digits below the thousands are dropped.
     */
    private String formatShowCount(int cnt) {
        int integer = cnt / 1000;
        int decimal = integer % 10;
        return integer / 10 + "." + decimal + "万次播放";
    }

    /**
     * Takes View visibility constants (VISIBLE, INVISIBLE or GONE) for the top and bottom
     * connector lines.
     */
    public void setLineVisibility(int top, int bottom) {
        topLine.setVisibility(top);
        bottomLine.setVisibility(bottom);
    }

    /**
     * Affects only the next setData call; data that is already bound is not refreshed.
     */
    public void setViewType(int t) {
        this.type = t;
    }

    /**
     * true hides the excellent-course teacher row and false shows it; the null check skips the
     * change when the lookup found no such layout.
     */
    public void excellentOnlyOneTeacher(boolean add) {
        if (excellentCourseTeacherNameLayout != null) {
            if (add) {
                excellentCourseTeacherNameLayout.setVisibility(GONE);
            } else {
                excellentCourseTeacherNameLayout.setVisibility(VISIBLE);
            }
        }
    }
}
