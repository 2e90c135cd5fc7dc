/*
 * Stores the display settings for a camera preview that wraps a CameraClient: encode size, scale
 * mode, picture and surface sizes, orientation and rotation angle. The setters only store values.
 * onSizeChanged, and setOrientation when asked, then call adjustScale so the stored values are
 * applied again. Screenshots come straight from the camera client.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.duowan.mobile.Constant;

import unnamed.VideoFormat;

public class YVideoPreview extends VideoPreview {

	CameraClient mCameraClient;

	VideoFormat.Size mEncodeSize;
	Constant.ScaleMode mScaleMode = Constant.ScaleMode.AspectFit;
	int mPicWidth = 0;
	int mPicHeight = 0;
	int mSurfaceWidth = 0;
	int mSurfaceHeight = 0;
	YSpVideoView.OrientationType mOrientationType = YSpVideoView.OrientationType.Normal;
	/**
	 * The rotation stays at 90 degrees until setOrientation supplies another angle.
	 */
	int mRotateAngle = 90;

	public YVideoPreview(Context context, CameraClient camera){
		super(context);
		mCameraClient = camera;
	}
	
	public void setPicSize(int w, int h, int w2, int h2){
		mPicWidth = w;
		mPicHeight = h;
		
	}
	
	public VideoFormat.Size getVideoEncodeSize(){
		return mEncodeSize;
	}
	public void setVideoEncodeSize(VideoFormat.Size size) {
		mEncodeSize = size;
	}


	public void setSurfaceSize(int w, int h){
		mSurfaceWidth = w;
		mSurfaceHeight = h;
	}
	
	public void setScaleMode(Constant.ScaleMode mode) {
		mScaleMode = mode;
	}
	
	public Constant.ScaleMode getScaleMode() {
		return mScaleMode;
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The laid-out view size overwrites any value from setSurfaceSize, so adjustScale sees the
		// real surface dimensions.
		mSurfaceWidth = w;
		mSurfaceHeight = h;
		adjustScale();
		
	}
	
	public void setOrientation(YSpVideoView.OrientationType orientationType, int rotateAngle,boolean isAdjustSurface){

		mOrientationType = orientationType;
		mRotateAngle = rotateAngle;
		// Passing false only records the orientation, and scaling takes effect on the next
		// adjustScale call.
		if(isAdjustSurface){
			adjustScale();
		}
	}
	
	public void adjustScale(){
		
	}
	
	public Bitmap getPreviewScreenshot() {
		return mCameraClient.getPreviewScreenshot();
	}
}
