/*
 * Posts user feedback as a form to the feedback endpoint through the HttpClient2 given to
 * setClient, and a FeedbackCallback handles the reply. The text is wrapped in two JSON layers. The
 * inner data object holds app version, phone type, OS version, account uid and the escaped text.
 * The outer envelope holds appId, an empty sign and that data object. The whole envelope is sent
 * as one string field named nyy.
 */
package unnamed;

import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.http.httpservice.YyHttpRequestWrapper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedbackSubmitter extends BaseChannelPresenter {

    private HttpClient2 http;

    /**
     * submitFeedback posts through this client, so it must be set first; with http still null the
     * post throws NullPointerException.
     */
    @Override
    public void setClient(HttpClient2 client) {
        this.http = client;
    }

    public void submitFeedback(String feedback) {
        List<YyHttpRequestWrapper.FormEntry> formEntries = buildFormEntries(feedback);
        http.postForm(new FeedbackCallback(this),
                "http://feedback.example/userFeedback", formEntries);
    }

    private List<YyHttpRequestWrapper.FormEntry> buildFormEntries(String feedback) {
        String feedbackJson = buildFeedbackJson(feedback);
        List<YyHttpRequestWrapper.FormEntry> formEntries = new ArrayList<YyHttpRequestWrapper.FormEntry>();
        formEntries.add(new YyHttpRequestWrapper.FormEntry(YyHttpRequestWrapper.FormEntry.Type.String, "nyy", feedbackJson));
        return formEntries;
    }

    private String buildFeedbackJson(String feedback) {
        // The data object goes in without quotes, so it lands as a nested JSON object rather than
        // a string value.
        String feedbackJson = String.format(
                     "{\"appId\":\"YOUR_APP_ID\",\"sign\":\"\",\"data\":%s}", buildNyyData(feedback));
        Logger2.debug(this, "-- feedbackJson = %s-- ", feedbackJson);
        return feedbackJson;
    }

    private String buildNyyData(String feedback) {
        String productVer = DeviceInfo.getAppVersion(FEAppModel.INSTANCE.getContext());
        String phoneType = DeviceInfo.getPhoneType();
        String osVer = DeviceInfo.getOsVersion();
        // escape the user's text so quotes or line breaks keep the JSON valid
        String quotedFeedback = JSONObject.quote(feedback);
        // JSONObject.quote wraps its result in quotes, and the format string adds its own, so
        // substring strips the first and last character; a"b becomes "a\"b" from quote and then
        // a\"b inside the field.
        String data = String.format(
                "{\"reportType\":\"UFB\",\"productVer\":\"%s\",\"uid\":\"%s\",\"phoneType\":\"%s\",\"osVer\":\"%s\",\"feedback\":\"%s\"}",
                productVer, FEAppModel.INSTANCE.getAccountModel().getUid(),
                phoneType, osVer, quotedFeedback.substring(1, quotedFeedback.length() - 1));

        // On UnsupportedEncodingException the error is logged and an empty string is returned
        // instead of the data.
        String utf8EncodedData = "";
        try {
            utf8EncodedData = new String(data.getBytes("utf-8"), "utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.error(this, "getFeedbackNyyData", e);
        }

        return utf8EncodedData;
    }
}
