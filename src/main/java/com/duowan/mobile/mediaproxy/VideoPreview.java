/*
 * A SurfaceView for video preview that, once given an aspect ratio, measures itself to that ratio
 * by enlarging one side of the space it is offered.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class VideoPreview extends SurfaceView  
{
	//original aspect ratio, 0.0 means don't care.
	private float aspectRatio = 0.0f;
	
	public VideoPreview(Context context) 
	{
		super(context);
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	public void setAspectRatio(float aspectRatio){
		// Layout is redone only when the ratio actually changes.
		if ( this.aspectRatio != aspectRatio ){
			this.aspectRatio = aspectRatio;
			requestLayout();
			invalidate();
		}
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		if ( aspectRatio != 0 ){
			float calculatedWidth = View.MeasureSpec.getSize(widthMeasureSpec);
	    	float calculatedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
	    	// With 1080x1080 offered and ratio 1.778, the width grows to 1920. With 1920x800
	    	// offered, the height grows to 1080, so the result can exceed the space offered.
	    	if ( ( calculatedWidth / calculatedHeight ) > this.aspectRatio) {
	    		calculatedHeight = calculatedWidth / this.aspectRatio;
	    	}
	    	else {
	    		calculatedWidth = this.aspectRatio * calculatedHeight;
	    	}
	    	setMeasuredDimension((int) calculatedWidth, (int) calculatedHeight); 
	    	return;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
