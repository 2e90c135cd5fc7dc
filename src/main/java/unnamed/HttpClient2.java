package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.yy.a.model.http.HttpClosure;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

/**
 * Front of the http service: wraps a url in a request, keeps its callback under the request's tag and schedules it.
 * Results come back through {@link MessageBus} to {@link HttpClosure} (queries, forms) or to the download closure,
 * which call {@link HttpCallback#onResult} on the main thread.
 */
public class HttpClient2 {

	public interface HttpCallback {
		void onResult(String url, int code, String content);
	}

	private static final int RETRY_COUNT = 1;
	private static final AtomicLong nextTag = new AtomicLong();

	private final Map<Object, HttpCallback> callbacks = new ConcurrentHashMap<Object, HttpCallback>();
	private HttpClosure closure;
	private DownloadClosure downloadClosure;

	public static Map<Object, HttpCallback> callbacks(HttpClient2 client) {
		return client.callbacks;
	}

	public synchronized HttpClient2 init() {
		if (closure == null) {
			closure = new HttpClosure(this);
			downloadClosure = new DownloadClosure(this);
		}
		closure.register();
		downloadClosure.register();
		return this;
	}

	public HttpClient2 start() {
		return init();
	}

	public synchronized void stop() {
		if (closure != null) {
			closure.unregister();
			downloadClosure.unregister();
		}
		callbacks.clear();
	}

	private synchronized void ensureStarted() {
		if (closure == null) {
			init();
		}
	}

	private Object enlist(HttpCallback callback) {
		ensureStarted();
		Object tag = Long.valueOf(nextTag.incrementAndGet());
		if (callback != null) {
			callbacks.put(tag, callback);
		}
		return tag;
	}

	public void request(HttpCallback callback, String url) {
		YyHttpRequestWrapper.GetRequest request = new YyHttpRequestWrapper.GetRequest(url,
				YyHttpRequestWrapper.YyHttpRequestPriority.Default, RETRY_COUNT);
		request.tag = enlist(callback);
		request.schedule();
	}

	public void get(HttpCallback callback, String url) {
		request(callback, url);
	}

	public void send(HttpCallback callback, String url) {
		request(callback, url);
	}

	public void sendRequest(HttpCallback callback, String url) {
		request(callback, url);
	}

	/** form post of plain text fields */
	public void post(HttpCallback callback, String url, Map<String, String> params) {
		List<YyHttpRequestWrapper.FormEntry> entries = new ArrayList<YyHttpRequestWrapper.FormEntry>();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				entries.add(new YyHttpRequestWrapper.FormEntry(YyHttpRequestWrapper.FormEntry.Type.String, e.getKey(),
						e.getValue()));
			}
		}
		postForm(callback, url, entries);
	}

	public void postForm(HttpCallback callback, String url, List<YyHttpRequestWrapper.FormEntry> entries) {
		List<String> urls = new ArrayList<String>();
		urls.add(url);
		YyHttpRequestWrapper.FormRequest request = new YyHttpRequestWrapper.FormRequest(url,
				entries == null ? new ArrayList<YyHttpRequestWrapper.FormEntry>() : entries, urls,
				YyHttpRequestWrapper.YyHttpRequestPriority.Default, RETRY_COUNT);
		request.tag = enlist(callback);
		request.schedule();
	}

	/** saves the body of url into file; the callback gets the file's path as content */
	public void download(HttpCallback callback, String url, File file) {
		YyHttpRequestWrapper.FileRequest request = new YyHttpRequestWrapper.FileRequest();
		request.url = url;
		request.name = file.getAbsolutePath();
		request.priority = YyHttpRequestWrapper.YyHttpRequestPriority.Default;
		request.timeout = RETRY_COUNT;
		request.tag = enlist(callback);
		request.schedule();
	}

	static class DownloadClosure extends MessageListener {
		final HttpClient2 client;

		DownloadClosure(HttpClient2 client) {
			this.client = client;
		}

		@MessageBus.Subscribe(message = 1)
		public void onDownloadResult(YyHttpRequestWrapper.UploadResult result) {
			HttpCallback cb = client.callbacks.remove(result.data);
			if (cb != null) {
				String content = result.result == YyHttpRequestWrapper.UploadResult.Result.Success ? result.content : null;
				cb.onResult(result.message, result.code, content);
			}
		}
	}
}
