/*
 * Supplies the default pull-to-refresh header: the base loading layout shows default_ptr_refresh
 * as its starting drawable, and on release-to-refresh this class swaps in default_ptr_download.
 * The other state callbacks are intentionally empty, so no animation or text change happens during
 * pull, refresh or reset.
 */
package com.yy.a.widget.pulltorefresh.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.yy.a.widget.pulltorefresh.PullToRefreshBase;

import com.yy.a.fe.R;

public class DefaultLoadingLayout extends LoadingLayout {

	/**
	 * Kept only to look up the release drawable in onReleaseToRefresh.
	 */
	private Context mContext;

	public DefaultLoadingLayout(Context context, PullToRefreshBase.Mode mode,
			PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);
		mContext = context;
		// CENTER_INSIDE scales the drawable down to fit the header image without cropping.
		mHeaderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}

	@Override
	protected void onPull(float scaleOfLayout) {
	}

	@Override
	protected int getDefaultDrawableResId() {
		return R.drawable.default_ptr_refresh;
	}

	@Override
	protected void onPullToRefresh() {
	}

	@Override
	protected void onRefreshing() {
	}

	@Override
	protected void onReleaseToRefresh() {
		// The only callback here that changes the image; the empty ones below leave it as set.
		setLoadingDrawable(mContext.getResources().getDrawable(R.drawable.default_ptr_download));
	}

	@Override
	protected void onReset() {
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {
	}

}
