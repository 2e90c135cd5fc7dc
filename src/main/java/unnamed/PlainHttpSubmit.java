/*
 * Posts a multipart form built from a FormRequest, trying either the request URL or a list of
 * alternative targets. bindRequest must run before execute: it builds the form entity once and
 * collects the request's names into a set. execute sends directly when the URL is a full URL.
 * Otherwise it resolves the collected names and tries each result in turn until one submission
 * succeeds. Every attempt rewrites the shared FormSubmitResult that getResult returns, so the
 * result reflects the last attempt made.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.yy.a.model.http.httpservice.HttpResultBase;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class PlainHttpSubmit extends HttpTask {

    private static final String userAgent = "Android" + android.os.Build.VERSION.RELEASE;

    private MultipartFormEntity form;
    private HashSet<String> pendingUrls = new HashSet<String>();
    private YyHttpRequestWrapper.FormSubmitResult result = new YyHttpRequestWrapper.FormSubmitResult();

    @Override
    protected void bindRequest(YyHttpRequestWrapper.HttpRequest2 request) {
        super.bindRequest(request);
        // The cast means this task must only be bound to a FormRequest; any other request type
        // throws ClassCastException here.
        YyHttpRequestWrapper.FormRequest req = (YyHttpRequestWrapper.FormRequest) request;
        form = buildForm(req.entries);
        // Copying into a HashSet drops duplicate names and does not keep their order.
        if (req.names != null) {
            for (String pendingUrl : req.names) {
                pendingUrls.add(pendingUrl);
            }
        }
        Logger2.info("devlog", "YyHttpTaskSubmitForm, mUrl = " + getUrl());
    }

    @Override
    protected void execute() {
        String url = getUrl();
        // A usable URL is posted once with no fallback, and execute returns whatever that single
        // attempt produced.
        if (DnsUtils.isUrl(url)) {
            submitTo(url);
            return;
        }

        if (!CollectionUtils.isEmpty(pendingUrls)) {
            // The same set is passed as both arguments, so the candidates are the resolved
            // addresses or, failing that, the names themselves. If the set is empty, nothing is
            // sent and the result keeps its initial state.
            Collection<String> urls = DnsUtils.resolveOrFallback(pendingUrls, pendingUrls);
            for (String ip : urls) {
                boolean doSubmit = submitTo(ip);
                if (doSubmit) {
                    return;
                }
            }
        }
    }

    private boolean submitTo(String url) {

        // Resetting here keeps a previous candidate's success from carrying over. An exception
        // below leaves Fail_Unknown, with no exception stored.
        result.result = HttpResultBase.Result.Fail_Unknown;
        HttpClientFactory.ProxyAwareHttpClient httpClient = null;
        try {
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, READ_TIMEOUT);
            httpClient = HttpClientFactory.create(httpParams);
            httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);

            Logger2.info(this, "HttpMultipartPost, start to upload");
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("Accept", "*/*");
            httpPost.setHeader("Cache-Control", "no-cache");
            httpPost.setHeader("Keep-alive", "115");
            httpPost.setEntity(form);
            HttpResponse response = httpClient.executeWithProxy(httpPost);
            result.code = response.getStatusLine().getStatusCode();

            // Non-success codes leave content from any earlier attempt untouched.
            if (!isSuccessCode(result.code)) {
                result.result = HttpResultBase.Result.Fail_Server;
            } else {
                HttpEntity resEntity = response.getEntity();
                InputStream in = resEntity.getContent();
                result.content = readStream(in);
                Log.d("devlog", "YyHttpTaskSubmitForm.doSubmit, mResult.content = " + result.content);
                in.close();
                result.result = HttpResultBase.Result.Success;
            }
        } catch (Exception e) {
            // Errors are printed and logged but not rethrown, so execute can move on to the next
            // candidate.
            e.printStackTrace();
            Logger2.error(this, "post failed, %s", e.toString());
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }

        Logger2.info(this, "YyHttpTaskSubmitForm, end to upload, result = %s, statusCode = %d", result.result, result.code);
        return result.result == HttpResultBase.Result.Success;
    }

    /**
     * Maps each entry type to the matching MultipartFormEntity call, always as UTF-8. Any type
     * other than the five listed, for example plain text, is added as a text field.
     */
    private MultipartFormEntity buildForm(List<YyHttpRequestWrapper.FormEntry> entries) {
        MultipartFormEntity form = new MultipartFormEntity(Charset.forName("UTF-8"));
        for (final YyHttpRequestWrapper.FormEntry entry : entries) {
            switch (entry.type) {
                case File:
                    form.addFile(entry.name, entry.value);
                    break;

                case FileData:
                    form.addFileData(entry.name, entry.value);
                    break;

                case ZipData:
                    form.addZipData(entry.name, entry.value);
                    break;

                case ZipFile:
                    form.addZipFile(entry.name, entry.value);
                    break;

                case FileBlock:
                    form.addFileBlock(entry.name, entry.value, entry.offset, entry.length, entry.blockSize);
                    break;

                default:
                    form.addText(entry.name, entry.value);
            }
        }
        return form;
    }

    @Override
    public HttpResultBase getResult() {
        return result;
    }
}
