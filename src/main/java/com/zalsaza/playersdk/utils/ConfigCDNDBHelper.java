package com.zalsaza.playersdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalsaza.playersdk.model.VideoUrl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's CDN configuration: fetched from the video cloud
 * ({"cdn":[{"name","host","percentage","switch"}], "expire": seconds}), kept in a local database, and fetched
 * again once it has expired.
 */
public class ConfigCDNDBHelper extends SQLiteOpenHelper {
    private static final String CDN_CONFIG_URL = "http://vod.videocloud.example/cdnconfig";
    private static final String DB_NAME = "player_cdn.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "cdn";
    private static final String PREFS = "player_cdn";
    private static final String KEY_SAVED_AT = "savedAt";
    private static final String KEY_EXPIRE = "expire";
    private static final long DEFAULT_EXPIRE_SECONDS = 24 * 3600;

    private static long sExpireSeconds = DEFAULT_EXPIRE_SECONDS;

    public interface IAsynCallBack {
        void onRequestComplete(List<VideoUrl> videoUrls);
    }

    private ConfigCDNDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (name TEXT, host TEXT, percentage INTEGER, switch TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isExpired(Context context) {
        SharedPreferences prefs = prefs(context);
        long savedAt = prefs.getLong(KEY_SAVED_AT, 0);
        long expire = prefs.getLong(KEY_EXPIRE, DEFAULT_EXPIRE_SECONDS);
        return savedAt == 0 || System.currentTimeMillis() - savedAt > expire * 1000;
    }

    static List<VideoUrl> parse(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            sExpireSeconds = obj.optLong("expire", DEFAULT_EXPIRE_SECONDS);
            JSONArray cdns = obj.getJSONArray("cdn");
            List<VideoUrl> list = new ArrayList<VideoUrl>();
            for (int i = 0; i < cdns.length(); i++) {
                JSONObject cdn = cdns.getJSONObject(i);
                list.add(new VideoUrl(cdn.optString("name"), cdn.optString("host"), cdn.optInt("percentage"),
                        cdn.optString("switch", "off")));
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    public static List<VideoUrl> getVideoUrlListFromNet(Context context) {
        return parse(HttpUtils.doGet(CDN_CONFIG_URL));
    }

    public static void getVideoUrlListFromNetAsyn(Context context, final IAsynCallBack callBack) {
        HttpUtils.doGetAsyn(CDN_CONFIG_URL, new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                callBack.onRequestComplete(parse(result));
            }
        });
    }

    /** The saved configuration, or null when none is saved. */
    public static synchronized List<VideoUrl> getVideoUrlListFromLocal(Context context) {
        ConfigCDNDBHelper helper = new ConfigCDNDBHelper(context);
        try {
            Cursor c = helper.getReadableDatabase().query(TABLE, new String[] {"name", "host", "percentage", "switch"},
                    null, null, null, null, null);
            List<VideoUrl> list = new ArrayList<VideoUrl>();
            try {
                while (c.moveToNext()) {
                    list.add(new VideoUrl(c.getString(0), c.getString(1), c.getInt(2), c.getString(3)));
                }
            } finally {
                c.close();
            }
            return list.isEmpty() ? null : list;
        } finally {
            helper.close();
        }
    }

    public static synchronized void saveVideoUrlList(Context context, List<VideoUrl> videoUrls) {
        ConfigCDNDBHelper helper = new ConfigCDNDBHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete(TABLE, null, null);
                for (VideoUrl url : videoUrls) {
                    ContentValues values = new ContentValues();
                    values.put("name", url.name);
                    values.put("host", url.host);
                    values.put("percentage", url.percentage);
                    values.put("switch", url._switch);
                    db.insert(TABLE, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            helper.close();
        }
        prefs(context).edit().putLong(KEY_SAVED_AT, System.currentTimeMillis()).putLong(KEY_EXPIRE, sExpireSeconds).apply();
    }
}
