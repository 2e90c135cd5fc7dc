package com.yy.a.sdk_module.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.AppModel;
import com.yy.sdk.Core;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.callback.LoginCallback;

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
import unnamed.EventBusHelper;
import unnamed.Listener;

/** Login through the app's LoginModel, over the SDK and its native stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginModelTest {

    /** Records the calls an observer interface receives. */
    static class Calls implements InvocationHandler {
        final List<String> calls = new ArrayList<String>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                // the observer sets of NotificationCenter hash and compare their observers
                if ("hashCode".equals(method.getName())) {
                    return System.identityHashCode(proxy);
                }
                if ("equals".equals(method.getName())) {
                    return proxy == args[0];
                }
                return "Calls@" + Integer.toHexString(System.identityHashCode(proxy));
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
        NotificationCenter.INSTANCE.removeAll();
        // a model of an earlier test is no observer any more: start from fresh models
        com.yy.a.fe.AccountScreens.freshApp();
        EventBusHelper.init(app, main);
        Core.init(app, main);
        AppModel.init();
        com.yy.sdk.LoginModel.init();
        SelfInfoModel.init();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginReachesLoginCallbackWithUid() {
        Calls result = new Calls();
        Object observer = result.observer(Listener.LoginResultObserver.class);
        NotificationCenter.INSTANCE.addObserver(observer);
        LoginModel model = BaseModel.getModel(LoginModel.class);

        model.login(com.yy.a.fe.AccountScreens.USER, com.yy.a.fe.AccountScreens.PASSWORD, true, null);
        idle();

        assertTrue(result.calls.toString(), result.calls.contains("onLoginResult [true, null]"));
        assertEquals(50001, model.getUid());
        assertEquals(SelfInfoModel.uid(), model.getUid());
        assertEquals(com.yy.a.fe.AccountScreens.NICK, SelfInfoModel.nickName());
        assertTrue(model.isLoggedIn());
    }

    @Test
    public void wrongPasswordReachesFailurePath() {
        Calls login = new Calls();
        Object observer = login.observer(LoginCallback.Login.class);
        NotificationCenter.INSTANCE.addObserver(observer);
        LoginModel model = BaseModel.getModel(LoginModel.class);

        model.login(com.yy.a.fe.AccountScreens.USER, "secret", true, null);
        idle();

        assertEquals(1, login.calls.size());
        assertTrue(login.calls.get(0), login.calls.get(0).startsWith("onLogin "));
        assertTrue(login.calls.get(0), login.calls.get(0).endsWith(", LoginResultPasswdError]"));
        assertEquals(0, model.getUid());
        assertFalse(model.isLoggedIn());
    }
}
