package com.yy.androidlib.util.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An observer registered by interface gets the calls made on getObserver's proxy, on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationCenterTest {

    public interface Greeting {
        void onGreeting(String text, int count);
    }

    static class Greeted implements Greeting {
        final List<String> texts = new ArrayList<String>();
        Thread thread;

        @Override
        public void onGreeting(String text, int count) {
            texts.add(text + count);
            thread = Thread.currentThread();
        }
    }

    @Test
    public void deliversToRegisteredObserverOnMainThread() throws Exception {
        NotificationCenter.INSTANCE.removeAll();
        Greeted greeted = new Greeted();
        NotificationCenter.INSTANCE.addObserver(greeted);
        shadowOf(Looper.getMainLooper()).idle();

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.INSTANCE.b(Greeting.class).onGreeting("hello", 2);
            }
        });
        worker.start();
        worker.join();
        assertTrue(greeted.texts.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, greeted.texts.size());
        assertEquals("hello2", greeted.texts.get(0));
        assertSame(Looper.getMainLooper().getThread(), greeted.thread);

        NotificationCenter.INSTANCE.removeObserver(greeted);
        NotificationCenter.INSTANCE.getObserver(Greeting.class).onGreeting("again", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, greeted.texts.size());
    }
}
