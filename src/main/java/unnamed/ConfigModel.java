package unnamed;

import com.yy.sdk.ChannelModel;
import com.yy.sdk.TransmitModel;
import com.yy.sdk.TypeInfo;

/**
 * Sends requests to the app's service (appId 30079, the gift and master services) over the SDK's transmit channel,
 * in the channel the user is in.
 */
public enum ConfigModel {
    INSTANCE;

    private static final long SERVICE_APP_ID = 30079L;

    public void send(long uri, Marshallable request) {
        byte[] packet = new ServicePacket(uri, request).toByteArray();
        TypeInfo.ModelCallResult result = TransmitModel.sendServiceData(SERVICE_APP_ID, packet, ChannelModel.sid(),
                ChannelModel.subSid());
        if (result != TypeInfo.ModelCallResult.ModelCallResultOk) {
            Logger2.error(this, "send uri %d failed: %s", uri, result);
        }
    }
}
