/*
 * Renders one row of a stock ranking list. The constructor inflates the row layout and caches its
 * views. setData(MatchRankInfo) unpacks the info into the long setData, which saves the uid and
 * rank type for onClick. It then sets the income background, the sync-exponent colour and text,
 * the income-type label, the rank-change arrow and count, the income span, the nickname, and
 * either a medal badge for ranks up to 3 or a plain number.
 */
package com.yy.a.fe.widget.stock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import unnamed.AwardNavigator;
import unnamed.DurationFormatter;
import unnamed.MatchRankInfo;
import unnamed.PercentConstants;
import unnamed.DimenUtils;

public class RankItemView extends LinearLayout {

    private TextView mRankTextView;

    private TextView mIncomeTextView;

    private View mIncomeLayout;

    private TextView mIncomeTypeTextView;

    private TextView mSyncExponentTextView;

    private TextView mNickNameTextView;

    private ImageView mRankChangeImageView;

    private TextView mRankChangeTextView;

    /**
     * mUid and mRankType are written only by setData. Calling onClick before setData passes 0 for
     * both.
     */
    private long mUid;

    private int mRankType;

    /**
     * Opens the award page for this row's user and rank type, passing the caller's activity as the
     * Context.
     */
    public void onClick(Activity activity) {
        AwardNavigator.open((Context) activity, mUid, mRankType);
    }

    public RankItemView(Context context) {
        this(context, null);
    }

    public RankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_stock_rank_item, this);

        mIncomeLayout = findViewById(R.id.income_layout);
        mIncomeTextView = (TextView) findViewById(R.id.income_rate);
        mNickNameTextView = (TextView) findViewById(R.id.nick_name);
        mSyncExponentTextView = (TextView) findViewById(R.id.exponent_over_dapan);
        mRankChangeImageView = (ImageView) findViewById(R.id.rank_change_pic);
        mRankChangeTextView = (TextView) findViewById(R.id.rank_change_num);
        mRankTextView = (TextView) findViewById(R.id.rank);
        mIncomeTypeTextView = (TextView) findViewById(R.id.income_type);
    }

    /**
     * info must be non-null. Its accessors are passed in the same order as the parameters of the
     * long overload.
     */
    public void setData(MatchRankInfo info) {
        setData(info.id(), info.type(), info.earningsRate(), info.earnings(),
                info.nickName(), info.earningsRateOverDapan(), info.rank(), info.rankChange());
    }

    public void setData(long uid,
                        int rankType,
                        String incomeRate,
                        double income,
                        String nickName,
                        double syncExponent,
                        int rank,
                        int rankChange) {

        this.mUid = uid;
        this.mRankType = rankType;

        // new BigDecimal(double) keeps the exact binary value. It is then multiplied by
        // PERCENT_MULTIPLIER and rounded half-up to 2 decimals. The default-locale NumberFormat
        // may add grouping and drops trailing zeros, so a scaled 12.50 prints as "12.5%".
        BigDecimal tempRate = new BigDecimal(syncExponent);
        BigDecimal dealedSyncExponent = tempRate.multiply(PercentConstants.PERCENT_MULTIPLIER).setScale(2, RoundingMode.HALF_UP);
        String strKP = NumberFormat.getInstance().format(dealedSyncExponent.doubleValue()) + "%";

        int rise = getResources().getColor(R.color.colorRise);
        int steady = getResources().getColor(R.color.colorTextGrey);
        int fall = getResources().getColor(R.color.colorFall);

        // Only positive income gets the rising background. Zero or negative income gets grey, not
        // the falling colour.
        if (income > 0) {
            mIncomeLayout.setBackgroundColor(rise);
        } else {
            mIncomeLayout.setBackgroundColor(steady);
        }

        // A syncExponent of exactly 0 is coloured as falling.
        if (syncExponent > 0) {
            mSyncExponentTextView.setTextColor(rise);
        } else {
            mSyncExponentTextView.setTextColor(fall);
        }

        // Rank types 1 and 2 show the total-rate label, and every other type shows today's rate
        // label.
        switch (rankType) {
            case 1:
            case 2:
                mIncomeTypeTextView.setText(R.string.income_rate_total);
                break;
            default:
                mIncomeTypeTextView.setText(R.string.income_rate_today);
        }

        if (rankChange != 0) {
            mRankChangeImageView.setVisibility(View.VISIBLE);
            // Inside this branch rankChange is nonzero, so exactly one of the two drawables is
            // set.
            if (rankChange > 0) {
                mRankChangeImageView.setImageResource(R.drawable.rank_up);
            } else if (rankChange < 0) {
                mRankChangeImageView.setImageResource(R.drawable.rank_down);
            }

        } else {
            mRankChangeImageView.setVisibility(View.GONE);
        }

        // The range leaves out the last character of incomeRate, such as a trailing '%'.
        // incomeRate must be non-null, since its length is read.
        SpannableString content = DurationFormatter.formatSpan(getContext(), incomeRate, 0, incomeRate.length() - 1, DimenUtils.dpToPx(16.0f), R.color.colorSteel);
        mIncomeTextView.setText(content);
        mNickNameTextView.setText(nickName);
        mSyncExponentTextView.setText(strKP);

        // Only the magnitude is shown, and the arrow image carries the direction: -4 shows "4"
        // beside rank_down.
        if (rankChange != 0) {
            if (rankChange > 0) {
                mRankChangeTextView.setText(String.valueOf(rankChange));
            } else {
                mRankChangeTextView.setText(String.valueOf(-rankChange));
            }
            mRankChangeTextView.setVisibility(View.VISIBLE);
        } else {
            mRankChangeTextView.setVisibility(View.GONE);
        }

        // Any rank of 3 or lower, including 0 or negative, takes the badge branch. A rank with no
        // matching case keeps the background and text it had before.
        boolean top3 = rank <= 3;

        if (top3) {
            // Badge ranks use a fixed 30x25dp box. The medal drawable stands for the number, so
            // the text is cleared.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(30.0f), DimenUtils.dpToPx(25.0f));
            mRankTextView.setLayoutParams(params);
            mRankTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px24));
            mRankTextView.setTextColor(Color.WHITE);

            switch (rank) {
                case 1:
                    mRankTextView.setBackgroundResource(R.drawable.first);
                    mRankTextView.setText("");
                    break;
                case 2:
                    mRankTextView.setBackgroundResource(R.drawable.second);
                    mRankTextView.setText("");
                    break;
                case 3:
                    mRankTextView.setBackgroundResource(R.drawable.third);
                    mRankTextView.setText("");
                    break;
            }
        } else {
            // Other ranks show the number itself, with a transparent background in place of any
            // medal drawable.
            mRankTextView.setText(String.valueOf(rank));
            mRankTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px18));
            mRankTextView.setTextColor(getResources().getColor(R.color.colorRankNum));
            mRankTextView.setBackgroundColor(0x00000000);

        }
    }
}
