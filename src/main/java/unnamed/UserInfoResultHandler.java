/*
 * Reads the getUserInfo reply through FEHttpUtils.parseData. When a data object is present, it
 * publishes the nickname and imId as a Parser.EventRecord to MicSpeakerInfoListener and the
 * nickname to MicSpeakerChangeListener. Without one it only logs an error. The HTTP status is not
 * checked.
 */
package unnamed;

import com.yy.a.model.util.FEHttpUtils;
import com.yy.a.model.util.Parser;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONObject;

class UserInfoResultHandler implements HttpClient2.HttpCallback {

    final UserInfoController controller;

    UserInfoResultHandler(UserInfoController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(String url, int status, String result) {
        JSONObject data = FEHttpUtils.INSTANCE.parseData(result);
        JSONObject jobData = data.optJSONObject("data");
        if (jobData != null) {
            String nickName = jobData.optString("nickName");
            jobData.optLong("uid");
            long imId = jobData.optLong("imId");

            // In this record, summary carries the nickname and startTime carries the imId.
            Parser.EventRecord speakerInfo1 = new Parser.EventRecord();
            speakerInfo1.summary = nickName;
            speakerInfo1.startTime = imId;
            speakerInfo1.summary = nickName;
            NotificationCenter.INSTANCE.getObserver(ChannelListeners.MicSpeakerInfoListener.class).onGetMicSpeakerInfoByHttp(speakerInfo1);
            NotificationCenter.INSTANCE.getObserver(ChannelListeners.MicSpeakerChangeListener.class).onMicSpeakerChange(nickName);
        } else {
            Logger2.error(this, "http request to get user info error~");
        }
    }
}
