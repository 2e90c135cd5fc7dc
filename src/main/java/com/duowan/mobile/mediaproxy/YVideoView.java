/*
 * Shows video from native streams in a SurfaceView by driving a native view context that init
 * creates and release frees. Surface callbacks forward the surface, its size and its created or
 * destroyed state to that context. The setters pass scale mode, rotation and clear color through,
 * and linkToVideo attaches stream pairs, reporting success when native code returns 0. A separate
 * bitmap path has callers fill the direct ByteBuffer from createByteBuffer and then call
 * drawCanvas, which copies it into a Bitmap and paints it on the surface; createByteBuffer must
 * come first, or drawCanvas logs and returns.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.mobile.Constant;

import java.nio.ByteBuffer;

import unnamed.Logger2;

public class YVideoView extends SurfaceView implements SurfaceHolder.Callback, YSpVideoView
{
	public static final int kRotateAngle0   = 0; 
	public static final int kRotateAngle90  = 1; 
	public static final int kRotateAngle180 = 2; 
	public static final int kRotateAngle270 = 3; 
	public static final int kScaleModeFillParent   = 0;  ///scale to fill view, maybe lose original view port.
	public static final int kScaleModeAspectFit    = 1; ///scale to fit view, no lose of original view port.
	public static final int kScaleModeClipToBounds = 2;///like kScaleModeAspectFit, but clip according to bounds.
	private static final int kSurfaceCreated       = 0;
	private static final int kSurfaceDestroyed     = 1;
	
	/**
	 * Native view handle from CreateView, passed to each later native call; 0 after release.
	 */
	private long context = 0;	
	/**
	 * Last color from setClearColor, kept for the canvas clear in drawCanvas.
	 */
	private int bgColor = 0;
	private Bitmap drawBmp = null;
	private ByteBuffer bmpByteBuffer = null;
	/**
	 * Size of the bitmap made by createByteBuffer; drawCanvas uses picHeight as the source height.
	 */
	private int picWidth = 0;
	private int picHeight = 0;
	private PlayNotify.PlayListner playListener = null;
	
	/**
	 * Must be set by the caller before getVideoScreenshot, which returns null while either is 0.
	 */
	public int screenshotWidth = 0;
	public int screenshotHeight = 0;
	
	public YVideoView(Context context)
	{
		super(context);	
		this.init(true);
	}
	
	public YVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);	
		this.init(true);
	}
	
	public YVideoView(Context context, boolean hasBackend)
	{
		super(context);
		this.init(hasBackend);
	}

	private void init(boolean hasBackend)	
	{
		getHolder().addCallback(this);  
		setFocusable(true);
		// Called from the constructor before layout, so getWidth() and getHeight() are 0 here; the
		// real size arrives later through surfaceChanged.
		this.context = this.CreateView(getWidth(), getHeight(), hasBackend);
	}
	
	public void release()
	{
		Logger2.b("wind", "yvideoview Release is called");
		// Removing the callback first stops surface events from reaching the native context once
		// it is freed.
		getHolder().removeCallback(this);
		if(this.drawBmp != null){
			this.drawBmp.recycle();
			this.drawBmp = null;
			this.bmpByteBuffer = null;
		}
		this.ReleaseView(this.context);
		this.context = 0;
		if(this.drawBmp != null){
			this.drawBmp.recycle();
			this.drawBmp = null;
			this.bmpByteBuffer = null;
		}
	}
	
	public long getViewContext(){
		return this.context;
	}
	
	//scale mode
	public boolean setScaleMode(int newScaleMode){
		return this.SetScaleMode(this.context, newScaleMode);
	}
	
	//rotate angle
	public boolean setRotateAngle(int rotateAngle){
		return this.SetRotageAngle(this.context, rotateAngle);
	}
	
	//clear color
	public boolean setClearColor(int backColor){
		this.bgColor = backColor;
		// Alpha is dropped and each channel is cast to byte, keeping its low 8 bits, so a red of
		// 200 is passed as -56.
		return this.SetClearColor(this.context, (byte) Color.red( backColor ), (byte) Color.green( backColor ), (byte) Color.blue( backColor ));
	}
	
	//link to video
	public boolean linkToVideo(long streamA, long streamB){
		return (this.LinkToVideoStream(this.context, streamA, streamB) == 0);
	}
	
	public boolean unlinkFromVideo(long streamA, long streamB){
		return (this.UnlinkFromVideoStream(this.context, streamA, streamB) == 0);
	}
	
	//YSpVideoView: the same calls under the engine's names
	public void setScaleMode(Constant.ScaleMode mode){
		// The ordinal is passed as the int mode, so the enum's declaration order must line up with
		// kScaleModeFillParent, kScaleModeAspectFit and kScaleModeClipToBounds (0, 1, 2).
		setScaleMode(mode.ordinal());
	}
	
	public boolean linkToStream(long userGroupId, long streamId){
		return linkToVideo(userGroupId, streamId);
	}
	
	public boolean unLinkFromStream(long userGroupId, long streamId){
		return unlinkFromVideo(userGroupId, streamId);
	}
	
	public void setPlayListner(PlayNotify.PlayListner listener){
		this.playListener = listener;
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{	
		Logger2.c(this, "Surface created, context: %d.", this.context);
		// The surface is handed over before the state is marked created.
		this.ChangeSurface(this.context, holder.getSurface());
		this.SetSurfaceState(this.context, kSurfaceCreated);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) 
	{	
		Logger2.c(this, "change frame, width: %d, height: %d, context: %d", width, height, this.context);
		// The drawing frame always starts at the origin and takes the surface's new width and
		// height.
		this.ChangeFrame(this.context, 0, 0 , width, height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)  
	{
		Logger2.c(this, "Surface destroyed, context: %d.", this.context);
		this.SetSurfaceState(this.context, kSurfaceDestroyed);
	}
	
	///BITMAP draw.
	public ByteBuffer createByteBuffer(int width, int height, int pixelBits){
		ByteBuffer retBuffer = null;
		// Any earlier bitmap is recycled and its buffer dropped, so each call yields a fresh
		// bitmap and buffer.
		if(this.drawBmp != null){
			this.drawBmp.recycle();
			this.drawBmp = null;
			this.bmpByteBuffer = null;
		}
		this.picWidth = width;
		this.picHeight = height;
		// 32 bits maps to ARGB_8888 and 16 bits to RGB_565.
		if(pixelBits == 32){
			this.drawBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		else if(pixelBits == 16){
			this.drawBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		}
		else{
			// Any other depth returns null and leaves no bitmap, so drawCanvas will refuse to
			// draw.
			return retBuffer;
		}
		
		if(this.bmpByteBuffer != null){
			retBuffer = this.bmpByteBuffer;
		}
		else{
			try{
			    // Holds pixelBits/8 bytes per pixel, e.g. 16 bits at 640x360 gives 2*640*360 =
			    // 460800 bytes, the bitmap's own size.
			    this.bmpByteBuffer = ByteBuffer.allocateDirect(pixelBits / 8 * width * height);			    	
			    retBuffer = this.bmpByteBuffer;
			}
			catch(Throwable e){
				Logger2.e(this, e.getMessage());
			}
		}
		return retBuffer;
	}
	
	public Bitmap getVideoScreenshot(){
		Bitmap bp = null;
		byte[] rgba = this.GetCurrentPictureData(this.context);
		if(rgba != null && this.screenshotWidth > 0 && this.screenshotHeight > 0)
		{
			bp = Bitmap.createBitmap(this.screenshotWidth, this.screenshotHeight, Bitmap.Config.ARGB_8888);
			// copyPixelsFromBuffer needs at least 4*width*height bytes here, or it throws.
			bp.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));	
		}
		
		return bp;
	}
	
	public void drawCanvas(int scaleleft, int scaletop, int scalewidth, int scaleheight, int drawBufferWidth){
		if(this.bmpByteBuffer == null){
			Logger2.e(this, "Invalid draw canvas request, byte buffer is not found!");
			return;
		}
		if(this.drawBmp == null || this.drawBmp.isRecycled()){
			Logger2.e(this, "Invalid draw canvas request, draw bitmap is not found!");
			return;
		}
		
		// Rect takes left, top, right, bottom, so drawBufferWidth and picHeight are the source's
		// right and bottom edges, and scalewidth and scaleheight act as the destination's right
		// and bottom coordinates.
		Rect srcRect = new Rect(0, 0, drawBufferWidth, this.picHeight);
		Rect destRect = new Rect(scaleleft, scaletop, scalewidth, scaleheight);
		
		try{
			// copyPixelsFromBuffer reads from the current position and advances it, so without the
			// rewind the next frame would start at the buffer's end.
			this.bmpByteBuffer.rewind();
		    this.drawBmp.copyPixelsFromBuffer(this.bmpByteBuffer);
		    Canvas canvas = this.getHolder().lockCanvas();
		    if(canvas != null){
		    	// CLEAR mode wipes the canvas to transparent, whatever bgColor holds.
		    	canvas.drawColor(bgColor, PorterDuff.Mode.CLEAR);
		    	canvas.drawBitmap(this.drawBmp, srcRect, destRect, null);
		    	// Only a canvas that was locked is posted; a null canvas is just logged.
		    	this.getHolder().unlockCanvasAndPost(canvas);
		    }
		    else{
		    	Logger2.e(this, "Lock canvas failed!");
		    }
		}
		catch(Throwable e){
			// Any failure in copying or drawing is logged and the frame is skipped.
			Logger2.e(this, e.getMessage());
		}
	}
	
	//	Native methods	
	private native long CreateView(int frameWidth, int frameHeight, boolean hasBackend);
	private native void SetSurfaceState(long context, int surfaceState);
	private native boolean SetScaleMode(long context, int newScaleMode);
	private native boolean SetRotageAngle(long context, int rotateAngle);
	private native boolean SetClearColor(long context, byte r, byte g, byte b);
	private native int LinkToVideoStream(long context, long streamA, long streamB);
	private native int UnlinkFromVideoStream(long context, long streamA, long streamB);
	private native void ChangeSurface(long context, Object surface);
	private native void ChangeFrame(long context, int x, int y, int w, int h);
	private native void ReleaseView(long context);
	private native byte[] GetCurrentPictureData(long context);
}
