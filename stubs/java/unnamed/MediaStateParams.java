/* Stand-in for the YY media SDK's MediaStateParams (yymediasdk, not published): the state objects that
 * MediaEngine.updateState(what, state) hands to the message handlers added with addMsgHandler (msg.what = what,
 * msg.obj = state; MediaMsgHandler reads them). */
package unnamed;

public class MediaStateParams {

    public static class MicStateInfo {
        public int state;
        public long uid;

        public MicStateInfo(int state, long uid) {
            this.state = state;
            this.uid = uid;
        }
    }

    public static class VideoLinkInfo {
        public int state;
        public int ip;
        public int appId;
        public short port;
    }

    public static class VideoStreamInfo {
        public int state;
        public int appId;
        public long userGroupId;
        public long streamId;
        public int publishId;
    }

    public static class VideoCodeRateLevelState {
        public int level;
        public int bitrate;
        public int fps;
        public int width;
        public int height;

        public VideoCodeRateLevelState(int level, int bitrate, int fps, int width, int height) {
            this.level = level;
            this.bitrate = bitrate;
            this.fps = fps;
            this.width = width;
            this.height = height;
        }
    }

    public static class VideoPublishState {
        public int status;

        public VideoPublishState(int status) {
            this.status = status;
        }
    }

    public static class VideoUplinkLossState {
        public int lossRate;
        public long timestamp;

        public VideoUplinkLossState(int lossRate, long timestamp) {
            this.lossRate = lossRate;
            this.timestamp = timestamp;
        }
    }

    public static class VideoDecoderInfoState {
        public int decoderType;
        public int width;
        public int height;
    }

    public static class AudioPlayState {
        public int state;
        public int position;
        public int duration;
        public int bufferedMs;
        public int errorCode;
        public String fileUrl;
        public boolean loop;
    }

    public static class AudioSpeakerStopState {
        public long uid;
        public int reason;

        public AudioSpeakerStopState(long uid, int reason) {
            this.uid = uid;
            this.reason = reason;
        }
    }

    public static class FlvHttpState {
        public int statusCode;
        public int retryCount;
        public long totalBytes;
        public String url;

        public FlvHttpState(int statusCode, int retryCount, long totalBytes, String url) {
            this.statusCode = statusCode;
            this.retryCount = retryCount;
            this.totalBytes = totalBytes;
            this.url = url;
        }
    }

    public static class AnchorBroadcastState {
        public long anchorUid;
        public long roomId;
        public int status;
        public long startTime;
        public long endTime;
    }

    public static class PreSecVideoP2PState {
        public long p2pBytes;
        public long cdnBytes;
    }

    public static class VideoServerRecordState {
        public int recordId;
        public int recordStatus;
        public String recordUrl;
    }

    public static class DynamicBitRateState {
        public int bitrate;
        public int minBitrate;
        public int maxBitrate;

        public DynamicBitRateState(int bitrate, int minBitrate, int maxBitrate) {
            this.bitrate = bitrate;
            this.minBitrate = minBitrate;
            this.maxBitrate = maxBitrate;
        }
    }
}
