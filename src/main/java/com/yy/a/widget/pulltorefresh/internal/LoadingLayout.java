package com.yy.a.widget.pulltorefresh.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

/**
 * The header (pull from start) or footer (pull from end) of a pull-to-refresh view: an icon, a progress wheel and
 * a label that follow the pull. Subclasses pick the icon and react to each step.
 */
public abstract class LoadingLayout extends FrameLayout {

	private final LinearLayout mInnerLayout;
	protected final ImageView mHeaderImage;
	protected final ProgressBar mHeaderProgress;
	private final TextView mHeaderText;
	private final TextView mSubHeaderText;

	protected final PullToRefreshBase.Mode mMode;
	protected final PullToRefreshBase.Orientation mScrollDirection;

	private CharSequence mPullLabel;
	private CharSequence mRefreshingLabel;
	private CharSequence mReleaseLabel;
	private Drawable mDefaultDrawable;
	private boolean mUseIntrinsicAnimation;

	public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
			TypedArray attrs) {
		super(context);
		mMode = mode;
		mScrollDirection = scrollDirection;
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int) (12 * density);

		mInnerLayout = new LinearLayout(context);
		mInnerLayout.setOrientation(LinearLayout.HORIZONTAL);
		mInnerLayout.setGravity(Gravity.CENTER);
		mInnerLayout.setPadding(padding, padding, padding, padding);

		FrameLayout iconFrame = new FrameLayout(context);
		int iconSize = (int) (24 * density);
		mHeaderImage = new ImageView(context);
		iconFrame.addView(mHeaderImage, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
		mHeaderProgress = new ProgressBar(context);
		mHeaderProgress.setIndeterminate(true);
		mHeaderProgress.setVisibility(View.GONE);
		iconFrame.addView(mHeaderProgress, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
		mInnerLayout.addView(iconFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		mHeaderText = new TextView(context);
		mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		mHeaderText.setTextColor(0xFF666666);
		texts.addView(mHeaderText);
		mSubHeaderText = new TextView(context);
		mSubHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		mSubHeaderText.setTextColor(0xFF999999);
		mSubHeaderText.setVisibility(View.GONE);
		texts.addView(mSubHeaderText);
		LinearLayout.LayoutParams textsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textsLp.leftMargin = padding;
		mInnerLayout.addView(texts, textsLp);

		int gravity = mode == PullToRefreshBase.Mode.PULL_FROM_END ? Gravity.TOP : Gravity.BOTTOM;
		if (scrollDirection == PullToRefreshBase.Orientation.HORIZONTAL) {
			gravity = mode == PullToRefreshBase.Mode.PULL_FROM_END ? Gravity.LEFT : Gravity.RIGHT;
		}
		addView(mInnerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));

		if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
			mPullLabel = context.getString(R.string.ptr_pull_up_label);
			mRefreshingLabel = context.getString(R.string.ptr_loading_more_label);
			mReleaseLabel = context.getString(R.string.ptr_release_up_label);
		} else {
			mPullLabel = context.getString(R.string.ptr_pull_label);
			mRefreshingLabel = context.getString(R.string.ptr_refreshing_label);
			mReleaseLabel = context.getString(R.string.ptr_release_label);
		}

		mDefaultDrawable = context.getResources().getDrawable(getDefaultDrawableResId());
		setLoadingDrawable(mDefaultDrawable);
		reset();
	}

	public final void setHeight(int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null) {
			lp.height = height;
			requestLayout();
		}
	}

	public final void setWidth(int width) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null) {
			lp.width = width;
			requestLayout();
		}
	}

	public final int getContentSize() {
		if (mScrollDirection == PullToRefreshBase.Orientation.HORIZONTAL) {
			return mInnerLayout.getWidth();
		}
		return mInnerLayout.getHeight();
	}

	public final void setLoadingDrawable(Drawable imageDrawable) {
		mHeaderImage.setImageDrawable(imageDrawable);
		mUseIntrinsicAnimation = imageDrawable instanceof AnimationDrawable;
		onLoadingDrawableSet(imageDrawable);
	}

	public void setPullLabel(CharSequence pullLabel) {
		mPullLabel = pullLabel;
	}

	public void setRefreshingLabel(CharSequence refreshingLabel) {
		mRefreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(CharSequence releaseLabel) {
		mReleaseLabel = releaseLabel;
	}

	public void setLastUpdatedLabel(CharSequence label) {
		mSubHeaderText.setText(label);
		mSubHeaderText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
	}

	public CharSequence getLabel() {
		return mHeaderText.getText();
	}

	public final void pull(float scaleOfLayout) {
		if (!mUseIntrinsicAnimation) {
			onPull(scaleOfLayout);
		}
	}

	public final void pullToRefresh() {
		mHeaderText.setText(mPullLabel);
		if (mHeaderImage.getDrawable() != mDefaultDrawable) {
			setLoadingDrawable(mDefaultDrawable);
		}
		onPullToRefresh();
	}

	public final void releaseToRefresh() {
		mHeaderText.setText(mReleaseLabel);
		onReleaseToRefresh();
	}

	public final void refreshing() {
		mHeaderText.setText(mRefreshingLabel);
		if (mUseIntrinsicAnimation) {
			((AnimationDrawable) mHeaderImage.getDrawable()).start();
		} else {
			mHeaderImage.setVisibility(View.INVISIBLE);
			mHeaderProgress.setVisibility(View.VISIBLE);
		}
		onRefreshing();
	}

	public final void reset() {
		mHeaderText.setText(mPullLabel);
		mHeaderImage.setVisibility(View.VISIBLE);
		mHeaderProgress.setVisibility(View.GONE);
		if (mUseIntrinsicAnimation) {
			((AnimationDrawable) mHeaderImage.getDrawable()).stop();
		}
		if (mHeaderImage.getDrawable() != mDefaultDrawable) {
			setLoadingDrawable(mDefaultDrawable);
		}
		onReset();
	}

	public final void hideAllViews() {
		mInnerLayout.setVisibility(View.INVISIBLE);
	}

	public final void showInvisibleViews() {
		mInnerLayout.setVisibility(View.VISIBLE);
	}

	protected abstract int getDefaultDrawableResId();

	protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

	protected abstract void onPull(float scaleOfLayout);

	protected abstract void onPullToRefresh();

	protected abstract void onRefreshing();

	protected abstract void onReleaseToRefresh();

	protected abstract void onReset();
}
