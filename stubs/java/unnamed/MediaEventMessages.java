/* Stand-in for the YY media SDK's MediaEventMessages (yymediasdk, not published): the events the media engine
 * reports through MediaEventListener.onMediaEvent(evtType, data) (ChannelSessionProxy.onMediaEvent reads them with
 * unmarshall). Each message marshalls its fields in the order listed, in MarshalBase's format. */
package unnamed;

public class MediaEventMessages {

    /** Event ids of onMediaEvent. */
    public static final int MET_VIDEO_META_DATA = 100;
    public static final int MET_AUDIO_LINK_STATUS = 104;
    public static final int MET_AUDIO_STREAM_STARTED = 105;
    public static final int MET_AUDIO_STREAM_STOPPED = 106;
    public static final int MET_AUDIO_VOLUME = 107;
    public static final int MET_VIDEO_LINK_STATUS = 108;
    public static final int MET_VIDEO_STREAM_ARRIVED = 109;
    public static final int MET_VIDEO_STREAM_CLOSED = 110;
    public static final int MET_MEDIA_TO_SIGNAL = 113;
    public static final int MET_VIDEO_STREAM_STARTED = 118;
    public static final int MET_VIDEO_CODE_RATE_LEVEL = 119;
    public static final int MET_VIDEO_PUBLISH_STATUS = 128;
    public static final int MET_VIDEO_UPLINK_LOSS_RATE = 129;
    public static final int MET_VIDEO_DECODER_INFO = 130;
    public static final int MET_AUDIO_PLAY_STATE = 132;
    public static final int MET_AUDIO_SPEAKER_STOP_MIC = 134;
    public static final int MET_FLV_HTTP_STATUS = 140;
    public static final int MET_ANCHOR_BROADCAST = 143;
    public static final int MET_PRE_SEC_VIDEO_P2P_STAT = 144;
    public static final int MET_AUDIO_CAPTURE_ERROR = 145;
    public static final int MET_SIGNAL_BROADCAST = 148;
    public static final int MET_VIDEO_SERVER_RECORD = 149;
    public static final int MET_DYNAMIC_BIT_RATE = 150;
    public static final int MET_MEDIA_SIGNAL_PING = 152;

    public static class VideoMetaDataMessage extends MarshalBase {
        public int videoWidth;
        public int videoHeight;
        public int sizeofThumbData;
        public byte[] thumbData;

        @Override
        public byte[] marshall() {
            pushInt(videoWidth);
            pushInt(videoHeight);
            pushInt(sizeofThumbData);
            pushBytes32(thumbData);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            videoWidth = popInt();
            videoHeight = popInt();
            sizeofThumbData = popInt();
            thumbData = popBytes32();
        }

