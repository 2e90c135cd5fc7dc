/* Stand-in for Alipay's mobile payment SDK (com.alipay.sdk.app.PayTask; not published on Maven Central). Alipay is a
 * billing service that can't be reached here: pay(orderInfo, showLoading) answers as Alipay does when the payment is
 * not made, "resultStatus={6001};memo={用户中途取消};result={}". Only a test's own call may make the next payments go
 * through: setPaidForTest(true), after which pay answers "resultStatus={9000};memo={};result={<orderInfo>&success="true"}"
 * and, as Alipay's server does, tells the order's notify_url that it is paid (out_trade_no, trade_status=TRADE_SUCCESS).
 * Every order handed to pay is kept (payments()). */
package com.alipay.sdk.app;

import android.app.Activity;

import com.zalsaza.playersdk.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class PayTask {

    private static boolean paid;
    private static final List<String> payments = new ArrayList<String>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the order (blocking, off the main thread); returns Alipay's result string. */
    public String pay(String orderInfo, boolean showLoading) {
        boolean done;
        synchronized (PayTask.class) {
            payments.add(orderInfo);
            done = paid;
        }
        if (!done) {
            return "resultStatus={6001};memo={用户中途取消};result={}";
        }
        String notifyUrl = field(orderInfo, "notify_url");
        if (notifyUrl != null) {
            HttpUtils.doGet(notifyUrl + "?out_trade_no=" + field(orderInfo, "out_trade_no") + "&trade_status=TRADE_SUCCESS");
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }

    /** a field of the order string (name="value"&...), or null */
    private static String field(String orderInfo, String name) {
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith(name + "=\"") && pair.endsWith("\"")) {
                return pair.substring(name.length() + 2, pair.length() - 1);
            }
        }
        return null;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** test hook: whether payments go through (false, the default: they are not made) */
    public static synchronized void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /** the orders handed to pay, oldest first */
    public static synchronized List<String> payments() {
        return new ArrayList<String>(payments);
    }
}
