package unnamed;

import com.yy.a.sdk_module.model.lives.LiveHistoryModel;
import com.yy.a.util.Parser;

import java.util.ArrayList;
import java.util.List;

/** Writes the user's recent channels to his history file */
public class SaveHistoryTask implements Runnable {
	final LiveHistoryModel model;
	final long uid;
	final List<Parser.ChannelInfo> channels;

	public SaveHistoryTask(LiveHistoryModel model, long uid, List<Parser.ChannelInfo> channels) {
		this.model = model;
		this.uid = uid;
		this.channels = new ArrayList<Parser.ChannelInfo>(channels);
	}

	@Override
	public void run() {
		Parser.ChannelInfo.save(LiveHistoryModel.getFilePath(model, uid), channels);
	}
}
