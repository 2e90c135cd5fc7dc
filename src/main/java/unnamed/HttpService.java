/*
 * Single background service owning three HttpServiceImpl schedulers, each bound to one pair of
 * request classes. Every object posted to it is passed to all three on the service thread. Each
 * scheduler acts only on objects whose exact class matches its pair.
 */
package unnamed;

import android.util.Log;

import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

public class HttpService extends BackgroundService {
	
	private static final HttpService INSTANCE = new HttpService();
	
	private HttpServiceImpl downloadService = null;
	private HttpServiceImpl uploadService = null;
	private HttpServiceImpl requestService = null;
	
	public static HttpService getInstance(){
		// start() runs its body only once, so the thread and schedulers exist before any caller
		// can post.
		INSTANCE.start();
		return INSTANCE;
	}
	
	public static String tmpPath(String tmpString){
		if(!ChatItemUtil.isNullOrEmpty(tmpString)){
			// For example, "a.zip" becomes "a.zip.tmp"; null or empty input gives null.
			return tmpString + ".tmp";
		}
		return null;
	}

	@Override
	protected void onStart() {
		Log.v("YyHttpService", "doStart");
		downloadService = new HttpServiceImpl(looper, null, YyHttpRequestWrapper.FileRequest.class, YyHttpRequestWrapper.RawRequest.class);
		downloadService.start();
		uploadService = new HttpServiceImpl(looper, null, YyHttpRequestWrapper.GetRequest.class, YyHttpRequestWrapper.DataRequest.class);
		uploadService.start();
		requestService = new HttpServiceImpl(looper, null, YyHttpRequestWrapper.FormRequest.class, YyHttpRequestWrapper.CustomRequest.class);
		requestService.start();
	}

	@Override
	protected void onMessage(Object obj) {
		try {
			// An exception from one scheduler skips the remaining schedulers for this message and
			// is dropped.
			downloadService.dispatch(obj);
			uploadService.dispatch(obj);
			requestService.dispatch(obj);
		} catch (Exception e) {
		}
	}
}
