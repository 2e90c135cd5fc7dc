package unnamed;

import com.yy.a.util.Parser;
import com.yy.sdk.TypeInfo;

import java.util.List;
import java.util.Map;

/** What the channel model (sdk_module) tells the screens about the channel */
public interface ChannelEvents {

    interface JoinChannelCallback {
        void onJoinChannelResult(boolean success, int result, long topSid, long subSid, int errorRes);

        void onKickOff(long topSid, int errorRes);

        void onSubKickOff(long subSid, int errorRes);

        void onKickedBySelf(int type, String reason);
    }

    interface QuitChannelCallback {
        void onQuitChannel();
    }

    interface ResetCallback {
        void onReset();
    }

    interface SubChannelCallback {
        void onSubChannelChange(int code, long subSid, int errorRes);

        void laterJoinSubChannel(long subSid);

        void onSubChannelOnLineCount(long subSid, long count);
    }

    interface ChannelFullInfoCallback {
        void onChannelFullInfo(TypeInfo.SubChannelInfo info);
    }

    interface VideoCallback {
        void onVideoStart(TypeInfo.VideoStream stream);

        void onVideoStop(List<TypeInfo.VideoStream> streams);

        void onVideoStreamChange(long sid, List<TypeInfo.VideoStream> streams);

        void onVideoInfo(TypeInfo.VideoStream stream);
    }

    /** the teacher on the mic: uid (timeMillis), imid (value), nick (name), title (text) */
    interface MicSpeakerCallback {
        void onMicSpeakerChange(Parser.SyncState speaker);

        void onNoMicSpeaker();
    }

    interface MicSpeakerInfoCallback {
        void onGetMicSpeakerInfoByHttp(Parser.SyncState speaker);
    }

    interface MicCardCallback {
        void onMicCard(Map<Long, List<String>> photos);
    }

    interface ChannelRecentObserver {
        void onChannelRecent(List<Parser.ChannelInfo> channels);
    }

    /** a screen showing the channel the user is in */
    interface ChannelListener extends MicSpeakerCallback {
    }
}
