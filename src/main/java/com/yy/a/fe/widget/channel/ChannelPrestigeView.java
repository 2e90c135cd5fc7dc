/*
 * Displays a prestige value and a rank in a layout it inflates into itself; update turns the raw
 * numbers into display text and makes the view visible.
 */
package com.yy.a.fe.widget.channel;

import com.yy.a.fe.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ChannelPrestigeView extends RelativeLayout {

    private TextView mPrestigeView;
    private TextView mRankView;

    public ChannelPrestigeView(Context context) {
        this(context, null);
    }

    public ChannelPrestigeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelPrestigeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.channel_prestige_item, this);
        mPrestigeView = (TextView) findViewById(R.id.value);
        mRankView = (TextView) findViewById(R.id.rank);
    }

    public void update(int prestige, int rank) {
        // The rank arrives zero-based and is shifted by one for display; e.g. -1 becomes 0 and
        // shows "--", 98 becomes 99 and shows as is, and 99 becomes 100 and shows "99+".
        rank += 1;
        String prestigeStr = String.valueOf(prestige);
        String rankStr = String.valueOf(rank);


        // A prestige of zero shows as "--" and skips digit grouping.
        if (prestige == 0) {
            prestigeStr = "--";
        }

        if (rank > 99) {
            rankStr = "99+";
        } else if (rank == 0) {
            rankStr = "--";
        }

        if (prestige != 0) {
            prestigeStr = formatNumber(prestigeStr);
        }
        mPrestigeView.setText(prestigeStr);
        mRankView.setText(rankStr);

        setVisibility(View.VISIBLE);
    }

    /**
     * Groups digits in threes using the default locale's separator, e.g. 1234567 becomes
     * "1,234,567" in an English locale; if parsing throws, the input comes back unchanged.
     */
    private static String formatNumber(String numberStr) {
        DecimalFormat formater = new DecimalFormat("###,###");
        try {
            numberStr = formater.format(Double.parseDouble(numberStr));
        } catch (Exception ignore) {

        }

        return numberStr;
    }
}
