/*
 * Thread pool that, after each job finishes, takes the HttpTask it produced and posts it as a
 * Message to the registered result handler.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpTaskExecutor extends ThreadPoolExecutor {

	private HttpServiceImpl.ResultHandler resultHandler = null;
	
	public HttpTaskExecutor(int corePoolSize, int maximumPoolSize,
			long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
	}
	
	public void setResultHandler(HttpServiceImpl.ResultHandler resultHandler){
		this.resultHandler = resultHandler;
	}
	
	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		Log.v("YyHttpService", "afterExecute Enter:");

		super.afterExecute(r, t);

		try {
			// Assumes jobs were passed in through submit, so each one is wrapped in a FutureTask.
			// A plain Runnable fails this cast and lands in the catch below.
			FutureTask<?> ft = (FutureTask<?>) r;
			// The job has already finished, so get returns at once. If the job threw, get raises
			// ExecutionException, which is caught below.
			HttpTask task = (HttpTask) ft.get();
			// hand the finished task back to the service thread
			{
				// With no handler set, the result is dropped.
				if(resultHandler != null){
					Message msg = resultHandler.obtainMessage();
					msg.obj = task;
		    		resultHandler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			// log the exception
			e.printStackTrace();
		}

		Log.v("YyHttpService", "afterExecute Exit:");
	}

}
