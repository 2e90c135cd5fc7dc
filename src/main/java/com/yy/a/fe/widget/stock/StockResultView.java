/*
 * Fills a ranking result card from a RankResult: the position, the change since the last ranking,
 * a period label and two coloured percentage rates. updateView reads only the object it is given
 * and sets visibility and color on both branches, so it can be called again with new data. The
 * date format, the name template and which pair of rates is read all depend on rankResult.type and
 * on which RankResult subclass is passed.
 */
package com.yy.a.fe.widget.stock;

import com.yy.a.fe.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.RankResult;
import unnamed.RankResultIndex;
import unnamed.RankResultWeek;
import unnamed.RankResultExt;

public class StockResultView extends FrameLayout {

	private TextView mName;
	private TextView mWeek;
	private TextView mIndex;
	private TextView mRank;
	private TextView mSeq;

	private TextView mResultText;
	private TextView mRankText;

	private ImageView mRankImg;
	private ImageView mSeqImg;

	public StockResultView(Context context) {
		this(context, null);
	}

	public StockResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, 2130903269, this);
		initViews();
	}

	private void initViews() {
		mName = (TextView) findViewById(R.id.name);
		mWeek = (TextView) findViewById(R.id.week);
		mIndex = (TextView) findViewById(R.id.index);
		mRank = (TextView) findViewById(R.id.rank);
		mSeq = (TextView) findViewById(R.id.seq);
		mResultText = (TextView) findViewById(R.id.result_text);
		mRankText = (TextView) findViewById(R.id.rank_text);
		mRankImg = (ImageView) findViewById(R.id.rank_img);
		mSeqImg = (ImageView) findViewById(R.id.seq_img);
	}

	public void updateView(final RankResult rankResult) {
		// Ranks above 3 show as a number. Ranks 1 and 2 each get their own image, and any other
		// value up to 3, including 3 itself and values below 1, gets the third image.
		if (rankResult.rank > 3) {
			mRankImg.setVisibility(View.GONE);
			mRank.setVisibility(View.VISIBLE);
			mRank.setText(String.valueOf(rankResult.rank));
		} else {
			mRankImg.setVisibility(View.VISIBLE);
			mRank.setVisibility(View.GONE);
			switch (rankResult.rank) {
			case 1:
				mRankImg.setImageResource(2130838234);
				break;
			case 2:
				mRankImg.setImageResource(2130838235);
				break;
			default:
				mRankImg.setImageResource(2130838236);
				break;
			}
		}

		// iY is the change in rank number. For example, rank 5 after 8 gives -3 (first image and
		// color, text "3"), and rank 8 after 5 gives 3 (second image and color).
		int iY = rankResult.rank - rankResult.lastRank;
		if (iY <= 0) {
			mSeqImg.setImageResource(2130838150);
			mSeq.setTextColor(getResources().getColor(2131558584));
		} else {
			mSeqImg.setImageResource(2130838147);
			mSeq.setTextColor(getResources().getColor(2131558577));
		}
		mSeq.setText(String.valueOf(Math.abs(iY)));
		// The change is hidden when the rank did not change, and also when lastRank is 0, even if
		// iY is non-zero.
		mSeqImg.setVisibility((iY == 0 || rankResult.lastRank == 0) ? View.GONE : View.VISIBLE);
		mSeq.setVisibility((iY == 0 || rankResult.lastRank == 0) ? View.GONE : View.VISIBLE);

		// Shows the month only by default; types 1 and 2 switch to month and day.
		SimpleDateFormat months = new SimpleDateFormat("MM月", Locale.CHINA);

		if (rankResult.type == 1 || rankResult.type == 2) {
			months = new SimpleDateFormat("MM月dd日", Locale.CHINA);
			mRankText.setText(getResources().getString(2131166111));
			mResultText.setText(getResources().getString(2131166108));
			if (rankResult.type == 1) {
				// The period runs from four days before time to time: 4 * 86,400,000 = 345,600,000
				// ms, which stays within int range. Types 1 and 2 use different name templates.
				mName.setText(String.format(getResources().getString(2131165955), months.format(new Date(rankResult.time - (1000 * 60 * 60 * 24 * 4))), months.format(new Date(rankResult.time))));
			} else {
				mName.setText(String.format(getResources().getString(2131165953), months.format(new Date(rankResult.time - (1000 * 60 * 60 * 24 * 4))), months.format(new Date(rankResult.time))));
			}
		} else {
			mRankText.setText(getResources().getString(2131165973));
			mResultText.setText(getResources().getString(2131165970));
			// Other types show a single month, and type 6 has its own template.
			if (rankResult.type == 6) {
				mName.setText(String.format(getResources().getString(2131165954), months.format(new Date(rankResult.time))));
			} else {
				mName.setText(String.format(getResources().getString(2131165952), months.format(new Date(rankResult.time))));
			}
		}

		// Both rates stay 0 if the object matches none of the subclasses. The checks run in order
		// and the first match wins.
		float weekRate = 0.0f;
		float monthRate = 0.0f;
		if (rankResult instanceof RankResultExt) {
			weekRate = ((RankResultExt) rankResult).getRate();
			monthRate = ((RankResultExt) rankResult).getIndexRate();
		} else if (rankResult instanceof RankResultIndex) {
			weekRate = ((RankResultIndex) rankResult).getRate();
			monthRate = ((RankResultIndex) rankResult).getIndexRate();
		} else if (rankResult instanceof RankResultWeek) {
			// For RankResultWeek, types 1 and 2 read the week rates and all other types read the
			// month rates.
			if (rankResult.type == 1 || rankResult.type == 2) {
				weekRate = ((RankResultWeek) rankResult).getWeekRate();
				monthRate = ((RankResultWeek) rankResult).getWeekIndexRate();
			} else {
				weekRate = ((RankResultWeek) rankResult).getMonthRate();
				monthRate = ((RankResultWeek) rankResult).getMonthIndexRate();
			}
		}
		mWeek.setText(String.valueOf(weekRate) + "%");
		mIndex.setText(String.valueOf(monthRate) + "%");

		// Only a positive rate takes the first color; zero and negative rates share the second.
		// The float is printed as is, so 1.5f shows "1.5%".
		mWeek.setTextColor(getResources().getColor(weekRate > 0.0f ? 2131558584 : 2131558577));
		mIndex.setTextColor(getResources().getColor(monthRate > 0.0f ? 2131558584 : 2131558577));

	}
}
