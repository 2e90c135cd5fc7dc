/*
 * Receives the outcome of the feedback upload and tells the SuggestionListener observer whether it
 * worked. Only status 204 or 206 counts as success; any other status, 200 included, is reported as
 * failure.
 */
package unnamed;

import com.yy.androidlib.util.notification.NotificationCenter;

class FeedbackCallback implements HttpClient2.HttpCallback {

    final FeedbackSubmitter submitter;

    FeedbackCallback(FeedbackSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onResult(String url, int status, String result) {
        Logger2.info(this, "-- Suggestion_UpLoad_URL   result.mStatusCode  = %s --", status);
        if (status == 204 || status == 206) {
            NotificationCenter.INSTANCE.getObserver(SuggestionListener.class).onSuggestionCallback(true);
        } else {
            NotificationCenter.INSTANCE.getObserver(SuggestionListener.class).onSuggestionCallback(false);
        }
    }
}
