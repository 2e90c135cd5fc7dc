/*
 * Receives push broadcasts and routes them by action. The generic push action passes the raw
 * payload string to PushNotificationHandler. The message-notify action first refreshes message
 * counts, then parses the JSON payload and dispatches on businessMessage.businessType. A
 * "baishiSucc" type is acknowledged, a "stockGuessResult" type is saved, and other types are
 * ignored. Both paths catch and log any exception, so a bad payload cannot escape onReceive.
 */
package com.yy.a.fe.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.a.Inject.InjectModel;
import com.yy.a.sdk_module.model.news.MessageModel;
import com.yy.a.sdk_module.model.push.PushModel;

import org.json.JSONObject;

import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.PushNotificationHandler;
import unnamed.StockGuessResult;

public class MessageReceiver extends BroadcastReceiver {

    @InjectModel
    private MessageModel messageModel;

    @InjectModel
    private PushModel pushModel;

    public MessageReceiver() {
        // Registers each new receiver with EventBusHelper at construction.
        EventBusHelper.register(this);
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {

        // The constant is compared against the action, so an intent with no action takes neither
        // branch instead of throwing.
        if ("com.yy.a.fe.PUSH_NOTIFICATION".equals(paramIntent.getAction())) {

            try {
                String data = paramIntent.getStringExtra("notification");
                Logger2.error(this, "push payload:" + data + ",action:" + "PUSH_NOTIFICATION");
                PushNotificationHandler.handle(data);
            } catch (Exception e) {
                Logger2.error(this, "push message receiver exception:" + e);
            }
        } else if ("com.yy.a.fe.push_message_notify".equals(paramIntent.getAction())) {
            // Counts are fetched before parsing, so they refresh even when the payload is missing
            // or malformed.
            messageModel.fetchMessageCounts();
            try {
                String payloadJson = paramIntent.getStringExtra("notification");
                Logger2.error(this, "push payload:" + payloadJson + ",action:" + "push_message_notify");
                // Expects a payload like
                // {"businessMessage":{"businessType":"stockGuessResult",...}}; a missing key makes
                // getJSONObject or getString throw, which the catch below logs.
                JSONObject json = new JSONObject(payloadJson);
                JSONObject msgJson = json.getJSONObject("businessMessage");
                String bizType = msgJson.getString("businessType");
                if (bizType.equals("baishiSucc")) {
                    pushModel.acknowledgeBaiShi();
                } else if (bizType.equals("stockGuessResult")) {
                    // The whole businessMessage object is handed over, so the result can read any
                    // fields beyond businessType.
                    StockGuessResult result = new StockGuessResult(msgJson);
                    pushModel.saveGuessResult(result);
                }
                return;
            } catch (Exception e) {
                Logger2.error(this, "on push ack, exception:" + e);
            }
        }
    }

}
