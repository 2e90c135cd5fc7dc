/*
 * Declares the callback interfaces for channel events. They cover mic speaker changes, pager
 * selection, full sub-channel info, the start and result of a join, recent channels, chat text,
 * video streams, sub-channel switches and online counts, and the end of sub-channel data loading.
 * Nothing here calls or implements them.
 */
package unnamed;

import com.yy.a.model.util.Parser;
import com.yy.sdk.TypeInfo;

import java.util.List;

public interface ChannelListeners {
	public interface MicSpeakerChangeListener {
		public void onMicSpeakerChange(String reason);
	}

	public interface ViewPagerListener {
		public void onUpdateViewPagerSelected(int position);
	}

	public interface FullInfoListener {
		public void onChannelFullInfo(TypeInfo.SubChannelInfo info);
	}

	public interface BeginJoinChannelListener {
		public void OnBeginJoinChannel();
	}

	public interface RecentChannelListener {
		public void onChannelRecent(List<Parser.ChannelInfo> infos);
	}

	/**
	 * Chat text arrives as a list of items. A separate reset call and a scroll call with an int
	 * offset go along with it.
	 */
	public interface ChannelTextListener {
		public void onChannelTextReceived(List<Parser.TextItem> text);

		public void onReset();

		public void onScrollToPosition(int offset);
	}

	/**
	 * onVideoStart gets a single stream, while onVideoStop and onVideoStreamChange get lists. Only
	 * onVideoStreamChange also names the channel id.
	 */
	public interface VideoStreamListener {
		public void onVideoStart(TypeInfo.VideoStream videoStream);

		public void onVideoStop(List<TypeInfo.VideoStream> arrayList);

		public void onVideoStreamChange(long channelId, List<TypeInfo.VideoStream> list);

		public void onVideoInfo(TypeInfo.VideoStream videoStream);

		public void onLaterVideoStop();

		public void onNoVideoArrived();
	}

	public interface SubChannelChangeListener {
		public void onSubChannelChange(int type, long sid, int index);

		public void laterJoinSubChannel(long sid);

		public void onSubChannelOnLineCount(long subId, long subOnlineCount);
	}

	/**
	 * A join result reports success along with both channel ids and an int reason code.
	 */
	public interface JoinChannelListener {
		public void onJoinChannelResult(boolean bSuccess, long channelId, long subChannelId, int reason);

		public void onKickOff(long channelId, int reason);

		public void onKickedBySelf(int reason, String topSid);
	}

	public interface MicSpeakerInfoListener {
		public void onGetMicSpeakerInfoByHttp(Parser.EventRecord team);
	}

	public interface SubChannelDataListener {
		public void onCompleteLoadSubChannelData(boolean b);
	}
}
