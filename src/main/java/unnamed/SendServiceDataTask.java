package unnamed;

import com.yy.a.sdk_module.model.sal.TransmitModel;
import com.yy.sdk.TypeInfo;

/** Hands a packet to the SDK's transmit channel for a service app */
public class SendServiceDataTask implements Runnable {
	final TransmitModel model;
	final long appId;
	final byte[] data;

	public SendServiceDataTask(TransmitModel model, long appId, byte[] data) {
		this.model = model;
		this.appId = appId;
		this.data = data;
	}

	@Override
	public void run() {
		TypeInfo.ModelCallResult result = com.yy.sdk.TransmitModel.sendServiceData(appId, data,
				com.yy.sdk.ChannelModel.sid(), com.yy.sdk.ChannelModel.subSid());
		if (result != TypeInfo.ModelCallResult.ModelCallResultOk) {
			Logger2.error(this, "send service data to %d failed: %s", appId, result);
		}
	}
}
