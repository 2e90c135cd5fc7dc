/*
 * Checks for an update by building a signed query URL from the request context, sending it through
 * HttpClient3, and copying the JSON reply into fields of params.info. QueryCallback receives the
 * HTTP outcome; a 200 reply is read whole and handed to parseResponse, which fills the link, note,
 * temporary file name, md5 value and mirror list. Each outcome is reported by posting a
 * QueryResultTask with a code: 200 on success, 204 on HTTP or read failure, 101 on a bad reply.
 * HTTP failures also send an UpdateRequest report with result code 100.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 更新检查
 */
class UpdateQueryTask extends BaseTask {

    QueryListener callback;
    private int queryType;

    /**
     * Receives the HTTP outcome for the request sent by run and turns it into exactly one posted
     * result per path.
     */
    class QueryCallback implements HttpClient3.HttpCallback {
        @Override
        public void onHttpConnectedSuccess(int resCode, int contentLength, InputStream inputStream) {
            // Any status other than 200, including other 2xx codes, counts as failure and is both
            // posted and reported.
            if (resCode != 200) {
                AppLog.error("[Http Update Query] resCode Error! resCode:%d", resCode);
                postResult(204, false);
                reportFailure();
            } else {
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    StringBuilder builder = new StringBuilder();
                    // readLine drops line terminators, so the body is joined without newlines
                    // before parsing.
                    while ((line = br.readLine()) != null) {
                        builder.append(line);
                    }
                    // A false return needs no post here because parseResponse has already posted
                    // code 101 itself.
                    if (parseResponse(builder.toString())) {
                        postResult(200, true);
                    }
                } catch (Exception e) {
                    AppLog.error("[Http Update Query] HttpConnet Failed, Exception:%s", e.toString());
                    postResult(204, false);
                }
            }
        }

        /**
         * Sends a failure report built from the same context and params.info config, with channel
         * 0.
         */
        private void reportFailure() {

            new UpdateRequest.Builder().setContext(params.context).setChannel(0)
                    //http请求失败的错误码是100
                    .setResultCode(100).applyConfig(params.info).build().send();
        }

        @Override
        public void onHttpConnectedFailed(String errMsg) {
            AppLog.error("[Http Update Query] HttpConnet Failed, message:%s", errMsg);
            postResult(204, false);
            reportFailure();
        }
    }

    public UpdateQueryTask(int queryType, RequestContext params, TaskExecutor.Notifier notifier, QueryListener callback) {
        super(params, notifier);
        this.callback = callback;
        this.queryType = queryType;
    }

    @Override
    public void run() {
        // One timestamp feeds both the signature and the query string, so they must match.
        String timeStamp = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA).format(new Date());

        String pid = params.info.config.appKey;
        String sourceVersion = params.info.config.sourceVersion;
        String mpSign = AppUtils.sign(pid, sourceVersion, timeStamp, params.info.config.channel);
        String channel = params.info.config.ruleId;
        String uinfoMc = params.info.config.sdkVersion;
        String uinfoSp = AppUtils.getUinfoSp(params.context);
        String uinfoNs = AppUtils.getUinfoNs(params.context);
        UrlParamsBuilder builder = new UrlParamsBuilder();
        // The uid and yid parameters carry downloadedBytes and totalBytes only when some bytes
        // were already downloaded; with downloadedBytes 0 both are left out.
        if (params.info.downloadedBytes != 0) {
            builder.appendUid(Long.toString(params.info.downloadedBytes)).appendYid(Long.toString(params.info.totalBytes));
        }
        String host = AppUtils.getHost();
        String url = builder.prepend(host).appendPid(pid)
                .appendType(timeStamp).appendSourceVersion(sourceVersion).appendFormat(Integer.toString(queryType))
                .appendName(mpSign).appendChannelName(channel).appendUinfoMc(AppUtils.encode(uinfoMc))
                .appendUinfoSp(uinfoSp).appendUinfoNs(uinfoNs).toUrl();
        AppLog.info("[Http Update Query] host=%s,sv=%s,t=%s,uinfo_mc=%s,uinfo_sp=%s,uinfo_ns=%s",
                host, sourceVersion, timeStamp, uinfoMc, uinfoSp, uinfoNs);
        // The reply is handled by a fresh QueryCallback, which reads params and this task's state.
        HttpClient3.request(url, new QueryCallback());
    }

    /**
     * Returns true only when every required field is present; any thrown error, including the two
     * IllegalStateExceptions, lands in the outer catch and posts 101.
     */
    private boolean parseResponse(String json) {
        boolean parseSuccess = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject descObject = jsonObject.optJSONObject("description");
            if (descObject != null) {
                String downloadUrl = descObject.optString("link");
                String updateMsg = descObject.optString("note");
                if (downloadUrl != null) {
                    try {
                        // Values arrive URL-encoded; if decoding fails the raw value is kept and
                        // parsing goes on.
                        downloadUrl = URLDecoder.decode(downloadUrl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        AppLog.error("[Http Update Query] parse error! Exception: %s", e.toString());
                    }
                }
                if (updateMsg != null) {
                    try {
                        updateMsg = URLDecoder.decode(updateMsg, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        AppLog.error("[Http Update Query] parse error! Exception: %s", e.toString());
                    }
                }

                // The decoded link is stored in updateDescription and the decoded note in
                // updateTitle.
                params.info.updateDescription = downloadUrl;
                params.info.updateTitle = updateMsg;

                params.info.tmpFileName = jsonObject.optString("r");

                String md5Signature = jsonObject.optString("updateInfo");
                if (AppUtils.isEmpty(md5Signature)) {
                    throw new IllegalStateException("parse json failed! updateInfo is null!");
                }
                params.info.apkMd5 = md5Signature;
                // Splits on a literal pipe: "a|b" gives two mirrors, "a||b" gives an empty middle
                // entry and fails validation, and a missing cdnl key gives [""] and also fails.
                String[] cdns = jsonObject.optString("cdnl").split("\\|");
                if (!isCdnListValid(cdns)) {
                    throw new IllegalStateException("parse json failed! cdnList is empty!");
                }
                List<String> mirrors = Arrays.asList(cdns);
                params.info.mirrorUrls = mirrors;
                parseSuccess = true;
            } else {
                AppLog.error("[Http Update Query]Json parse error! json string:%s", json);
                this.postResult(101, false);
            }
        } catch (Exception e) {
            AppLog.error("[Http Update Query]Json parse error! json string:%s", json);
            this.postResult(101, false);
        }
        return parseSuccess;
    }

    /**
     * Wraps the code and success flag in a QueryResultTask and hands it to BaseTask's post.
     */
    private void postResult(int retCode, boolean task_state) {
        post(new QueryResultTask(this, task_state, retCode));
    }


    /**
     * True only for a non-empty array in which no element is empty; the first empty element
     * returns false at once.
     */
    private boolean isCdnListValid(String[] list) {
        boolean valid = false;
        if (list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                if (AppUtils.isEmpty(list[i])) {
                    return valid;
                }
            }
            valid = true;
        }
        return valid;
    }

}
