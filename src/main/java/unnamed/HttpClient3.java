package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 升级sdk的http请求：在调用线程上同步执行 GET，经由应用的代理设置
 */
class HttpClient3 {

    private static final int TIMEOUT = 10 * 1000;

    interface HttpCallback {
        void onHttpConnectedSuccess(int resCode, int contentLength, InputStream inputStream);

        void onHttpConnectedFailed(String errMsg);
    }

    static void request(String url, HttpCallback callback) {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, TIMEOUT);
        HttpClientFactory.ProxyAwareHttpClient client = HttpClientFactory.create(params);
        InputStream in = null;
        try {
            HttpResponse response = client.executeWithProxy(new HttpGet(url));
            HttpEntity entity = response.getEntity();
            int code = response.getStatusLine().getStatusCode();
            in = entity == null ? new java.io.ByteArrayInputStream(new byte[0]) : entity.getContent();
            int length = entity == null ? 0 : (int) entity.getContentLength();
            if (callback != null) {
                callback.onHttpConnectedSuccess(code, length, in);
            }
        } catch (Exception e) {
            AppLog.error("[HttpClient] request %s failed: %s", url, e.toString());
            if (callback != null) {
                callback.onHttpConnectedFailed(e.toString());
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            client.getConnectionManager().shutdown();
        }
    }
}
