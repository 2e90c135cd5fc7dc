/*
 * Builds the bet panel for a rise, flat or fall guess. The constructor inflates the layout, binds
 * the views and runs setupView with default data, so the prediction info is set before any click.
 * setupView stores the prediction info and the likes left, attaches the input and confirm
 * listeners, and fills in the date, the balance and the starting odds. When the info shows a bet
 * already placed, setupView locks the panel through setUnable. A direction click switches the
 * three buttons and recomputes the odds from the stored like totals plus the pending likes in
 * mCurrentLikes. The static accessors let code outside the class read and write this state.
 */
package com.yy.a.fe.widget.guess;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.a.fe.R;

import java.util.Locale;

import unnamed.AwardFormatter;
import unnamed.GuessBetConfirmClickListener;
import unnamed.GuessBetNumClickListener;
import unnamed.GuessBetNumWatcher;
import unnamed.StockBaseAndPredictInfo;

/**
 * 竞猜下注布局
 */
public class GuessBetView extends RelativeLayout implements
		View.OnClickListener {

	/* 最大赔率 */
	private static final double ODDS_MAX = 10.0;

	/* 最小赔率 */
	private static final double ODDS_MIN = 1.1;

	/* 默认赔率 */
	private static final double ODDS_DEFAULT = 1.2;

	private TextView mBtnGuessBetRateTip;

	private TextView mBtnGuessBetExtraPay;

	private Button mBtnGuessBetConfirm;

	private EditText mEdtGuessBetNum;

	/* 当前点赞数 */
	private int mCurrentLikes = 0;
	/**
	 * Likes the user still has to spend, set from setupView's count and again by
	 * setGuessBetAccountLeft.
	 */
	private int mCurrentLikesLeft = 0;

	private Button mBtnGuessBetRise;

	private Button mBtnGuessBetPlain;

	private Button mBtnGuessBetFall;

	/* 下注日期  */
	private TextView mTvGuessBetDate;

	/* 账户剩余 */
	private TextView mTvGuessBetAccountLeft;

	/* 已竞猜 */
	private TextView mTvGuessBetDone;

	private TextView mTvGuessBet;

	/* 赞 */
	private TextView mTvGuessBetZan;

	private Context mContext;

	private StockBaseAndPredictInfo mPredictInfoData;

	/**
	 * Bet being built or already placed. direction holds 6, 8 or 7 as used by onClick and
	 * updateRate, and amount is copied from a stored bet in setupView.
	 */
	private BetInfo mCurrentBetInfo;

	private SoftKeyboardListener mSoftKeyboardLsner;

	private BetInfoCallback mIBetInfoCallBack;

	/**
	 * Sum of rise, flat and fall likes from the last setupView call. updateRate adds the pending
	 * likes to it to get the odds denominator.
	 */
	private long mTotalLikes = 0;

	/**
	 * Returns the value it stores, so a caller can assign it and use it in one expression. It does
	 * not redraw the odds, so call refreshBetRate afterwards.
	 */
	public static int setCurrentLikes(GuessBetView guessbetview, int i) {
		guessbetview.mCurrentLikes = i;
		return i;
	}

	public static BetInfo getCurrentBetInfo(GuessBetView guessbetview) {
		return guessbetview.mCurrentBetInfo;
	}

	/**
	 * Recomputes the shown odds for the selected direction, counting the pending likes in
	 * mCurrentLikes.
	 */
	public static void refreshBetRate(GuessBetView guessbetview) {
		guessbetview.updateRate();
	}

	public static int getCurrentLikesLeft(GuessBetView guessbetview) {
		return guessbetview.mCurrentLikesLeft;
	}

	public static int getCurrentLikes(GuessBetView guessbetview) {
		return guessbetview.mCurrentLikes;
	}

	public static SoftKeyboardListener getSoftKeyboardLsner(GuessBetView guessbetview) {
		return guessbetview.mSoftKeyboardLsner;
	}

	public static EditText getEdtGuessBetNum(GuessBetView guessbetview) {
		return guessbetview.mEdtGuessBetNum;
	}

	public static Context getBetContext(GuessBetView guessbetview) {
		return guessbetview.mContext;
	}

	public static BetInfoCallback getIBetInfoCallBack(
			GuessBetView guessbetview) {
		return guessbetview.mIBetInfoCallBack;
	}

	private boolean isEnable = false;

	public static class BetInfo {
		public int direction;

		public int amount;

		public float rate;

		public BetInfo(int direction, int amount, float rate) {
			super();
			this.direction = direction;
			this.amount = amount;
			this.rate = rate;
		}
	}

	public interface BetInfoCallback {
		void onBetInfo(BetInfo betInfo);
	}

	public interface SoftKeyboardListener {
		void onSoftKeyboardShow();

		void onSoftKeyboardHide();
	}

	public GuessBetView(Context context) {
		this(context, null);
	}

	public GuessBetView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GuessBetView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		inflate(mContext, R.layout.widget_guess_bet, this);
		bindViews();
		initDefaultState();
	}

	/**
	 * Starts on rise with a zero amount, then runs setupView on fixed info with 100 likes per side
	 * and 20 likes left, which shows odds of 300/100 = 3.0, and marks the rise button selected.
	 */
	private void initDefaultState() {
		// 默认方向为涨（6）
		mCurrentBetInfo = new BetInfo(6, 0, 0);
	
	
	StockBaseAndPredictInfo date = new StockBaseAndPredictInfo();
	date.date = "20160401";
	date.totalCount = 300L;
	date.plainLikes = 100;
	date.fallLikes = 100;
	date.riseLikes = 100;
	
	setupView(20,date);
	setButtonState(mBtnGuessBetRise, true);
	mBtnGuessBetRise.setSelected(true);
	}

	/**
	 * 设置竞猜信息
	 * 
	 * @param prel
	 *            剩余点赞数
	 * @param prelBean
	 *            竞猜信息
	 */
	public void setupView(int prel, StockBaseAndPredictInfo prelBean) {
		mPredictInfoData = prelBean;
		mCurrentLikesLeft = prel;
		
		mEdtGuessBetNum.addTextChangedListener(new GuessBetNumWatcher(this, prelBean));
		mEdtGuessBetNum.setOnClickListener(new GuessBetNumClickListener(this));

		mBtnGuessBetConfirm.setOnClickListener(new GuessBetConfirmClickListener(this));

		setNeedExtraYBi("0");

		setGuessBetAccountLeft(prel);
		setGuessBetDate(AwardFormatter.formatDate(mPredictInfoData.date));

		// The starting odds always use the rise count without pending likes, whatever direction is
		// selected. For example, 100 of 300 likes gives 3.0.
		mTotalLikes = prelBean.riseLikes + prelBean.plainLikes + prelBean.fallLikes;
		setGuessBetRate(calculateOdds(mPredictInfoData.riseLikes, mTotalLikes));

		// 已下注：显示下注结果并禁用操作
		if (prelBean.betState == 1) {
			// Only direction and amount are copied here. setUnable reads them to pick the
			// highlighted button and fill the amount field.
			mCurrentBetInfo.direction = prelBean.betDirection;
			mCurrentBetInfo.amount = prelBean.betAmount;
			setUnable();
		}

	}


	public void setSoftKeyboardLsner(SoftKeyboardListener softKeyboardLsner) {
		this.mSoftKeyboardLsner = softKeyboardLsner;
	}

	public void setIBetInfoCallBack(BetInfoCallback iBetInfoCallBack) {
		this.mIBetInfoCallBack = iBetInfoCallBack;
	}

	
	public void setGuessBetDate(String date) {
		mTvGuessBetDate.setText(String.format(Locale.CHINA,
				mContext.getString(2131165389), date));
	}
	

	
	/**
	 * 更新赔率
	 * 
	 * @param odds 赔率
	 */
	public void setGuessBetRate(double odds) {
		// odds + "" uses Java's double text, so 3.0 shows as "3.0" and 10.0 as "10.0".
		mBtnGuessBetRateTip.setText(String.format(Locale.CHINA,
				mContext.getString(2131165395), odds
						+ ""));
	}

	public void setGuessBetAccountLeft(long accountLeft) {
		// The count is narrowed to int for storage, while the text shows the full long. The
		// formatted string goes through Html.fromHtml, so markup in the resource renders as styled
		// text.
		mCurrentLikesLeft = (int) accountLeft;
		mTvGuessBetAccountLeft.setText(Html.fromHtml(String.format(Locale.CHINA,
				mContext.getString(2131165387), accountLeft)));
	}

	public void setNeedExtraYBi(String val) {
	}

	@Override
	public void onClick(View v) {
		// Each case selects exactly one of the three buttons, keeps all three enabled, stores the
		// direction code and recomputes the odds.
		switch (v.getId()) {
		case R.id.btn_guess_bet_rise:
			mCurrentBetInfo.direction = 6;
			setButtonState(mBtnGuessBetRise, true);
			setButtonState(mBtnGuessBetFall, false);
			setButtonState(mBtnGuessBetPlain, false);
			updateRate();
			break;

		case R.id.btn_guess_bet_plain:
			mCurrentBetInfo.direction = 8;
			setButtonState(mBtnGuessBetRise, false);
			setButtonState(mBtnGuessBetFall, false);
			setButtonState(mBtnGuessBetPlain, true);
			updateRate();
			break;
		case R.id.btn_guess_bet_fall:
			mCurrentBetInfo.direction = 7;
			setButtonState(mBtnGuessBetRise, false);
			setButtonState(mBtnGuessBetFall, true);
			setButtonState(mBtnGuessBetPlain, false);
			updateRate();
			break;
		}
	}

	/* 方向：6 涨，8 平，7 跌 */
	private void updateRate() {
		// The pending likes are added to both the chosen side and the total, as if already placed.
		// For example, rise 100, total 300 and pending 50 gives 350/150 = 2.33, shown as 2.3. Any
		// other direction leaves the text unchanged.
		if (mCurrentBetInfo.direction == 6) {
			setGuessBetRate(calculateOdds(mPredictInfoData.riseLikes
					+ mCurrentLikes, mTotalLikes + mCurrentLikes));
		} else if (mCurrentBetInfo.direction == 8) {
			setGuessBetRate(calculateOdds(mPredictInfoData.plainLikes
					+ mCurrentLikes, mTotalLikes + mCurrentLikes));
		} else if (mCurrentBetInfo.direction == 7) {
			setGuessBetRate(calculateOdds(mPredictInfoData.fallLikes
					+ mCurrentLikes, mTotalLikes + mCurrentLikes));
		}
	}

	/**
	 * The odds are the total divided by this side's likes, rounded to one decimal and clamped to
	 * 1.1 through 10.0. No likes at all gives the default 1.2, and a side with no likes gets the
	 * 10.0 cap.
	 */
	private static double calculateOdds(long currentBet, long totalBet) {

		double finalOdds = ODDS_DEFAULT;

		if (totalBet <= 0) {

			finalOdds = ODDS_DEFAULT;

		} else { // total bet > 0;

			if (currentBet > 0) { // total bet > 0, this bet > 0
				// Scaling by 10, rounding and dividing by 10.0 keeps one decimal. For example,
				// 300/110 = 2.727 becomes 27.27, rounds to 27 and returns 2.7, while 1000/30 =
				// 33.3 is capped to 10.0.
				finalOdds = (int) Math.round(1.0 * totalBet / currentBet * 10) / 10.0;

				if (finalOdds > ODDS_MAX) {
					finalOdds = ODDS_MAX;
				} else if (finalOdds < ODDS_MIN) {
					finalOdds = ODDS_MIN;
				}
			} else {
				finalOdds = ODDS_MAX; // current bet == 0
			}

		}
		return finalOdds;
	}

	private void bindViews() {
		mTvGuessBetDate = (TextView) findViewById(R.id.tv_guess_bet_date);

		mBtnGuessBetRise = (Button) findViewById(R.id.btn_guess_bet_rise);
		mBtnGuessBetPlain = (Button) findViewById(R.id.btn_guess_bet_plain);
		mBtnGuessBetFall = (Button) findViewById(R.id.btn_guess_bet_fall);
		mEdtGuessBetNum = (EditText) findViewById(R.id.edt_guess_bet_num);
		mTvGuessBetAccountLeft = (TextView) findViewById(R.id.tv_guess_bet_account_left);
		mBtnGuessBetExtraPay = (TextView) findViewById(R.id.btn_guess_bet_extra_pay);
		mBtnGuessBetRateTip = (TextView) findViewById(R.id.btn_guess_bet_rate_tip);
		mTvGuessBetDone = (TextView) findViewById(R.id.tv_guess_bet_done);
		mTvGuessBet = (TextView) findViewById(R.id.tv_guess_bet);
		mTvGuessBetZan = (TextView) findViewById(R.id.tv_guess_bet_zan);
		mBtnGuessBetConfirm = (Button) findViewById(R.id.btn_guess_bet_confirm);

		// Only the direction buttons use this view's onClick. The input field and the confirm
		// button get their listeners in setupView.
		mBtnGuessBetRise.setOnClickListener(this);
		mBtnGuessBetPlain.setOnClickListener(this);
		mBtnGuessBetFall.setOnClickListener(this);
	}

	
	/**
	 * Locks the panel for a placed bet. The chosen side gets the raised background and all three
	 * buttons are disabled and deselected. The amount field shows the stored amount and is
	 * disabled, and the done label replaces the confirm button. The balance and extra pay views
	 * are hidden but still take up their space.
	 */
	public void setUnable() {
		if (mCurrentBetInfo.direction == 6) {
			mBtnGuessBetRise.setBackgroundResource(R.drawable.icon_guess_raised);
		} else if (mCurrentBetInfo.direction == 8) {
			mBtnGuessBetPlain.setBackgroundResource(R.drawable.icon_guess_raised);
		} else if (mCurrentBetInfo.direction == 7) {
			mBtnGuessBetFall.setBackgroundResource(R.drawable.icon_guess_raised);
		}

		setButtonEnable(mBtnGuessBetRise);
		setButtonEnable(mBtnGuessBetFall);
		setButtonEnable(mBtnGuessBetPlain);

		mEdtGuessBetNum.setEnabled(false);
		mEdtGuessBetNum.setText(String.valueOf(mCurrentBetInfo.amount));
		mTvGuessBetDone.setVisibility(View.VISIBLE);
		mBtnGuessBetConfirm.setVisibility(View.GONE);

		mTvGuessBetAccountLeft.setVisibility(View.INVISIBLE);
		mBtnGuessBetExtraPay.setVisibility(View.INVISIBLE);

	
		mTvGuessBet.setTextColor(getResources().getColor(R.color.color_gray));
		mTvGuessBetZan.setTextColor(getResources().getColor(R.color.color_gray));
	}

	/**
	 * Disables the button, clears its selection and grays its text, so in the locked state only
	 * the background marks the chosen side.
	 */
	private void setButtonEnable(Button button) {
		button.setEnabled(false);
		button.setSelected(false);
		button.setTextColor(getResources().getColor(R.color.color_gray));
	}

	/**
	 * Keeps the button enabled and gives the selected one white text and the others the odds
	 * color.
	 */
	private void setButtonState(Button button, boolean isSelected) {
		button.setEnabled(true);
		button.setSelected(isSelected);
		button.setTextColor(getResources().getColor(
				isSelected ? R.color.white : R.color.color_guess_bet_odds));
	}

}
