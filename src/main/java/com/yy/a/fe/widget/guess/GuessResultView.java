/*
 * A compound view that inflates widget_guess_result into itself and shows one guess round: a date,
 * the rise, plain and fall counts, a tip with an icon on its left, and a highlight on the actual
 * result direction. The constructor inflates the layout and then binds the child views, recording
 * each count's starting text color and each icon's starting visibility. update() fills the texts,
 * restores those recorded defaults, and then may highlight one direction. Because the restore runs
 * on every update, a highlight never carries over from an earlier round.
 */
package com.yy.a.fe.widget.guess;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.Locale;

import unnamed.GuessResultInfo;
import unnamed.GuessResultState;

public class GuessResultView extends RelativeLayout {

	private TextView mTvGuessResultDate;

	private TextView mTvGuessResultRiseNum;

	private TextView mTvGuessResultPlainNum;

	private TextView mTvGuessResultFallNum;

	private ImageView mImgGuessResultRise;

	private ImageView mImgGuessResultPlain;

	private ImageView mImgGuessResultFall;

	private TextView mTvGuessResultTip;

	/**
	 * Kept only for the string and color lookups in update().
	 */
	private Context mContext;

	/**
	 * Filled in bindViews from the freshly inflated layout, so resetHighlight can undo a highlight
	 * color.
	 */
	private ColorStateList mDefaultRiseNumColor;

	private ColorStateList mDefaultPlainNumColor;

	private ColorStateList mDefaultFallNumColor;

	/**
	 * Icon visibilities as the layout declares them, restored by resetHighlight.
	 */
	private int mDefaultRiseImgVisibility;

	private int mDefaultPlainImgVisibility;

	private int mDefaultFallImgVisibility;

	public GuessResultView(Context context) {
		this(context, null);
	}

	public GuessResultView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The two shorter constructors chain to this one. bindViews must run after inflate, because
	 * findViewById only finds the children inflate has just added, and the fields would otherwise
	 * stay null.
	 */
	public GuessResultView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		inflate(context, R.layout.widget_guess_result, this);
		bindViews();
	}

	/**
	 * A null info leaves whatever the view showed before. The which value picks the tip text and
	 * icon and decides whether highlighting happens.
	 */
	public void update(GuessResultInfo info, int which) {
		if (info != null) {
			// Locale.CHINA fixes how the numbers are formatted whatever the device locale is.
			mTvGuessResultDate.setText(String.format(Locale.CHINA,
					mContext.getString(R.string.guess_result_date), info.getDate()));
			mTvGuessResultRiseNum.setText(String.format(Locale.CHINA,
					mContext.getString(R.string.guess_result_rise_num),
					info.getRiseCount()));
			mTvGuessResultPlainNum.setText(String.format(Locale.CHINA,
					mContext.getString(R.string.guess_result_plain_num),
					info.getPlainCount()));
			mTvGuessResultFallNum.setText(String.format(Locale.CHINA,
					mContext.getString(R.string.guess_result_fall_num),
					info.getFallCount()));

			String tip = info.getTip(which);

			// setTextDrawable loads this id without checking it, so it must name a real drawable.
			int drawableResId = info.getTipIcon(which);

            mTvGuessResultTip.setText(tip);
			setTextDrawable(mTvGuessResultTip, drawableResId);

			// Restoring first means a view reused for another round drops the earlier round's icon
			// and color.
			resetHighlight();

			// For WAITING_RESULT and NOT_GUESSED nothing is highlighted, and the same holds for a
			// resultDirection other than 6, 7 or 8. For example, which = NOT_GUESSED keeps all
			// three counts in their layout colors.
			if (which == GuessResultState.WAITING_RESULT || which == GuessResultState.NOT_GUESSED)
            {
		
			}
			else
            {
                // 高亮实际结果方向：6 涨，7 跌，8 平
                if (info.resultDirection == 6)
                {
                	
                	mImgGuessResultRise.setVisibility(View.VISIBLE);
                	mTvGuessResultRiseNum.setTextColor(mContext.getResources().getColor(R.color.color_guess_result_highlight));
				} else if (info.resultDirection == 7)
                {
                	
                	mImgGuessResultFall.setVisibility(View.VISIBLE);
                	mTvGuessResultFallNum.setTextColor(mContext.getResources().getColor(R.color.color_guess_result_highlight));
				} else if(info.resultDirection == 8)
                {
					
					mImgGuessResultPlain.setVisibility(View.VISIBLE);
					mTvGuessResultPlainNum.setTextColor(mContext.getResources().getColor(R.color.color_guess_result_highlight));
				}
            }

		}
	}
	
	/**
	    * 给TextView左边设置图片
	    */
	public void setTextDrawable(TextView textView, int resId) {
		// setCompoundDrawables draws with the bounds it is given, so they are set from the minimum
		// size. A 40x40 drawable gets bounds 0,0,40,40.
		Drawable drawable = getResources().getDrawable(resId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		// Passing null for top, right and bottom clears any drawables already set there.
		textView.setCompoundDrawables(drawable, null, null, null);
	}

	private void resetHighlight() {
		mImgGuessResultRise.setVisibility(mDefaultRiseImgVisibility);
		mImgGuessResultPlain.setVisibility(mDefaultPlainImgVisibility);
		mImgGuessResultFall.setVisibility(mDefaultFallImgVisibility);
		mTvGuessResultRiseNum.setTextColor(mDefaultRiseNumColor);
		mTvGuessResultPlainNum.setTextColor(mDefaultPlainNumColor);
		mTvGuessResultFallNum.setTextColor(mDefaultFallNumColor);
	}

	private void bindViews() {
		mTvGuessResultDate = (TextView) findViewById(R.id.tv_guess_result_date);
		mTvGuessResultRiseNum = (TextView) findViewById(R.id.tv_guess_result_rise_num);
		mTvGuessResultPlainNum = (TextView) findViewById(R.id.tv_guess_result_plain_num);
		mTvGuessResultFallNum = (TextView) findViewById(R.id.tv_guess_result_fall_num);
		mImgGuessResultRise = (ImageView) findViewById(R.id.img_guess_result_rise);
		mImgGuessResultPlain = (ImageView) findViewById(R.id.img_guess_result_plain);
		mImgGuessResultFall = (ImageView) findViewById(R.id.img_guess_result_fall);
        mTvGuessResultTip = (TextView) findViewById(R.id.tv_guess_result_tip);
		// Read once, before any update, so these stay the layout's own values and never a
		// highlight color.
		mDefaultRiseNumColor = mTvGuessResultRiseNum.getTextColors();
		mDefaultPlainNumColor = mTvGuessResultPlainNum.getTextColors();
		mDefaultFallNumColor = mTvGuessResultFallNum.getTextColors();
		mDefaultRiseImgVisibility = mImgGuessResultRise.getVisibility();
		mDefaultPlainImgVisibility = mImgGuessResultPlain.getVisibility();
		mDefaultFallImgVisibility = mImgGuessResultFall.getVisibility();
	}
}
