/*
 * Hosts a single video rendering view inside a FrameLayout and picks which implementation to
 * build. Each constructor adds a plain SurfaceView as a placeholder child. clearAndCreateNewView
 * removes every child, applies the hardware codec config, adds a YTX, GL or basic view with
 * keep-screen-on set, and stores it in mVideoView. getExistingView returns that stored view, or
 * finds one among the children.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.duowan.mobile.media.H264DecRender;
import com.duowan.mobile.mediaproxy.glutils.tools.GLVersionUtils;
import com.duowan.mobile.mediaproxy.glvideo.YGLVideoView;
import com.medialib.video.HwCodecConfig;

import unnamed.Logger2;

public class YVideoViewLayout extends FrameLayout {
	
	
	/**
	 * Holds the last view built or found, which is also the view both create methods return.
	 */
	YSpVideoView mVideoView= null;


	public YVideoViewLayout(Context context,AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.addView(new SurfaceView(context));
	}

	public YVideoViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.addView(new SurfaceView(context));
	}

	public YVideoViewLayout(Context context) {
		super(context);
		this.addView(new SurfaceView(context));
	}

	// hintType: 1 selects the YTX view, 0 the GL view (falling back to the plain surface view)
	public YSpVideoView clearAndCreateNewView(int hintType){
		removeAllViews();
		// The hardware config is applied before any branch, so the decoder check in the
		// no-argument overload reads the current settings.
		HwCodecConfig.applyHardwareConfig();

		if(hintType == 1){
			
			YTXVideoView ytxView = new YTXVideoView(getContext());
			this.addView(ytxView);
			ytxView.setKeepScreenOn(true);
			mVideoView = ytxView;
			Logger2.info(this,"YSpVideoView: YTXVideoView selected");
			
		}else if(hintType == 0 && GLVersionUtils.isGLES20Supported()){

			YGLVideoView ygl = new YGLVideoView(getContext());
			this.addView(ygl);
			ygl.setKeepScreenOn(true);
			mVideoView = ygl;
			Logger2.info(this,"YSpVideoView: YGLVideoView selected");
			
		}else if(hintType == 0){

			YVideoView yv = new YVideoView(getContext());
			this.addView(yv);
			yv.setKeepScreenOn(true);
			mVideoView = yv;
			Logger2.info(this,"YSpVideoView: YVideoView selected");
			
		}

		return mVideoView;
	}
	
	/**
	 * Without a hint, a configured hardware H.264 decoder with an available H264DecRender selects
	 * YTX, otherwise GLES 2.0 selects GL, otherwise YVideoView. Exactly one view is added in every
	 * case.
	 */
	public YSpVideoView clearAndCreateNewView(){
		removeAllViews();
		HwCodecConfig.applyHardwareConfig();

		if(HwCodecConfig.isH264HardwareDecoder() && com.duowan.mobile.media.H264DecRender.IsAvailable()){
			
			YTXVideoView ytxView = new YTXVideoView(getContext());
			this.addView(ytxView);
			ytxView.setKeepScreenOn(true);
			mVideoView = ytxView;
			Logger2.info(this,"YSpVideoView: YTXVideoView selected");
			
		}else if(GLVersionUtils.isGLES20Supported()){

			YGLVideoView ygl = new YGLVideoView(getContext());
			this.addView(ygl);
			ygl.setKeepScreenOn(true);
			mVideoView = ygl;
			Logger2.info(this,"YSpVideoView: YGLVideoView selected");
			
		}else {

			YVideoView yv = new YVideoView(getContext());
			this.addView(yv);
			yv.setKeepScreenOn(true);
			mVideoView = yv;
			Logger2.info(this,"YSpVideoView: YVideoView selected");
			
		}

		return mVideoView;
	}
	public YSpVideoView getExistingView() {
		// When nothing is cached, the first child that is a YSpVideoView is cached and returned,
		// and null comes back if no child matches.
		if(mVideoView == null){
			int viewCount = this.getChildCount();
			for (int i = 0; i < viewCount; i++) {
				if(this.getChildAt(i) instanceof YSpVideoView){
					mVideoView = (YSpVideoView)this.getChildAt(i);
					return mVideoView;
				}
			}
			return null;
		}else {
			return mVideoView;
		}
	}
}
