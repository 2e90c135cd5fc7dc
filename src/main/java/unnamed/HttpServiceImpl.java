/*
 * Schedules HTTP tasks of one request class into priority buckets and runs them on a bounded pool,
 * handling completions on the given looper. dispatch() turns a matching request into a task placed
 * at the head of its priority's bucket. tryExecuteNext() then draws tasks by weighted random
 * choice and submits them while the pool queue is empty. ResultHandler removes each finished task
 * from runningTasks, retries it or forwards its result, then pulls the next task. HttpService
 * calls dispatch on its own thread, and that thread's looper also runs ResultHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.duowan.mobile.utils.NetworkMonitor;
import com.yy.a.model.http.httpservice.HttpResultBase;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class HttpServiceImpl implements NetworkMonitor.ConnectionListener {
	
	private Looper looper = null;
	private Class<?> resultClass = null;
	private Class<?> requestClass = null;
	/**
	 * Holds up to 8 tasks; tryExecuteNext stops submitting as soon as any task is waiting in it.
	 */
	private BlockingQueue<Runnable> workQueue = null;
	private HttpTaskExecutor executor = null;
	/**
	 * One bucket per priority, created on first use and never removed.
	 */
	private HashMap<YyHttpRequestWrapper.YyHttpRequestPriority,TaskBucket> priorityQueues = null;
	/**
	 * Tasks submitted to the pool and not yet handled by ResultHandler; findPendingTask searches
	 * this list.
	 */
	private ArrayList<HttpTask> runningTasks = null;
	/**
	 * Scratch list for takeTask's weighted draw, cleared before and after each use.
	 */
	private ArrayList<TaskBucket> pendingQueues = null;
	private Random random = null;
	private ResultHandler resultHandler = null;

	public HttpServiceImpl(Looper looper, Context context, Class<?> requestClass, Class<?> resultClass){
		this.looper = looper;
		this.requestClass = requestClass;
		this.resultClass = resultClass;
	}
	
	public void start(){
		Logger2.verbose("YyHttpServiceImpl","onStart");
		init();
	}
	
	private void init(){
		workQueue = new LinkedBlockingQueue<Runnable>(8);
		executor = new HttpTaskExecutor(
                3,
                6,
                30, TimeUnit.SECONDS, workQueue);
		priorityQueues = new HashMap<YyHttpRequestWrapper.YyHttpRequestPriority,TaskBucket>();
		runningTasks = new ArrayList<HttpTask>();
		pendingQueues = new ArrayList<TaskBucket>();
		random = new Random();
		// ResultHandler is built on the looper passed in, so completion handling runs on that
		// looper's thread.
		resultHandler = new ResultHandler();
		executor.setResultHandler(resultHandler);
	}

	public void dispatch(Object obj){
		// Exact class comparison. An object matching requestClass is scheduled; one matching
		// resultClass is treated as a cancel and cast to RequestData.
		if(obj.getClass().equals(requestClass)){
			schedule((YyHttpRequestWrapper.HttpRequest2)obj);
		}
		if(obj.getClass().equals(resultClass)){
			cancel((YyHttpRequestWrapper.RequestData) obj);
		}
	}
	
	private void schedule(YyHttpRequestWrapper.HttpRequest2 request) {
		Logger2.info("YyHttpServiceImpl", "%s.schedule", this);
		Logger2.info("YyHttpServiceImpl", "mUrl: %s", request.url);
		Logger2.debug("YyHttpServiceImpl", "mPriority: %s", request.priority);
		Logger2.debug("YyHttpServiceImpl", "mRetryCount: %d", request.timeout);
		Logger2.debug("YyHttpServiceImpl", "mContextObject: %s", request.tag);

		TaskBucket bucket = priorityQueues.get(request.priority);
		if (bucket == null) {
			bucket = new TaskBucket(request.priority);
			priorityQueues.put(request.priority, bucket);
		}

		// A request whose URL, and tag if given, matches a submitted task is ignored. One matching
		// a task still waiting in a bucket reuses that task. It moves to the head of the new
		// priority's bucket with the new retry count and request data.
		HttpTask task = findPendingTask(request.url,request.tag);
		if (task == null) {
			task = findRunningTask(request.url,request.tag);
			if (task == null) {
				task = HttpTask.create(request);
			} else {
				// The task leaves its old bucket before attachQueue points it at the new one, so
				// it is not listed twice.
				task.dequeue();
			}

			task.attachQueue(bucket);
			task.enqueue();
			// The request's timeout field is used as the retry count.
			task.setRetryCount(request.timeout);
			task.setUrl(request.url);
			task.bindRequest(request);
		} else {
			Logger2.info(this,
					"task is executing, ignore this request. %s", request.url);
		}
		
		tryExecuteNext();

		Logger2.verbose("YyHttpServiceImpl", "download Exit:");
	}

	private void cancel(YyHttpRequestWrapper.RequestData data) {
		// Only tasks still waiting in a bucket are found here; ones already submitted keep
		// running.
		HttpTask task = findRunningTask(data.key,data.payload);
		if (task != null) {
			task.dequeue();
			task.detachQueue();
		}
	}

	private HttpTask findRunningTask(String url,Object tag) {
		for (Object obj : priorityQueues.values().toArray()) {
			TaskBucket queue = (TaskBucket) obj;
			for (int i = 0; i < queue.getTasks().size(); i++) {
				HttpTask task = queue.getTasks().get(i);
				if (task.getUrl().equals(url)) {
					// A null tag matches any task with this URL. Otherwise the tag must equal the
					// result's data, which bindRequest set from the request tag.
					if(tag == null || tag.equals(task.getResult().data)){
						return task;
					}
				}
			}
		}

		return null;
	}

	private HttpTask findPendingTask(String url, Object tag) {
		for (int i = 0; i < runningTasks.size(); i++) {
			HttpTask task = runningTasks.get(i);
			String tmpUrl = task.getUrl();
			// Tasks with an empty URL are logged and never match.
			if(!BaseTextUtils.isEmpty(tmpUrl)){
				if(tag != null){
					if(tag.equals(task.getResult().data) && BaseTextUtils.isEqual(tmpUrl, url)){
						return task;
					}
				}
				else{
					if(BaseTextUtils.isEqual(tmpUrl, url)){
						return task;
					}
				}
			}
			else{
				Logger2.error(this, "Null url in http request.");
			}
		}

		return null;
	}
	
	private void tryExecuteNext() {
		Logger2.verbose("YyHttpServiceImpl",
				"tryExecuteNextTask Enter:");
		Logger2.debug("YyHttpServiceImpl",
				"mWorkQueue size: %d", workQueue.size());
		// Keeps drawing tasks until one is waiting in the pool queue or every bucket is empty.
		while(workQueue.size() == 0){
			HttpTask task = takeTask();
			if (task == null) {
				Logger2.debug("YyHttpServiceImpl","no task valid, break!");
				break;
			}
			Logger2.debug("YyHttpServiceImpl", "submit task: %s", task);
			if (!executor.isShutdown()) {
				executor.submit(task, task);
				Logger2.verbose("YyHttpServiceImpl",
						"mExecutingTaskList add:");
				runningTasks.add(task);
			}
		}
		Logger2.verbose("YyHttpServiceImpl",
				"tryExecuteNextTask Exit:");
	}
	
	private HttpTask takeTask() {
		Logger2.verbose("YyHttpServiceImpl", "takeTask Enter:");
		pendingQueues.clear();
		int totalWeight = 0;

		// Each non-empty bucket is added to pendingQueues as many times as its priority value. A
		// random index below totalWeight then picks a bucket in proportion to its weight. For
		// example, weights 3 and 1 give [A,A,A,B], so A is chosen three times in four.
		for (Object obj : priorityQueues.values().toArray()) {
			TaskBucket queue = (TaskBucket) obj;
			if (queue.getTasks().size() > 0) {
				totalWeight += queue.getPriority().getValue();
				for (int i = 0; i < queue.getPriority().getValue(); i++) {
					pendingQueues.add(queue);
				}
			}
		}

		if (totalWeight > 0) {
			TaskBucket queue = pendingQueues.get(random
					.nextInt(totalWeight));
			// Takes the head of the chosen bucket. Since enqueue adds at the head, the newest task
			// in a bucket runs first, while retries are appended at the tail.
			HttpTask task = queue.getTasks().get(0);
			task.dequeue();

			Logger2.debug("YyHttpServiceImpl",
					"take away task: %s  from queue %s", task,
					queue.getPriority());

			Logger2.verbose("YyHttpServiceImpl", "takeTask Exit0:");
			pendingQueues.clear();
			return task;
		}

		pendingQueues.clear();
		Logger2.verbose("YyHttpServiceImpl", "takeTask Exit1:");
		return null;
	}

	@Override
	public void onDisconnected(int flags) {
		
	}

	@Override
	public void onConnected(int flags) {
		// A restored connection triggers another attempt to drain the buckets.
		tryExecuteNext();
	}

	@Override
	public void onConnecting(int flags) {
		
	}
	
	public class ResultHandler extends Handler {

		public ResultHandler() {
			super(looper);
		}

		@Override
		public void handleMessage(Message message) {
			Logger2.verbose("YyHttpServiceHandler",
					"handleMessage Enter:");

			HttpTask task = (HttpTask) message.obj;

			Logger2.verbose("YyHttpServiceHandler",
					"mExecutingTaskList remove:");
			// Removing the task first lets a new request for the same URL be scheduled instead of
			// ignored.
			runningTasks.remove(task);

			if (task.getResult().result == HttpResultBase.Result.Success) {
				onSuccess(task);
			} else {
				onFailure(task);
			}

			Logger2.verbose("YyHttpServiceHandler",
					"handleMessage Exit:");
		}

		private void onSuccess(HttpTask task) {
			// The freed pool slot is refilled right after the result is forwarded.
			HttpResultDispatcher.forwardResult(task.getResult());
    		tryExecuteNext();
		}

		private void onFailure(HttpTask task) {
			// Retries while the count is above zero, e.g. a count of 2 allows two more attempts.
			// After that the failure result is forwarded.
			if (task.getRetryCount() > 0) {
				Logger2.debug("YyHttpServiceHandler",
						"retry task %s", task);
				task.requeue();
			} else {
				Logger2.debug("YyHttpServiceHandler",
						"discard task %s", task);
				HttpResultDispatcher.forwardResult(task.getResult());
			}
    		tryExecuteNext();
		}
	}

}
