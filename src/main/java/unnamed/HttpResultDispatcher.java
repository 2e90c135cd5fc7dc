/*
 * Routes objects through MessageBus. Requests and progress go to HttpService, broadcasts go to
 * every listener, and each result is posted to HttpService with a code chosen by its class.
 */
package unnamed;

import com.yy.a.model.http.httpservice.HttpResultBase;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

public class HttpResultDispatcher {

	public static void forwardToHttpService(Object message){
		MessageBus.post(HttpService.class, message);
	}
	
	public static void forwardToHost(Object message){
		MessageBus.broadcast(message);
	}
	
	public static void forwardProgress(HttpProgress progress){
		// A copy is posted so the receiver gets a fixed snapshot while the download keeps updating
		// the original.
		MessageBus.postMessage(HttpService.class, 4, progress.copy());
	}
	
	public static void forwardResult(HttpResultBase result){
		// The class must match exactly, so subclasses of these result types, and any other class,
		// are not posted at all.
		if(result.getClass().equals(YyHttpRequestWrapper.UploadResult.class)){
			MessageBus.postMessage(HttpService.class, 1, result);
		}
		else if(result.getClass().equals(YyHttpRequestWrapper.QueryResult.class)){
			MessageBus.postMessage(HttpService.class, 2, result);
		}
		else if(result.getClass().equals(YyHttpRequestWrapper.FormSubmitResult.class)){
			MessageBus.postMessage(HttpService.class, 3, result);
		}
	}
}
