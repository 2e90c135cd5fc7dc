/*
 * Wraps a native render-frame context: the constructor creates it, linkToStream and
 * unLinkFromStream attach it to or detach it from a pair of stream ids, and render asks native
 * code for a frame. A direct ByteBuffer, its size and a YUV plane layout sit in fields that change
 * only through the public createByteBufferIfNeed and setYUVBufferInfo, and the getters expose
 * them. release frees the native context and drops the buffer.
 */
package com.duowan.mobile.mediaproxy;

import android.util.Log;

import java.nio.ByteBuffer;

import unnamed.Logger2;

public class RenderFrameBuffer{
	
	/**
	 * Native handle: -1 until the constructor stores the value from
	 * createRenderFrameBufferContext, and 0 after release.
	 */
	private long mContext = -1;
	private ByteBuffer mFrameBuffer = null;
	private int mWidth = 0;
	private int mHeight = 0;
	private int mPixWidth = 0;
    
	/* Only used in YUV 
	 * 0: RGB
	 * 1: NV12
	 * 2: I420
	 * 3: RGB565
	*/
	private int mFrameFormat = 4;
	/**
	 * Plane sizes and offsets, stored exactly as given to setYUVBufferInfo; they stay 0 until that
	 * call.
	 */
	private int mWidthY  = 0;
	private int mHeightY = 0;
	private int mWidthUV  = 0;
	private int mHeightUV = 0;
	private int mOffsetY = 0;
	private int mOffsetU = 0;
	private int mOffsetV = 0;
	
	public static final int FORMAT_RGB          = 0;
	public static final int FORMAT_NV12         = 1;
	public static final int FORMAT_I420         = 2;
	public static final int FORMAT_RGB565     = 3;
	public static final int FORMAT_UNKNOWN    = 4;
										
    
	
	public RenderFrameBuffer(boolean renderRGB){
		
		// Without RGB rendering the format starts as FORMAT_RGB565; otherwise it stays
		// FORMAT_UNKNOWN until setYUVBufferInfo sets one.
		if ( !renderRGB) {		
		    mFrameFormat = FORMAT_RGB565;
		}
		
		mContext = createRenderFrameBufferContext(renderRGB);
	}
	
	public boolean linkToStream(long streamA, long streamB){
		// Native code signals success with 0, so any other status becomes false.
		return (linkToVideoStream(mContext, streamA, streamB) == 0);
	}
	
	public boolean unLinkFromStream(long streamA, long streamB){
		return (unLinkFromVideoStream(mContext, streamA, streamB) == 0);
	}
	
	public boolean render(){
		return renderFrame(mContext);
	}
	
	public ByteBuffer getFrame(){
		return mFrameBuffer;
	}
	
	public int getWidth(){
		return mWidth;
	}
	
	public int getHeight(){
		return mHeight;
	}
		
	public int getPixWidth() {
		return mPixWidth;
	}
	
	public int getFrameFormat() {
		return mFrameFormat;
	}
		
	public int getWidthY() {
		return mWidthY;
	}
	
	
	public int getHeightY() {
		return mHeightY;
	}
	
	public int getWidthUV() {
		return mWidthUV;
	}
	
	public int getHeightUV() {
		return mHeightUV;
	}
	
	public int getOffsetY() {
		return  mOffsetY;
	}
	
	public int getOffsetU() {
		return mOffsetU;
	}
	
	public int getOffsetV() {
		return mOffsetV;
	}
	
	public ByteBuffer createByteBufferIfNeed(int bufWidth, int bufHeight, int pixelBits, int pixelWidth) {
		// Reallocates only on a new width or height or a missing buffer; a new pixelWidth alone is
		// not recorded.
		if(mWidth != bufWidth || mHeight != bufHeight || mFrameBuffer == null){
			mWidth = bufWidth;
			mHeight = bufHeight;
			mPixWidth = pixelWidth;
			Log.d("createByteBufferIfNeed","width "+mWidth + " height "+mHeight + " pixwidth "+pixelWidth);
			try{
		    	// Size is pixelBits/8 bytes per pixel times width times height, e.g. 32 bits at
		    	// 320x240 gives 4*320*240 = 307200 bytes.
		    	mFrameBuffer = ByteBuffer.allocateDirect(pixelBits / 8 * mWidth * mHeight);
			}
			catch(Throwable e){
				// On allocation failure the error is logged and the earlier buffer, or null, is
				// returned.
				Logger2.e(this, e.getMessage());
			}
		}
		
		return mFrameBuffer;
	}
	
	public void setYUVBufferInfo(int format, int widthY, int heightY, int widthUV, int heightUV, int offsetY, int offsetU, int offsetV) {
		mFrameFormat = format;
		
		mWidthY  = widthY;
		mHeightY = heightY;
		mWidthUV  = widthUV;
		mHeightUV = heightUV;
		
		mOffsetY = offsetY;
		mOffsetU = offsetU;
		mOffsetV = offsetV;
	}
	
	public void release(){
		// Native release runs before the handle is zeroed, so it still receives the live context.
		release(mContext);
		mFrameBuffer = null;
		mContext = 0;
	}
	
	public long getContext()
	{
		return mContext;
	}
	
	private native boolean renderFrame(long contex);
	private native long    createRenderFrameBufferContext(boolean renderRGB);
	private native int     linkToVideoStream(long context, long streamA, long streamB);
	private native int     unLinkFromVideoStream(long context, long streamA, long streamB);
	private native void    release(long context);
	
}
