package com.duowan.mobile.mediaproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.duowan.mobile.Constant;
import com.duowan.mobile.shadows.ShadowCameraClient;
import com.duowan.mobile.shadows.ShadowChannelSession;
import com.duowan.mobile.shadows.ShadowMediaInterface;
import com.duowan.mobile.shadows.ShadowRenderFrameBuffer;
import com.duowan.mobile.shadows.ShadowTaskQueue;
import com.duowan.mobile.shadows.ShadowYVideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MediaEngine;
import unnamed.MediaEventListener;
import unnamed.MediaEventMessages;
import unnamed.MediaInitParams;
import unnamed.MediaManager;
import unnamed.MediaStateParams;

/** The media engine stand-in and the video view of a channel, with the media library's natives shadowed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowChannelSession.class, ShadowYVideoView.class, ShadowRenderFrameBuffer.class,
        ShadowCameraClient.class, ShadowMediaInterface.class, ShadowTaskQueue.class})
public class MediaEngineStandInTest {

    @Test
    public void channelMediaRunsWithoutNativeLibraries() {
        Application app = RuntimeEnvironment.getApplication();
        final List<Integer> audioLink = new ArrayList<Integer>();
        final List<Object> states = new ArrayList<Object>();
        MediaInitParams.MediaInitParamsBuilder builder = new MediaInitParams.MediaInitParamsBuilder();
        builder.appName = "test";
        MediaManager.getInstance().init(app, builder, null, new MediaEventListener() {
            @Override
            public void onMediaEvent(int evtType, byte[] data) {
                if (evtType == MediaEventMessages.MET_AUDIO_LINK_STATUS) {
                    MediaEventMessages.AudioLinkStatusMessage msg = new MediaEventMessages.AudioLinkStatusMessage();
                    msg.unmarshall(data);
                    audioLink.add(msg.status);
                }
            }
        });
        MediaEngine engine = MediaManager.getInstance().getEngine();
        engine.addMsgHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                states.add(msg.obj);
            }
        });

        YSpVideoView view = new YVideoViewLayout(app).clearAndCreateNewView();
        assertTrue(view instanceof YVideoView);
        assertTrue(((YVideoView) view).getViewContext() != 0);
        engine.addSpVideoView(view);
        view.setScaleMode(Constant.ScaleMode.AspectFit);
        assertTrue(view.linkToStream(10L, 20L));

        engine.prepare(1001, 2002, 3003, new byte[] {1}, 0, 0, engine.getCallMode(), 1);
        engine.openMic();
        engine.startVideo(10L, 20L);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("audio link connected", 1, (int) audioLink.get(0));
        assertEquals(2, states.size());
        assertEquals(1, ((MediaStateParams.MicStateInfo) states.get(0)).state);
        assertEquals(20L, ((MediaStateParams.VideoStreamInfo) states.get(1)).streamId);

        ChannelSession session = engine.getChannelSession();
        assertNotNull(session);
        assertTrue(session.openMicphone());
        assertTrue(session.isMicphoneOpened());
        MediaInterface.getInstance().initialize(app);

        engine.removeSpVideoView(view);
        view.release();
        engine.unprepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("audio link closed", 0, (int) audioLink.get(1));
    }
}
