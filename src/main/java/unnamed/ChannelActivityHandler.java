/*
 * Handler for ChannelActivity that reacts to two message codes. Code 1 queues a student-list query
 * on the app thread pool. Code 2000 reads the current channel ids and resolves the channel type.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.sdk.ChannelModel;

public class ChannelActivityHandler extends Handler {
	final ChannelActivity activity;

	public ChannelActivityHandler(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The cast expects obj to be a boxed Long; any other type throws ClassCastException on
			// the handler's thread.
			long sid = (Long) msg.obj;
			FEAppModel.INSTANCE.getThreadPool().execute(new MasterSubscribeTask(this, sid));
			break;
		case 2000:
			// For code 2000 the ids are read from ChannelModel when the message is handled, not
			// taken from the message.
			long newsid = ChannelModel.sid();
			long newssid = ChannelModel.subSid();
			ChannelActivity.resolveChannelTypeOf(activity, newsid, newssid);
			break;
		}
	}

}
