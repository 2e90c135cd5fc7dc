package com.yy.a.sdk_module.model.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.fe.server.ChannelState;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.Core;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.shadows.YySdkStandIn;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BaseModel;
import unnamed.EventBusHelper;
import unnamed.GiftCallbacks;
import unnamed.ProxyConfigManager;

/** A gift sent in channel 10001 to its teacher over transmit app 30079 (the native stand-in's gift service):
 * refused when the Y-coins don't cover it, else paid from the balance the wallet endpoints show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftModelTest {

    static void settle(long ms) {
        long until = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < until);
    }

    @Test
    public void giftSentOverTransmitLowersTheBalanceAndIsRefusedWhenShort() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        System.setProperty(ProxyConfigManager.PROXY_PROPERTY, server.proxySetting());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Handler main = new Handler(Looper.getMainLooper());
            NotificationCenter.INSTANCE.removeAll();
            EventBusHelper.init(app, main);
            YySdkStandIn.reset();
            Core.init(app, main);
            com.yy.sdk.LoginModel.init();
            com.yy.sdk.ChannelModel.init();
            SelfInfoModel.init();
            com.yy.sdk.TransmitModel.init();
            final List<String> answers = new ArrayList<String>();
            Object obs = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{GiftCallbacks.GiftPurchaseListener.class},
                    (p, m, a) -> {
                        if (m.getDeclaringClass() == Object.class) {
                            if (m.getName().equals("hashCode")) return System.identityHashCode(p);
                            if (m.getName().equals("equals")) return p == a[0];
                            return "proxy";
                        }
                        answers.add(m.getName() + " " + java.util.Arrays.toString(a)); return null; });
            NotificationCenter.INSTANCE.addObserver(obs);
            BaseModel.getModel(com.yy.a.sdk_module.model.sal.TransmitModel.class);
            com.yy.sdk.LoginModel.login(com.yy.a.fe.AccountScreens.USER, com.yy.a.fe.AccountScreens.PASSWORD,
                    new TypeInfo.LoginOption());
            settle(500);
            BaseModel.getModel(com.yy.a.sdk_module.model.channel.ChannelModel.class).joinChannel(10001, 10001, true, "");
            settle(500);
            assertEquals("[70001]", String.valueOf(com.yy.sdk.ChannelModel.micQueueUids()));
            long uid = YySdkStandIn.get().uid();
            GiftModel gifts = BaseModel.getModel(GiftModel.class);
            gifts.buyAndUseGift(70001, 10009, 1, "");
            settle(800);
            assertEquals(120.0, ChannelState.get().balance(uid), 0.001);
            gifts.buyAndUseGift(70001, 1, 30, "");
            settle(800);
            assertEquals(90.0, ChannelState.get().balance(uid), 0.001);
            assertEquals(answers.toString(), 2, answers.size());
            assertTrue(answers.get(0), answers.get(0).contains("\"result\":-3"));
            assertTrue(answers.get(1), answers.get(1).contains("\"result\":1"));
        } finally {
            server.stop();
        }
    }
}
