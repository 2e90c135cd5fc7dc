/*
 * Runs an HTTP GET for the task's URL and stores its outcome in a QueryResult that getResult
 * exposes. execute creates a fresh client with 10-second connect and read timeouts, sends the
 * request, and times the round trip. It reports that time to the statistics SDK under the URL's
 * last path segment. It then sorts the status code into a result value and reads the body,
 * gunzipping it when the response is marked gzip. The client's connection manager is shut down
 * afterwards whatever happened.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.yy.a.model.http.httpservice.HttpResultBase;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;
import com.yy.hiidostatis.api.HiidoSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class PlainHttpQuery extends HttpTask {

    private static final String TAG = "YyHttpTaskQuery";
    private static final String userAgent = "Android" + android.os.Build.VERSION.RELEASE;

    private YyHttpRequestWrapper.QueryResult result = new YyHttpRequestWrapper.QueryResult();
    /**
     * Both timeouts are 10 000 ms and cannot be changed from outside the class.
     */
    private int connectTimeout = (int) TimeUnit.SECONDS.toMillis(10L);
    private int socketTimeout = (int) TimeUnit.SECONDS.toMillis(10L);

    @Override
    protected void execute() {
        Logger2.info(TAG, "YyHttpTaskQuery.begin, url = %s timeout_connection:%d timeout_socket:%d", getUrl(), connectTimeout, socketTimeout);
        HttpClientFactory.ProxyAwareHttpClient httpClient = null;
        try {
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout);
            HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
            httpClient = HttpClientFactory.create(httpParams);
            httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
            HttpGet httpGet = new HttpGet(getUrl());
            long startTime = System.currentTimeMillis();
            HttpResponse response = httpClient.executeWithProxy(httpGet);
            result.code = response.getStatusLine().getStatusCode();
            long endTime = System.currentTimeMillis();
            String url = getUrl();
            try {
                int queryIndex = url.indexOf("?");
                if (queryIndex > -1) {
                    url = url.substring(0, queryIndex);
                }
                url = url.substring(url.lastIndexOf("/") + 1);
                StatParams params = new StatParams();
                params.put("time", endTime - startTime);
                // Failures in these two SDK calls are caught just below and only logged, so
                // statistics never change the request's result.
                HiidoSDK.a().a(0L, url, endTime - startTime, url, params);
                HiidoSDK.a().a(0L, url, url, endTime - startTime, url);
            } catch (Exception e1) {
                Logger2.error(this, "HiidoSDK.reportCountEvent %s error: %s", url, e1);
            }
            // Checks the status class by integer division: 200–299 give 2. So a 302 (3) or a 404
            // (4) becomes Fail_Server and the body is not read.
            if (result.code / 100 != 2) {
                result.result = HttpResultBase.Result.Fail_Server;
            } else {
                if (result.code == 204) {
                    result.result = HttpResultBase.Result.No_Content;
                } else {
                    HttpEntity entity = response.getEntity();
                    Header header = entity.getContentEncoding();
                    // Compares the Content-Encoding value exactly, so only the literal "gzip"
                    // takes the decompressing path.
                    if (header != null && header.getValue().equals("gzip")) {
                        result.content = readGzipContent(entity.getContent());
                    } else {
                        result.content = readStream(entity.getContent());
                    }
                    result.result = HttpResultBase.Result.Success;
                }
            }
        } catch (Exception e) {
            // Also covers a failure thrown while reading or unzipping the body after the status
            // was recorded, so code can be 200 while the result is Fail_Exception.
            result.result = HttpResultBase.Result.Fail_Exception;
            result.exception = e;
            Logger2.error(TAG, "YyHttpTaskQuery fail, url = %s, e = %s", getUrl(), e);
        } finally {
            if (httpClient != null) {
                // Each execute builds its own client, so shutting down its connection manager
                // releases that request's connections.
                httpClient.getConnectionManager().shutdown();
            }
        }
        Logger2.info(TAG, "YyHttpQuery complete, statusCode = %d, result = %s", result.code, result.result);
    }

    private String readGzipContent(InputStream inputStream) throws IOException {
        Log.d(TAG, "Query result is GZip mode");

        GZIPInputStream gzipInput = new GZIPInputStream(inputStream);
        return readStream(gzipInput);
    }

    @Override
    public HttpResultBase getResult() {
        return result;
    }
}
