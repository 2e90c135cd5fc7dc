/*
 * Shows one course video as a vertical card with an asynchronously loaded cover, its update date,
 * its name and its play count. Construction inflates the card once and sizes the cover box so two
 * cards fit side by side. setData can then be called repeatedly to fill the views and re-point the
 * click listener.
 */
package com.yy.a.fe.widget.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.androidlib.util.sdk.DimensionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CourseItemClickListener;
import unnamed.CourseVideo;
import com.yy.a.fe.R;

public class ExcellentCourseItem extends LinearLayout {
    private AsyncImageView courseImage;
    private TextView updateTime;
    private TextView courseName;
    private TextView showTimes;

    /**
     * Set once the layout has been inflated, so the child view lookups and sizing in initViews
     * happen only once per instance.
     */
    private boolean initialized = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExcellentCourseItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public ExcellentCourseItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public ExcellentCourseItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcellentCourseItem(Context context) {
        this(context, null);
    }

    private void initViews() {
        if (!initialized) {
            inflate(getContext(), R.layout.excellent_course_item, this);
            setOrientation(LinearLayout.VERTICAL);

            courseImage = (AsyncImageView) findViewById(R.id.cover_image);
            updateTime = (TextView) findViewById(R.id.update_time);
            courseName = (TextView) findViewById(R.id.course_name);
            showTimes = (TextView) findViewById(R.id.show_times);

            int screenWidth = DimensionUtil.getScreenWidth(getContext());
            // Computes half the screen width left after two 13dp paddings and a 5dp gap. For
            // example, 1080 px at density 3 gives (1080 - 78 - 15) / 2 = 493 px, with the odd
            // pixel lost to integer division.
            int itemWidth = (screenWidth - DimensionUtil.dipToPx(getContext(), 13.0f) * 2 - DimensionUtil.dipToPx(getContext(), 5.0f)) / 2;

            // The cover container takes that width and a fixed 80dp height, replacing whatever
            // size the layout file gave it.
            findViewById(R.id.image_layout).setLayoutParams(new LayoutParams(itemWidth, DimensionUtil.dipToPx(getContext(), 80.0f)));

            initialized = true;
        }
    }

    public void setData(CourseVideo model, int mFrom) {
        // A null model returns early, so the card keeps its previous contents and click listener.
        if (model == null || !(model instanceof CourseVideo)) {
            return;
        }

        CourseVideo video = (CourseVideo) model;
        courseImage.setImageUrl(video.coverUrl);
        updateTime.setText(formatDate(video.updateTime));
        courseName.setText(video.name);
        showTimes.setText(formatPlayCount(video.playCount));

        final int subItemIdx = mFrom;
        final CourseVideo v = video;
        // Setting the listener replaces the earlier one, so a reused card always clicks through
        // with its latest video and index.
        setOnClickListener(new CourseItemClickListener(this, v, subItemIdx));
    }

    private String formatPlayCount(int playCount) {
        String countStr = "";
        // Counts above 10000 are shown in ten-thousands, truncated to one decimal. For example,
        // 12345 gives tmp 12, units 2 and decimals 1, so the text is "1.2" plus the suffix.
        // Exactly 10000 takes the plain branch.
        if (playCount > 10000) {
            int tmp = playCount / 1000;
            int units = tmp % 10;
            int decimals = tmp / 10;
            countStr = decimals + "." + units + "万次播放";
        } else {
            countStr = String.format("%d次播放", playCount);
        }
        return countStr;
    }

    private String formatDate(long updateTime) {
        // updateTime is read as epoch milliseconds and formatted as month.day in the default time
        // zone.
        Date date = new Date(updateTime);
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        return format.format(date) + "更新";
    }
}
