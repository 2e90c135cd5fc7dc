/*
 * Paces a loop to a target frame rate by sleeping away whatever time remains of each frame
 * interval.
 */
package com.duowan.mobile.mediaproxy.glutils.tools;

import android.os.SystemClock;

import unnamed.Logger2;

public class FPSLimiter {
	private long mFPSInterval = 0;
	private long mPreviousFrameTimeStamp = 0;

	public FPSLimiter(int fps) {
		// Integer division, so 30 fps gives a 33 ms interval.
		mFPSInterval = 1000 / fps;
	}

	public void limitFPS() {
		long timeCost, curTimeStamp;
		// 计算当前时间戳
		curTimeStamp = SystemClock.elapsedRealtime();
		// 计算当前消耗
		timeCost = curTimeStamp - mPreviousFrameTimeStamp;
		// 比较时间差与预估差，进行同步
		if(timeCost < mFPSInterval){
			try{
				Thread.sleep(mFPSInterval - timeCost);
			}catch(InterruptedException ex){
				Logger2.exception(this, ex);
			}
			// Advancing by exactly one interval keeps the frame cadence fixed. With an interval of
			// 33, a previous stamp of 1000 and now at 1010, the loop sleeps 23 ms and the stamp
			// becomes 1033.
			mPreviousFrameTimeStamp += mFPSInterval;
		}else{
			mPreviousFrameTimeStamp = curTimeStamp;
		}
	}
}