        @Override
        public String toString() {
            return "VideoMetaDataMessage{" + "videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", sizeofThumbData=" + sizeofThumbData + ", thumbData=" + (thumbData == null ? 0 : thumbData.length) + " bytes" + "}";
        }
    }

    public static class AudioLinkStatusMessage extends MarshalBase {
        public int status;

        @Override
        public byte[] marshall() {
            pushInt(status);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            status = popInt();
        }

        @Override
        public String toString() {
            return "AudioLinkStatusMessage{" + "status=" + status + "}";
        }
    }

    public static class AudioStreamStartedEvent extends MarshalBase {
        public boolean isHandsFree;
        public boolean isBluetoothSco;

        @Override
        public byte[] marshall() {
            pushBool(isHandsFree);
            pushBool(isBluetoothSco);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            isHandsFree = popBool();
            isBluetoothSco = popBool();
        }

        @Override
        public String toString() {
            return "AudioStreamStartedEvent{" + "isHandsFree=" + isHandsFree + ", isBluetoothSco=" + isBluetoothSco + "}";
        }
    }

    public static class AudioStreamStoppedEvent extends MarshalBase {

        @Override
        public byte[] marshall() {
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
        }

        @Override
        public String toString() {
            return "AudioStreamStoppedEvent{" + "}";
        }
    }

    public static class AudioVolumeEvent extends MarshalBase {
        public int volume;
        public int progressPlayed;
        public int progressRecorded;

        @Override
        public byte[] marshall() {
            pushInt(volume);
            pushInt(progressPlayed);
            pushInt(progressRecorded);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            volume = popInt();
            progressPlayed = popInt();
            progressRecorded = popInt();
        }

        @Override
        public String toString() {
            return "AudioVolumeEvent{" + "volume=" + volume + ", progressPlayed=" + progressPlayed + ", progressRecorded=" + progressRecorded + "}";
        }
    }

    public static class VideoLinkStatusMessage extends MarshalBase {
        public int mediaId;
        public int status;

        @Override
        public byte[] marshall() {
            pushInt(mediaId);
            pushInt(status);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            mediaId = popInt();
            status = popInt();
        }

        @Override
        public String toString() {
            return "VideoLinkStatusMessage{" + "mediaId=" + mediaId + ", status=" + status + "}";
        }
    }

    public static class VideoStreamArrivedMessage extends MarshalBase {
        public long streamId;

        @Override
        public byte[] marshall() {
            pushInt64(streamId);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            streamId = popInt64();
        }

        @Override
        public String toString() {
            return "VideoStreamArrivedMessage{" + "streamId=" + streamId + "}";
        }
    }

    public static class VideoStreamClosedMessage extends MarshalBase {
        public long streamId;
        public long uid;

        @Override
        public byte[] marshall() {
            pushInt64(streamId);
            pushInt64(uid);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            streamId = popInt64();
            uid = popInt64();
        }

        @Override
        public String toString() {
            return "VideoStreamClosedMessage{" + "streamId=" + streamId + ", uid=" + uid + "}";
        }
    }

    public static class VideoStreamStartedMessage extends MarshalBase {
        public long streamId;
        public long uid;

        @Override
        public byte[] marshall() {
            pushInt64(streamId);
            pushInt64(uid);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            streamId = popInt64();
            uid = popInt64();
        }

        @Override
        public String toString() {
            return "VideoStreamStartedMessage{" + "streamId=" + streamId + ", uid=" + uid + "}";
        }
    }

    public static class VideoCodeRateLevelMessage extends MarshalBase {
        public int level;
        public int bitrate;
        public int fps;
        public int width;
        public int height;

        @Override
        public byte[] marshall() {
            pushInt(level);
            pushInt(bitrate);
            pushInt(fps);
            pushInt(width);
            pushInt(height);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            level = popInt();
            bitrate = popInt();
            fps = popInt();
            width = popInt();
            height = popInt();
        }

        @Override
        public String toString() {
            return "VideoCodeRateLevelMessage{" + "level=" + level + ", bitrate=" + bitrate + ", fps=" + fps + ", width=" + width + ", height=" + height + "}";
        }
    }

    public static class VideoPublishStatusMessage extends MarshalBase {
        public int status;

        @Override
        public byte[] marshall() {
            pushInt(status);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            status = popInt();
        }

        @Override
        public String toString() {
            return "VideoPublishStatusMessage{" + "status=" + status + "}";
        }
    }

    public static class VideoUplinkLossRateMessage extends MarshalBase {
        public int lossRate;
        public long timestamp;

        @Override
        public byte[] marshall() {
            pushInt(lossRate);
            pushInt64(timestamp);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            lossRate = popInt();
            timestamp = popInt64();
        }

        @Override
        public String toString() {
            return "VideoUplinkLossRateMessage{" + "lossRate=" + lossRate + ", timestamp=" + timestamp + "}";
        }
    }

    public static class VideoDecoderInfoMessage extends MarshalBase {
        public int decoderType;
        public int width;
        public int height;

        @Override
        public byte[] marshall() {
            pushInt(decoderType);
            pushInt(width);
            pushInt(height);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            decoderType = popInt();
            width = popInt();
            height = popInt();
        }

        @Override
        public String toString() {
            return "VideoDecoderInfoMessage{" + "decoderType=" + decoderType + ", width=" + width + ", height=" + height + "}";
        }
    }

    public static class AudioPlayStateMessage extends MarshalBase {
        public int state;
        public int position;
        public int duration;
        public int bufferedMs;
        public int errorCode;
        public String fileUrl;
        public boolean loop;

        @Override
        public byte[] marshall() {
            pushInt(state);
            pushInt(position);
            pushInt(duration);
            pushInt(bufferedMs);
            pushInt(errorCode);
            pushString16(fileUrl);
            pushBool(loop);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            state = popInt();
            position = popInt();
            duration = popInt();
            bufferedMs = popInt();
            errorCode = popInt();
            fileUrl = popString16();
            loop = popBool();
        }

        @Override
        public String toString() {
            return "AudioPlayStateMessage{" + "state=" + state + ", position=" + position + ", duration=" + duration + ", bufferedMs=" + bufferedMs + ", errorCode=" + errorCode + ", fileUrl=" + fileUrl + ", loop=" + loop + "}";
        }
    }

    public static class AudioSpeakerStopMicMessage extends MarshalBase {
        public long uid;
        public int reason;

        @Override
        public byte[] marshall() {
            pushInt64(uid);
            pushInt(reason);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            uid = popInt64();
            reason = popInt();
        }

        @Override
        public String toString() {
            return "AudioSpeakerStopMicMessage{" + "uid=" + uid + ", reason=" + reason + "}";
        }
    }

    public static class FlvHttpStatusMessage extends MarshalBase {
        public int statusCode;
        public int retryCount;
        public long totalBytes;
        public String url;

        @Override
        public byte[] marshall() {
            pushInt(statusCode);
            pushInt(retryCount);
            pushInt64(totalBytes);
            pushString16(url);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            statusCode = popInt();
            retryCount = popInt();
            totalBytes = popInt64();
            url = popString16();
        }

        @Override
        public String toString() {
            return "FlvHttpStatusMessage{" + "statusCode=" + statusCode + ", retryCount=" + retryCount + ", totalBytes=" + totalBytes + ", url=" + url + "}";
        }
    }

    public static class AnchorBroadcastMessage extends MarshalBase {
        public long anchorUid;
        public long roomId;
        public int status;
        public long startTime;
        public long endTime;

        @Override
        public byte[] marshall() {
            pushInt64(anchorUid);
            pushInt64(roomId);
            pushInt(status);
            pushInt64(startTime);
            pushInt64(endTime);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            anchorUid = popInt64();
            roomId = popInt64();
            status = popInt();
            startTime = popInt64();
            endTime = popInt64();
        }

        @Override
        public String toString() {
            return "AnchorBroadcastMessage{" + "anchorUid=" + anchorUid + ", roomId=" + roomId + ", status=" + status + ", startTime=" + startTime + ", endTime=" + endTime + "}";
        }
    }

    public static class PreSecVideoP2PStatMessage extends MarshalBase {
        public long p2pBytes;
        public long cdnBytes;

        @Override
        public byte[] marshall() {
            pushInt64(p2pBytes);
            pushInt64(cdnBytes);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            p2pBytes = popInt64();
            cdnBytes = popInt64();
        }

        @Override
        public String toString() {
            return "PreSecVideoP2PStatMessage{" + "p2pBytes=" + p2pBytes + ", cdnBytes=" + cdnBytes + "}";
        }
    }

    public static class VideoServerRecordMessage extends MarshalBase {
        public int recordId;
        public int recordStatus;
        public String recordUrl;

        @Override
        public byte[] marshall() {
            pushInt(recordId);
            pushInt(recordStatus);
            pushString16(recordUrl);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            recordId = popInt();
            recordStatus = popInt();
            recordUrl = popString16();
        }

        @Override
        public String toString() {
            return "VideoServerRecordMessage{" + "recordId=" + recordId + ", recordStatus=" + recordStatus + ", recordUrl=" + recordUrl + "}";
        }
    }

    public static class DynamicBitRateMessage extends MarshalBase {
        public int bitrate;
        public int minBitrate;
        public int maxBitrate;

        @Override
        public byte[] marshall() {
            pushInt(bitrate);
            pushInt(minBitrate);
            pushInt(maxBitrate);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            bitrate = popInt();
            minBitrate = popInt();
            maxBitrate = popInt();
        }

        @Override
        public String toString() {
            return "DynamicBitRateMessage{" + "bitrate=" + bitrate + ", minBitrate=" + minBitrate + ", maxBitrate=" + maxBitrate + "}";
        }
    }
}
