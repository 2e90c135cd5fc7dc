package com.zalsaza.playersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalsaza.playersdk.manager.PlayerManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ProxyConfigManager;

/** YYPlayer given a video id: its URL is looked up over HTTP, then it plays on the host's MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YYPlayerTest {
    private static final String VIDEO_URL = "http://media.videocloud.example/v/abc_q1.mp4";

    private HttpServer server;
    private final List<String> requests = new ArrayList<String>();

    @Before
    public void startServer() throws IOException {
        // the video cloud stand-in, reached through the app's proxy setting
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String uri = exchange.getRequestURI().toString();
                synchronized (requests) {
                    requests.add(uri);
                }
                byte[] body = (uri.contains("/vodessence?") && uri.contains("vid=abc")
                        ? "{\"mp4\":{\"quality_1\":\"" + VIDEO_URL + "\"},\"pic\":\"http://media.videocloud.example/abc.jpg\"}"
                        : "{}").getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(ProxyConfigManager.PROXY_PROPERTY);
        server.stop(0);
    }

    @Test
    public void videoIdReachesPreparedAndPlaying() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO_URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString(BasePlayer.KEY_VFORMAT, PlayerManager.VIDEO_MP4);
        bundle.putInt(BasePlayer.KEY_QUALITY, PlayerManager.QUALITY_NORMAL);
        YYPlayer player = new YYPlayer(app, bundle);
        final List<Integer> events = new ArrayList<Integer>();
        player.setMsgListener(new BasePlayer.MsgListener() {
            @Override
            public void handleMsg(BasePlayer.MsgParams params) {
                events.add(params.type);
            }
        });

        player.playById("abc");
        long deadline = System.currentTimeMillis() + 10000;
        while (!events.contains(BasePlayer.MSG_PLAYING) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("asked the video cloud: " + requests, requests.size() == 1
                && requests.get(0).contains("vod.videocloud.example/vodessence?vid=abc"));
        assertEquals("events " + events, 0, events.indexOf(BasePlayer.MSG_PREPARED));
        assertEquals(1, events.indexOf(BasePlayer.MSG_PLAYING));
        assertTrue(player.isPlaying());
        assertEquals(VIDEO_URL, player.mPlayingUrl);
        assertEquals(60000, player.getLength());
        player.release();
    }
}
