/*
 * Routes HTTP results from the message bus back to the callback registered for each request. Both
 * handlers look up the callback keyed by the result's data object in the client's callback map,
 * remove that entry, then invoke it with message, code and content.
 */
package com.yy.a.model.http;

import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import unnamed.HttpClient2;
import unnamed.Logger2;
import unnamed.MessageBus;
import unnamed.MessageListener;

public class HttpClosure extends MessageListener {
	final HttpClient2 client;
	
	public HttpClosure(HttpClient2 client) {
		this.client = client;
	}
	
	@MessageBus.Subscribe(message = 2)
	public void onQueryResult(YyHttpRequestWrapper.QueryResult result) {
		// Exceptions from the lookup or from the callback itself are logged here and do not
		// propagate out of the handler.
		try {
			HttpClient2.HttpCallback cb = (HttpClient2.HttpCallback) HttpClient2.callbacks(client).get(result.data);
			// Removing the entry means a later result carrying the same data finds no callback
			// unless one is registered again.
			HttpClient2.callbacks(client).remove(result.data);
			if (cb != null) {
				// Callbacks see null content unless the result is Success with non-empty content.
				String content = result.isSuccess() ? result.content : null;
				cb.onResult(result.message, result.code, content);
			}
		} catch (Exception e) {
			Logger2.warn(this, "Http onQueryResult Exception", e);
		}
	}
	
	@MessageBus.Subscribe(message = 3)
	public void onFormSubmitResult(YyHttpRequestWrapper.FormSubmitResult result) {
		HttpClient2.HttpCallback cb = (HttpClient2.HttpCallback) HttpClient2.callbacks(client).get(result.data);
		HttpClient2.callbacks(client).remove(result.data);
		// Form results pass their content through whatever the result status is.
		if (cb != null) {
			String content = (result != null) ? result.content : null;
			cb.onResult(result.message, result.code, content);
		}
	}
}
