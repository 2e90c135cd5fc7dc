/*
 * Base for one HTTP job run on the pool. create() picks the subclass from the request's exact
 * class. The scheduler links the task to a priority bucket through attachQueue, enqueue, dequeue
 * and requeue. run() calls the subclass's execute(), which fills the object returned by
 * getResult(). Shared helpers give timeouts, a 2xx check and stream reading.
 */
package unnamed;

import android.util.Log;

import com.yy.a.model.http.httpservice.HttpResultBase;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public abstract class HttpTask implements Runnable {
	/**
	 * Connect timeout of 10 s and read timeout of 60 s, in milliseconds, used when subclasses
	 * build their clients.
	 */
	public static final int CONNECT_TIMEOUT = (int) TimeUnit.SECONDS
			.toMillis(10);
	public static final int READ_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(60);
	private TaskBucket queue = null;
	private int retryCount = 0;
	private String url = null;

	public static HttpTask create(YyHttpRequestWrapper.HttpRequest2 httpRequest){
		if(httpRequest.getClass().equals(YyHttpRequestWrapper.FileRequest.class)){
			return new DownloadTask();
		}
		else if(httpRequest.getClass().equals(YyHttpRequestWrapper.GetRequest.class)){
			return new PlainHttpQuery();
		}
		else if(httpRequest.getClass().equals(YyHttpRequestWrapper.FormRequest.class)){
			return new PlainHttpSubmit();
		}
		// Any other request class yields null.
		return null;
	}
	
	public void attachQueue(TaskBucket queue){
		// Only the reference is repointed; the task is not removed from the old bucket's list.
		this.detachQueue();
		this.queue = queue;
	}
	
	public void detachQueue(){
		if (this.queue != null){
			this.queue = null;
		}
	}
	
	public void enqueue(){
		if (this.queue != null){
			// Adds at index 0, so takeTask picks the newest task of a bucket first.
			this.queue.getTasks().add(0, this);
		}
	}
	
	public void dequeue(){
		if (this.queue != null){
			this.queue.getTasks().remove(this);
		}
	}
	
	public void setRetryCount(int retryCount){
		this.retryCount = retryCount;
	}
	
	public int getRetryCount(){
		return this.retryCount;
	}
	
	public void setUrl(String url){
		this.url = url;
	}
	public String getUrl(){
		return this.url;
	}
	public void requeue(){
		Log.v("YyHttpTaskBase", "backToQueue Enter:");

		// Appends the task at the tail of its bucket and uses up one retry; with a count of 0
		// nothing happens. The task must still be attached to a bucket.
		if (this.retryCount > 0) {
			this.queue.getTasks().add(this);
			this.retryCount -= 1;
		}

		Log.v("YyHttpTaskBase", "backToQueue Exit:");
	}

	
	@Override
	public void run() {
		this.execute();		
	}

	protected abstract void execute();
	
	public abstract HttpResultBase getResult();

	protected boolean isSuccessCode(int statusCode) {
		// Integer division maps 200 to 299 onto 2, so 206 passes and 304 does not.
		return ((statusCode / 100) == 2);
	}

	protected void bindRequest(YyHttpRequestWrapper.HttpRequest2 request) {
		// message holds the URL and data holds the tag; the scheduler matches tasks by these.
		this.getResult().message = request.url;
		this.getResult().data = request.tag;
	}

	protected String readStream(InputStream is) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] buffer = new byte[1024];

		int bytesRead = -1;
		while ((bytesRead = is.read(buffer)) != -1) {
			baos.write(buffer, 0, bytesRead);
		}
		is.close();

		byte[] returnedBytes = baos.toByteArray();
		baos.close();

		// Bytes are decoded with the platform default charset.
		return new String(returnedBytes);
	}
}
