package com.yy.a.fe.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.yy.a.fe.AccountScreens;
import com.yy.a.fe.Start;
import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.server.AccountEndpoints;
import com.yy.a.fe.server.BackendStandIn;
import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.sdk.SelfInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.BaseModel;

/** A pushed trade message: the home page's message button counts it and the message list shows it (the message
 * center needs a login first). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1200dp", shadows = {Start.RealTabHost.class, Start.RealTabSpec.class})
public class TradeMessageListActivityTest {

    @Test
    public void pushedMessageShowsInTheMessageList() throws Exception {
        AccountScreens.freshApp();
        BackendStandIn server = BackendStandIn.start();
        try {
            Start.pointAppAt(server);
            final Activity home = AccountScreens.startToMain();
            View messageButton = home.findViewById(com.yy.a.fe.R.id.title);
            final View leftButton = ((com.yy.a.widget.CommonTitle) messageButton).getLeftImageView();

            leftButton.performClick();
            Intent first = AccountScreens.nextStarted();
            assertEquals("not logged in: the login screen first", LoginActivity.class.getName(),
                    first.getComponent().getClassName());
            assertTrue(AccountScreens.login(Start.start(first), AccountScreens.USER, AccountScreens.PASSWORD));
            assertTrue("the data file's unread message counted", AccountScreens.await(
                    () -> AccountScreens.findText(home.findViewById(com.yy.a.fe.R.id.title), "1") != null, 5000));

            JsonObject detail = new JsonObject();
            detail.addProperty("type", 7);
            detail.addProperty("stockCode", "600000");
            detail.addProperty("stockName", "浦发银行");
            detail.addProperty("price", 10.8);
            detail.addProperty("volume", 200);
            detail.addProperty("status", "已成交");
            AccountEndpoints.current().pushMessage(SelfInfoModel.uid(), "commissionDealed", "卖出成交 浦发银行", detail);
            JsonObject business = new JsonObject();
            business.addProperty("businessType", "commissionDealed");
            JsonObject push = new JsonObject();
            push.add("businessMessage", business);
            assertTrue(BaseModel.getModel(PushModel.class).pushClient.deliver(home.getApplicationContext(),
                    "com.yy.a.fe.push_message_notify",
                    push.toString()));
            // the pushed one makes two
            assertTrue("the message button counts the message", AccountScreens.await(
                    () -> AccountScreens.findText(home.findViewById(com.yy.a.fe.R.id.title), "2") != null, 5000));

            leftButton.performClick();
            final Activity list = Start.start(AccountScreens.nextStarted());
            assertTrue(list instanceof TradeMessageListActivity);
            assertTrue(Start.visibleTexts(list).toString(),
                    AccountScreens.await(() -> AccountScreens.findText(list, "卖出成交 浦发银行") != null, 5000));
            View rows = list.findViewById(com.yy.a.fe.R.id.rv_list);
            assertEquals("a message's row is as wide as the list", rows.getWidth(), ((android.view.ViewGroup) rows).getChildAt(0).getWidth());
        } finally {
            server.stop();
        }
    }
}
