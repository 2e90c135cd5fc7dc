/* Robolectric shadow standing in for the natives of the YY media library's channel session (libmedialibrary, not
 * published) behind com.duowan.mobile.mediaproxy.ChannelSession. No media server is reached: each call succeeds
 * (0) and the session keeps the states it is asked about: mic, text and voice switches, open streams. */
package com.duowan.mobile.shadows;

import com.duowan.mobile.mediaproxy.ChannelSession;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

@Implements(ChannelSession.class)
public class ShadowChannelSession {
    private static final AtomicLong nextContext = new AtomicLong(1);

    private boolean micOpened;
    private boolean textEnabled = true;
    private boolean voiceEnabled = true;
    private final Set<String> openStreams = new HashSet<String>();

    @Implementation
    protected long Create() {
        return nextContext.getAndIncrement();
    }

    @Implementation
    protected int UnPrepare(long context) {
        micOpened = false;
        openStreams.clear();
        return 0;
    }

    @Implementation
    protected boolean IsMicOpened(long context) {
        return micOpened;
    }

    @Implementation
    protected int OpenMic(long context) {
        micOpened = true;
        return 0;
    }

    @Implementation
    protected int CloseMic(long context) {
        micOpened = false;
        return 0;
    }

    @Implementation
    protected int SwitchText(long context, boolean enable) {
        textEnabled = enable;
        return 0;
    }

    @Implementation
    protected int SwitchVoice(long context, boolean enable) {
        voiceEnabled = enable;
        return 0;
    }

    @Implementation
    protected boolean IsTextEnabled(long context) {
        return textEnabled;
    }

    @Implementation
    protected boolean IsVoiceEnabled(long context) {
        return voiceEnabled;
    }

    @Implementation
    protected int OpenStream(long context, long uid, long sid) {
        openStreams.add(uid + ":" + sid);
        return 0;
    }

    @Implementation
    protected int CloseStream(long context, long uid, long sid) {
        openStreams.remove(uid + ":" + sid);
        return 0;
    }

    @Implementation
    protected boolean IsStreamOpened(long context, long uid, long sid) {
        return openStreams.contains(uid + ":" + sid);
    }
}
