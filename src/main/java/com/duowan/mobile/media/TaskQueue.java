package com.duowan.mobile.media;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* The TaskQueue class queue up Tasks in a dedicated thread
 * */
public class TaskQueue {
	private HandlerThread mThread = null;
	private Handler mHandler = null;
	private ExecutorService mExecutor = null;	
	private List<Long> mCancelList = null;
	
	private native void RunTask(long id, int what, int arg1);

	/* Task run by the handler or the executor */
	class RunningTask implements Runnable {
		private long id;
		private int callback;
		private int context;
		public RunningTask(long id, int callback, int context, int interval) {
			this.id = id;
			this.callback = callback;
			this.context = context;
		}
		
		public void run() {
			// if the task has been cancelled, removes it from the list
			if(!mCancelList.remove(id)) {
				RunTask(id, callback, context);
			}				
		}		
	}
	
	/* Create the working thread */
	public void startQueue() {
		mThread = new HandlerThread("TaskQueue working thread");
		mThread.start();
		
		mHandler = new Handler(mThread.getLooper());
		
		mExecutor = Executors.newFixedThreadPool(20);
		mCancelList = Collections.synchronizedList(new ArrayList<Long>());
	}
	
	public void release() {
		if(mThread != null) {
			mThread.quit();
			mThread = null;			
		}
		
		mHandler = null;
		
		if(null != mExecutor) {
			mExecutor.shutdown();
		}
	}
	
	/* Posts a task to the working thread after timeToWait milliseconds.
	 * */
	public void putToQueue(long name, int callback, int context, 
			int interval, int timeToWait) {
		mHandler.postDelayed(new RunningTask(name, callback, context, interval),
				timeToWait);
	}

	public void putToExecutor(long name, int callback, int context, int interval) {
		mExecutor.execute(new RunningTask(name, callback, context, interval));
	}
	
	public void cancelTask(long name) {
		mCancelList.add(name);
	}
	
}
