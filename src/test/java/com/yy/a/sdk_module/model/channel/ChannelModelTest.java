package com.yy.a.sdk_module.model.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.Core;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.ChannelCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BaseModel;
import unnamed.ChannelEvents;
import unnamed.EventBusHelper;

/** Joining a channel and channel text through the app's ChannelModel, over the SDK and its native stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelModelTest {

    /** Records the calls an observer interface receives. */
    static class Calls implements InvocationHandler {
        final List<String> calls = new ArrayList<String>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "observer";
            }
            calls.add(method.getName() + " " + Arrays.toString(args));
            return null;
        }

        Object observer(Class<?> type) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this);
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        com.yy.a.fe.AccountScreens.freshApp();
        EventBusHelper.init(app, main);
        Core.init(app, main);
        com.yy.sdk.LoginModel.init();
        com.yy.sdk.ChannelModel.init();
        SelfInfoModel.init();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinChannelGivesJoinResult() {
        Calls join = new Calls();
        Object observer = join.observer(ChannelEvents.JoinChannelCallback.class);
        NotificationCenter.INSTANCE.addObserver(observer);
        ChannelModel model = BaseModel.getModel(ChannelModel.class);

        model.joinChannel(1234, 5678, false, "");
        idle();

        assertTrue(join.calls.toString(), join.calls.contains("onJoinChannelResult [true, 0, 1234, 5678, 0]"));
        assertEquals(1234, model.getSid());
        assertEquals(5678, model.getSubSid());
        assertTrue(model.getVideoStreams().isEmpty());
    }

    @Test
    public void sentTextArrivesBack() {
        Calls text = new Calls();
        Object observer = text.observer(ChannelCallback.ChannelText.class);
        NotificationCenter.INSTANCE.addObserver(observer);
        com.yy.sdk.LoginModel.login(com.yy.a.fe.AccountScreens.USER, com.yy.a.fe.AccountScreens.PASSWORD,
                new TypeInfo.LoginOption());
        ChannelModel model = BaseModel.getModel(ChannelModel.class);
        model.joinChannel(1234, 5678, false, "");
        idle();

        assertEquals(0, model.sendTextCode(model.getSubSid(), "hello 你好"));
        idle();

        assertEquals(1, text.calls.size());
        assertTrue(text.calls.get(0), text.calls.get(0).startsWith(
                "onTextArrived [" + SelfInfoModel.uid() + ", " + com.yy.a.fe.AccountScreens.NICK
                        + ", 5678, hello 你好, 1234, "));
    }
}
