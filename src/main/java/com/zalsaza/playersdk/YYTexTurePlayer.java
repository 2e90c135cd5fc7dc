/*
 * Connects a BasePlayer to a TextureView, either one it creates or one the caller supplies. When
 * the texture becomes available, it wraps the SurfaceTexture in a Surface and keeps it in
 * mSurface. That same Surface is passed to the base class's created, changed and destroyed calls.
 * updateView picks one of two paths: with scaling enabled it hands the sizes to setViewScale,
 * otherwise it resizes the view's layout params.
 */
package com.zalsaza.playersdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalsaza.playersdk.log.YYPlayerLog;

public class YYTexTurePlayer extends BasePlayer implements TextureView.SurfaceTextureListener,BasePlayer.UpdateLayOut{
	
	public final static String TAG =  "YYTexTurePlayer";
	
   private  TextureView m_SurfaceView = null;
   private Surface mSurface = null;
	
	/**
	 * Creates its own TextureView and registers for its texture events, so nothing is rendered
	 * until the view is attached to a window.
	 */
	public YYTexTurePlayer(Context context, Bundle bundle) {
		super(context,bundle);
		setUpdateLayOut(this);
		m_SurfaceView = new TextureView(context);
		m_SurfaceView.setSurfaceTextureListener(this);
	}
	
	/**
	 * If the supplied view is null, no listener is registered.
	 */
	public YYTexTurePlayer(Context context, Bundle bundle,TextureView surfaceView) {
		super(context,bundle);
		setUpdateLayOut(this);	
		
		m_SurfaceView =surfaceView;
		if(m_SurfaceView!=null)
		    m_SurfaceView.setSurfaceTextureListener(this);
	}
	
	/**
	 * The scale flag is set only after the delegated constructor has finished.
	 */
	public YYTexTurePlayer(Context context, Bundle bundle,boolean sacleEnable) {
		this(context,bundle);
		setScaleEnable(sacleEnable);
	}
	public YYTexTurePlayer(Context context, Bundle bundle,TextureView surfaceView,boolean sacleEnable) {
		this(context,bundle,surfaceView);
		setScaleEnable(sacleEnable);
	}

	@Override
	public View getView() {
		return m_SurfaceView;
	}

	@Override
	public void invalidateSurfaceLayout(int width, int height,
			int nFixedWidth, int nFixedHeight) {
		if (m_SurfaceView != null) {
			YYPlayerLog.debug(this,"invalid surface. width="+ width +" height="+height);

			ViewGroup.LayoutParams layoutParams = m_SurfaceView.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
						
			if(layoutParams instanceof FrameLayout.LayoutParams && mCurrentSize!=0){
				if(m_horizontal)
					((FrameLayout.LayoutParams)layoutParams).gravity =  Gravity.TOP | Gravity.START;
				else{
					((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER;
				}
			}
			m_SurfaceView.setLayoutParams(layoutParams);
			m_SurfaceView.invalidate();
		}
		
	}
	@Override
	public void updateView(int nVideoWidth, int nVideoHeight, int nRenderWidth,
			int nRenderHeight) {
		// With scaling enabled, the layout params are left as they are and the sizes go to
		// setViewScale instead.
		if(getScaleEnable()){
			this.setViewScale(0,nVideoWidth, nVideoHeight, nRenderWidth ,nRenderHeight);
		}
		else  invalidateSurfaceLayout(nVideoWidth, nVideoHeight, nRenderWidth,
				   nRenderHeight);
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
			int height) {
		// The texture already has a size when it becomes available, so surfaceChanged follows
		// surfaceCreated at once with that size.
		mSurface = new Surface(surface);
		surfaceCreated(mSurface);

		surfaceChanged(mSurface, 0, width, height);	
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {		
		
        // The base class is told about the loss before the Surface is released. Returning true
        // lets TextureView release the SurfaceTexture itself.
        surfaceDestroyed(mSurface);
        mSurface.release();
		return true;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
			int height) {
		// Reuses the Surface built in onSurfaceTextureAvailable rather than wrapping the texture
		// again.
		surfaceChanged(mSurface, 0, width, height);	
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}


}
