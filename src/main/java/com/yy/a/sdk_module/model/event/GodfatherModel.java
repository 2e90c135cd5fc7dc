/*
 * Fetches godfather and cobra box data over HTTP GET and turns the JSON replies into model objects
 * delivered to observers from NotificationCenter. Each query builds a URL with app id 1002 and
 * hands a callback constructed with this model to httpClient. The handle methods take the raw
 * response string and report failure when it is empty or fails to parse; otherwise they pass the
 * parsed object to the observer's success method. godfatherInfo and loaded are written through the
 * static accessors, and the time of the last activity is kept in preferences.
 */
package com.yy.a.sdk_module.model.event;

import com.duowan.mobile.uauth.UAuth;
import com.yy.a.util.FEHttpUtils;
import com.yy.androidlib.util.notification.NotificationCenter;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityCallback;
import unnamed.BaseModel;
import unnamed.CobraBox;
import unnamed.CobraBoxCallback;
import unnamed.GodfatherEvents;
import unnamed.GodfatherInfo;
import unnamed.GodfatherLevel;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.StudentInfoCallback;
import unnamed.TchPrestigeInfo;
import unnamed.TeacherInfoCallback;

public class GodfatherModel extends BaseModel {
    private static final String APP_ID = "1002";
    public static final String FINANCE_URL = "http://feed.example";
    /**
     * Preference key under which markActivityTime stores, and getActivityTime reads, a millisecond
     * timestamp.
     */
    private static final String LAST_ACTIVITY_KEY = "last_godfather_activity";
    public static final String ACTIVITY_URL = "http://campaign.example/h5master";
    public static final String RANK_URL = "http://campaign.example/h5master_rank";
    private GodfatherInfo godfatherInfo;
    /**
     * Starts false, and within this class it is written only by setLoaded.
     */
    private boolean loaded = false;

    public GodfatherModel() {
    }

    // Accessors used by the request callbacks.
    public static GodfatherInfo setGodfatherInfo(GodfatherModel model, GodfatherInfo info) {
        model.godfatherInfo = info;
        return info;
    }

    public static boolean isModelLoaded(GodfatherModel model) {
        return model.loaded;
    }

    public static boolean setLoaded(GodfatherModel model, boolean loaded) {
        model.loaded = loaded;
        return loaded;
    }

    /**
     * Static bridge to the inherited getModel lookup.
     */
    public static BaseModel findModel(Class c) {
        return getModel(c);
    }

    public void queryCobraBox(int boxId, String boxToken) {
        // Cobra box queries go to a different host from the rest of this class, with boxId and
        // boxToken as parameters.
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://arena.example" + "/1.0/cobra/competeBox", "1002", UAuth.getWebToken(), new Object[]{"boxId", Integer.valueOf(boxId), "boxToken", boxToken});
        this.httpClient.get(new CobraBoxCallback(this), queryUrl);
    }

    public void queryStudentInfo(long uid) {
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example" + "/1.0/weibo/godfather/getStudentInfo", "1002", UAuth.getWebToken(), new Object[]{"uid", Long.valueOf(uid)});
        this.httpClient.get(new StudentInfoCallback(this), queryUrl);
    }

    public GodfatherInfo getGodfatherInfo() {
        return this.godfatherInfo;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void checkActivity() {
        // Passes an empty string where the other queries pass UAuth.getWebToken(), and adds no
        // parameters.
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example" + "/1.0/weibo/godfather/isActivity", "1002", "");
        this.httpClient.get(new ActivityCallback(this), queryUrl);
    }

    public void queryTeacherInfo(long uid) {
        String queryUrl = FEHttpUtils.INSTANCE.buildUrl("http://feed.example" + "/1.0/weibo/godfather/getTeacherInfo", "1002", UAuth.getWebToken(), new Object[]{"uid", Long.valueOf(uid)});
        this.httpClient.get(new TeacherInfoCallback(this), queryUrl);
    }

    public void handleGodfatherInfo(String data) {
        Logger2.debug(this, "**************onGodfatherInfoUpdate");
        // Empty input goes straight to the fail notification without any attempt to parse.
        if(ListUtils.isEmpty(data)) {
            ((GodfatherEvents.TchPrestigeObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.TchPrestigeObserver.class)).onReceiveTchPrestigeInfoFail();
        } else {
            Logger2.info(this, "onGodfatherInfoUpdate :" + data);

            try {
                JSONObject json = new JSONObject(data);
                TchPrestigeInfo info = new TchPrestigeInfo(json);
                ((GodfatherEvents.TchPrestigeObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.TchPrestigeObserver.class)).onReceiveTchPrestigeInfoSuccess(info);
            } catch (Exception ex) {
                ex.printStackTrace();
                ((GodfatherEvents.TchPrestigeObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.TchPrestigeObserver.class)).onReceiveTchPrestigeInfoFail();
            }
        }

    }

    public void handleGodfatherLevel(String data) {
        Logger2.debug(this, "**************onGodfatherLevel");
        if(ListUtils.isEmpty(data)) {
            ((GodfatherEvents.GodfatherLevelObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.GodfatherLevelObserver.class)).onGodfatherLevelFail();
            return;
        }

        // Only JSONException is caught here, unlike handleGodfatherInfo. Any other exception from
        // the GodfatherLevel constructor propagates to the caller.
        try {
            JSONObject json = new JSONObject(data);
            GodfatherLevel info = new GodfatherLevel(json);
            ((GodfatherEvents.GodfatherLevelObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.GodfatherLevelObserver.class)).onGodfatherLevelSuccess(info);
        } catch (JSONException ex) {
            ((GodfatherEvents.GodfatherLevelObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.GodfatherLevelObserver.class)).onGodfatherLevelFail();
            ex.printStackTrace();
        }

    }

    public void handleCobraBox(String data) {
        if(ListUtils.isEmpty(data)) {
            ((GodfatherEvents.CobraBoxObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.CobraBoxObserver.class)).onCobraBoxFail();
            return;
        }

        // Same shape as handleGodfatherLevel: empty data or a JSONException yields onCobraBoxFail,
        // and anything else thrown propagates.
        try {
            JSONObject json = new JSONObject(data);
            CobraBox box = new CobraBox(json);
            ((GodfatherEvents.CobraBoxObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.CobraBoxObserver.class)).onCobraBoxSuccess(box);
        } catch (JSONException ex) {
            ((GodfatherEvents.CobraBoxObserver)NotificationCenter.INSTANCE.getObserver(GodfatherEvents.CobraBoxObserver.class)).onCobraBoxFail();
            ex.printStackTrace();
        }

    }

    public void markActivityTime() {
        // commit writes synchronously and its boolean result is discarded. The stored value is
        // wall-clock milliseconds.
        this.getPreferences().edit().putLong("last_godfather_activity", System.currentTimeMillis()).commit();
    }

    public long getActivityTime() {
        // Returns 0 when markActivityTime has never run, so any real timestamp compares as later.
        return this.getPreferences().getLong("last_godfather_activity", 0L);
    }
}
