/*
 * Downloads one file over HTTP GET, writing the body through a gzip or plain saver while reporting
 * progress. bindRequest copies the file name, resume flag and prefix list from a FileRequest.
 * execute() then calls download() for each prefixed URL and finally the bare URL, stopping at the
 * first Success. Each download() builds its own client with the shared timeouts and shuts it down
 * afterwards. When resuming, it asks for the rest of an existing temp file with a Range header.
 */
package unnamed;

import android.util.Log;

import com.yy.a.model.http.httpservice.HttpResultBase;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import java.io.File;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DownloadTask extends HttpTask {

	/**
	 * The User-Agent is the word Android followed directly by the OS release string, with no
	 * separator.
	 */
	private static final String USER_AGENT = "Android"
			+ android.os.Build.VERSION.RELEASE;
		/**
		 * gzipSaver is used when the response declares gzip content encoding; otherwise plainSaver
		 * writes the body.
		 */
		private FileSavers.TaskSaver gzipSaver = new FileSavers.TaskSaver();
		private FileSavers.DefaultSaver plainSaver = new FileSavers.DefaultSaver();

		private String filePath = null;
		/**
		 * One result object serves every attempt of this task. download() resets its result field
		 * first, but code and exception keep earlier values unless an attempt overwrites them.
		 */
		private YyHttpRequestWrapper.UploadResult result = new YyHttpRequestWrapper.UploadResult();
		/**
		 * Taken from the request's zip flag; when true, download() resumes from the temp file.
		 */
		private boolean resume;
		private List<String> urls;

		public void setFilePath(String pathString) {
			this.filePath = pathString;
		}

		@Override
		public void bindRequest(YyHttpRequestWrapper.HttpRequest2 httpRequest) {
			super.bindRequest(httpRequest);
			// The cast relies on HttpTask.create having made this task for a FileRequest; any
			// other request type throws ClassCastException here.
			YyHttpRequestWrapper.FileRequest request = (YyHttpRequestWrapper.FileRequest) httpRequest;
			this.setFilePath(request.name);
			this.resume = request.zip;
			// The result's content carries the target file name.
			this.result.content = request.name;
			this.urls = request.paths;
		}

		@Override
		public HttpResultBase getResult() {
			return result;
		}
		
		@Override
		public void execute() {
			// Each prefix is joined to the task URL by plain string concatenation, with no
			// separator added, so prefix "p" and URL "u" give "pu".
			if (!ChatItemUtil.isEmpty(this.urls)) {
				for (String url : this.urls) {
					this.download(url + this.getUrl());
					if (this.result.result == HttpResultBase.Result.Success) {
						break;
					}
				}
			}

			// Falls back to the URL alone when there are no prefixes or every prefixed attempt
			// failed.
			if (this.result.result != HttpResultBase.Result.Success) {
				this.download(this.getUrl());
			}
		}

		public void download(String urlString) {
			// Starts as Fail_Unknown, so an attempt that never sets a specific outcome is not
			// reported as success.
			this.result.result = HttpResultBase.Result.Fail_Unknown;
			HttpClientFactory.ProxyAwareHttpClient client = null;
			Log.d("jsmith", "YyHttpTaskDownload.doDownload, mFilePathString = " + filePath
	                + ", mContinue = " + resume);

			try {
				HttpParams httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParams,
						CONNECT_TIMEOUT);
				HttpConnectionParams.setSoTimeout(httpParams, READ_TIMEOUT);
				client = HttpClientFactory.create(httpParams);
				client.getParams().setParameter("http.useragent", USER_AGENT);
				HttpGet method = new HttpGet(urlString);
				HttpProgress progress = new HttpProgress();
				// Progress carries the request tag and URL that bindRequest stored, so a receiver
				// can match it to its request.
				progress.tag = this.result.data;
				progress.url = result.message;
				if (resume) {
					// The temp file is the file name plus .tmp, from HttpService.tmpPath. If it
					// already holds 4096 bytes, the header becomes bytes=4096-, asking only for
					// the rest of the file.
					File tmpFile = new File(HttpService.tmpPath(filePath));
					Log.d("jsmith", "YyHttpTaskDownload.doDownload, tmpFile = " + tmpFile.getPath()
							+ ", exist = " + tmpFile.exists() + ", length = " + tmpFile.length());
					if (tmpFile.exists()) {
						progress.downloadBytes = tmpFile.length();
					}
					if (progress.downloadBytes > 0) {
						String range = String.format("bytes=%d-", progress.downloadBytes);
						Log.d("jsmith", "YyHttpTaskDownload.doDownload, add range header, range = "
								+ range);
						method.setHeader("RANGE", range);
					}
				}
				HttpResponse response = client.executeWithProxy(method);

				// Any 2xx status counts as success, including 206 for a partial reply.
				this.result.code = response.getStatusLine().getStatusCode();
				if (!this.isSuccessCode(this.result.code)) {
					Log.e("jsmith", "YyHttpTaskDownload.doDownload fail, statusCode = " + this.result.code);
					Logger2.error(this, "fail url = %s", urlString);
					this.result.result = HttpResultBase.Result.Fail_Server;
				} else {
					HttpEntity entity = response.getEntity();
					Header encoding = entity.getContentEncoding();
					progress.total = entity.getContentLength();
					// Any code other than 206 means the whole file is coming, so the resumed count
					// drops to 0. With 206 the content length covers only the remainder, so total
					// becomes remainder plus resumed bytes, e.g. 6000 + 4096 = 10096. That
					// starting point is forwarded at once.
					if(this.result.code != 206) progress.downloadBytes = 0;
					else{
						progress.total += progress.downloadBytes;
						HttpResultDispatcher.forwardProgress(progress);
					}
					Log.d("jsmith", "YyHttpTaskDownload.doDownload, progress = " + progress);

					// A negative length means the size is unknown; it is treated as invalid
					// content and nothing is saved.
					if (entity.getContentLength() < 0) {
						this.result.result = HttpResultBase.Result.Fail_InvalidContent;
					} else {
						if (encoding != null
								&& encoding.getValue().equals("gzip")) {
							this.result.result = this.gzipSaver
									.save(
											entity.getContent(),
											this.filePath, progress);
						} else {
							this.result.result = this.plainSaver.save(
									entity.getContent(), this.filePath, progress);
						}
					}
				}
			} catch (Exception e) {
				this.result.result = HttpResultBase.Result.Fail_Exception;
				this.result.exception = e;
				Logger2.error(
						"YyHttpTaskDownload",
						"download fail, url = %s, %s",
						this.result.message, e);
			} finally {
				// Each attempt owns its client, so the connection manager is shut down whether the
				// attempt succeeded, failed or threw.
				if (client != null) {
					client.getConnectionManager().shutdown();
				}
			}
			Logger2.debug("YyHttpTaskDownload",
					"doDownload mResult.mUrl = %s, mResult.mResult = %s", this.result.message, this.result.result);
		}
}
