package com.duowan.mobile.mediaproxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import unnamed.MarshalBase;
import unnamed.MediaEventMessages;
import unnamed.PacketBuffer;

/** MIE* requests of MediaInvoke encoded with MarshalBase/PacketBuffer and read back field by field. */
public class MediaInvokeMarshalTest {

    @Test
    public void prepareRequestReadsBackFieldByField() {
        byte[] cookie = {7, 8, 9};
        MediaInvoke.MediaInvokeEvent event = MediaInvoke.prepareInfo(1234, 5678, 91011, 0x0A000001, 2, cookie, 1);
        assertEquals(MediaInvoke.MediaInvokeEventType.MIET_PREPARE, event.evtType);

        PacketBuffer in = PacketBuffer.wrap(event.data);
        assertEquals(MediaInvoke.MediaInvokeEventType.MIET_PREPARE, in.getInt());
        assertEquals(1234, in.getInt());
        assertEquals(5678, in.getInt());
        assertEquals(91011, in.getInt());
        assertEquals(0x0A000001, in.getInt());
        assertEquals(2, in.getInt());
        assertEquals(1, in.getInt());
        assertEquals(3, in.getInt());
        assertArrayEquals(cookie, in.getBytes(3));
        assertEquals(0, in.remaining());
        // 7 ints + length + cookie, little-endian
        assertEquals(7 * 4 + 4 + 3, event.data.length);
        assertEquals(3, event.data[0]);
    }

    @Test
    public void mapsAndInt64ReadBack() {
        Map<Integer, Integer> ints = new LinkedHashMap<Integer, Integer>();
        ints.put(1, 100);
        ints.put(2, -5);
        Map<Integer, String> strings = new LinkedHashMap<Integer, String>();
        strings.put(3, "主播");
        final byte[] data = MediaInvoke.setExtraAnchorBroadcastData(ints, strings).data;

        MarshalBase in = new MarshalBase();
        in.unmarshall(data);
        assertEquals(MediaInvoke.MediaInvokeEventType.MIET_SET_EXTRA_ANCHOR_BROADCAST_DATA, in.popInt());
        assertEquals(ints, in.popMap(Integer.class, Integer.class));
        assertEquals(strings, in.popMap(Integer.class, String.class));
        assertEquals(0, in.remaining());

        in.unmarshall(MediaInvoke.openVideoStreamInfo(0x1122334455L, 42L).data);
        assertEquals(MediaInvoke.MediaInvokeEventType.MIET_OPEN_STREAM, in.popInt());
        assertEquals(0x1122334455L, in.popInt64());
        assertEquals(42L, in.popInt64());
    }

    @Test
    public void engineEventRoundTrip() {
        MediaEventMessages.AudioPlayStateMessage sent = new MediaEventMessages.AudioPlayStateMessage();
        sent.state = 2;
        sent.position = 1500;
        sent.duration = 60000;
        sent.fileUrl = "/sdcard/a.mp3";
        sent.loop = true;

        MediaEventMessages.AudioPlayStateMessage got = new MediaEventMessages.AudioPlayStateMessage();
        got.unmarshall(sent.marshall());
        assertEquals(2, got.state);
        assertEquals(1500, got.position);
        assertEquals(60000, got.duration);
        assertEquals("/sdcard/a.mp3", got.fileUrl);
        assertTrue(got.loop);
        assertEquals(0, got.remaining());
    }
}
