package unnamed;

import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.util.FEHttpUtils;
import com.yy.a.util.Parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** batchGetChannelInfo: data.channelList[{sid,ssid,users,channelName,imageUrl}] */
public class BatchInfoCallback implements HttpClient2.HttpCallback {
	final ChannelModel model;
	final ChannelModel.ChannelInfoCallback callback;

	public BatchInfoCallback(ChannelModel model, ChannelModel.ChannelInfoCallback callback) {
		this.model = model;
		this.callback = callback;
	}

	@Override
	public void onResult(String url, int code, String content) {
		JSONObject data = FEHttpUtils.INSTANCE.parseData(content);
		List<Parser.ChannelInfo> infos = data == null ? new ArrayList<Parser.ChannelInfo>()
				: Parser.JsonEntity.parseList(data, "channelList", Parser.ChannelInfo.class);
		if (callback != null) {
			callback.onChannelInfo(infos);
		}
	}
}
