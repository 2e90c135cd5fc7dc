/*
 * Resolves a playable address for a video id by querying a VOD service and parsing its JSON reply
 * into per-quality URLs, a snapshot URL and a raw URL, all held in static fields. It then picks
 * the best URL at or below the requested quality. It also loads a CDN list, taken from local
 * storage while ConfigCDNDBHelper reports it fresh and from the network otherwise, and draws one
 * enabled entry by weighted random choice. The parsing path writes the static fields that
 * getPlayUrl and getSnapshotUrl read, and the CDN loaders write videoUrlList, which getCDNvideoUrl
 * reads. Small helpers extract a URL's host, detect HLS addresses and swap CDN hosts.
 */
package com.zalsaza.playersdk.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.zalsaza.playersdk.model.VideoUrl;
import com.zalsaza.playersdk.utils.ConfigCDNDBHelper;
import com.zalsaza.playersdk.utils.HttpUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerManager {

    public static final String LOG_NAME = "PlayerManager";

    public static final String VIDEO_MP4 = "mp4";
    public static final String VIDEO_M3U8 = "m3u8";

    public static final int VOD_MODE_URL = -1;

    public static final int LIVE_MODE_URL = 0;
    public static final int LIVE_MODE_URL_NEXT_ANCHOR = 1;
    public static final int LIVE_MODE_URL_CURRENT_ANCHOR = 2;
    public static final int LIVE_MODE_URL_NEXT_VIDEO = 3;

    public static final int MAX_QUALITY_NUM = 3;
    public static final int QUALITY_NORMAL = 1;
    public static final int QUALITY_HIGH = 2;
    public static final int QUALITY_SUPER = 3;

    public static final int QUALITY_DEFAULT = QUALITY_NORMAL;

    public static final String DEFALUT_APPID = "";

    private static final String HUAN_JU_YUN_URL = "http://vod.videocloud.example/";

    /**
     * Keyed by quality 1 to MAX_QUALITY_NUM; an empty string marks a quality the reply did not
     * provide, which getPlayUrl treats as absent.
     */
    private static SparseArray<String> videoUrls = new SparseArray<String>();
    private static String snapshotUrl = "";
    private static String originalUrl = "";

    private static final String HLS_FLAG = "m3u8";
    private static final String GOD_MUSIC_FLAG = "godmusic.";


    public interface ICallBack {
        void onRequestComplete(String url);
    }

    /**
     * Live modes 0 to 3 send mode and appid, and any other mode, such as VOD_MODE_URL, sends
     * vformat instead. The callback gets null for an empty reply; otherwise it gets the chosen
     * URL, which is "" if nothing usable was parsed.
     */
    public static void getVideoInfoById(final String vid, final String inputVformat, final int inputQuality, final int mode, final String appid, final String token, final ICallBack callBack) {

        // Clearing before the request means getSnapshotUrl returns "" while the request is
        // pending, instead of the previous video's snapshot.
        resetVideoPlayInfo();

        StringBuilder strBuildUrl = new StringBuilder("vodessence?");
        strBuildUrl.append("vid=" + vid);
        strBuildUrl.append("&token=" + token);
        if(mode == LIVE_MODE_URL || mode == LIVE_MODE_URL_CURRENT_ANCHOR || mode == LIVE_MODE_URL_NEXT_ANCHOR || mode == LIVE_MODE_URL_NEXT_VIDEO) {
            strBuildUrl.append("&mode=" + mode);
            strBuildUrl.append("&appid=" + appid);
        } else {
            strBuildUrl.append("&vformat=" + inputVformat);
        }

        Log.i(LOG_NAME, "get  video url:" + HUAN_JU_YUN_URL + strBuildUrl);


        HttpUtils.doGetAsyn(HUAN_JU_YUN_URL + strBuildUrl, new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                if (result == null || "".equals(result)) {
                    callBack.onRequestComplete(null);
                } else {
                    String playUrl;
                    // Reset, parse and pick run under the class lock as one unit so replies
                    // arriving together cannot mix their URLs; resetVideoPlayInfo locks the same
                    // monitor, and Java monitors are reentrant, so calling it here does not block.
                    synchronized (PlayerManager.class) {
                        resetVideoPlayInfo();
                        parseVideoInfo(mode, inputVformat, result);
                        playUrl = getPlayUrl(inputQuality);
                    }
                    Log.i(LOG_NAME, "current play url is:" + playUrl);

                    callBack.onRequestComplete(playUrl);
                }
            }
        });
    }

    /**
     * Live modes read one top-level "m3u8" string and store it only as quality 1. Other modes read
     * the quality_1 to quality_3 keys of the object named by inputVformat, and a format other than
     * mp4 or m3u8 stores no play URLs. If the whole string is not valid JSON, nothing is written,
     * so the fields stay as the caller reset them.
     */
    static void parseVideoInfo(int mode, String inputVformat, String jsonString) {
        try {
            JSONObject videoObj = new JSONObject(jsonString);

            if (mode == LIVE_MODE_URL || mode == LIVE_MODE_URL_CURRENT_ANCHOR || mode == LIVE_MODE_URL_NEXT_ANCHOR || mode == LIVE_MODE_URL_NEXT_VIDEO) {
                //解析m3u8地址
                try {
                    String url = videoObj.getString(VIDEO_M3U8);
                    videoUrls.put(QUALITY_DEFAULT, url);
                } catch (JSONException e) {
                    Log.e(LOG_NAME, "can't get m3u8 url from json object.");
                }
            } else {
                if (VIDEO_MP4.equals(inputVformat)) {
                    //解析mp4地址
                    try {
                        JSONObject mp4Obj = videoObj.getJSONObject(VIDEO_MP4);
                        for (int i = 1; i <= MAX_QUALITY_NUM; ++i) {
                            try {
                                String url = (String) mp4Obj.get("quality_" + i);
                                videoUrls.put(i, url);
                            } catch (JSONException e) {
                                // Writing "" rather than skipping keeps every slot 1 to 3 defined
                                // after a successful parse of the format object.
                                videoUrls.put(i, "");
                            }
                        }
                    } catch (JSONException e) {
                        Log.e(LOG_NAME, "can't get mp4 url list from json object.");
                    }
                } else if (VIDEO_M3U8.equals(inputVformat)) {
                    //解析m3u8地址
                    try {
                        JSONObject m3u8Obj = videoObj.getJSONObject(VIDEO_M3U8);
                        for (int i = 1; i <= MAX_QUALITY_NUM; ++i) {
                            try {
                                String url = (String) m3u8Obj.get("quality_" + i);
                                videoUrls.put(i, url);
                            } catch (JSONException e) {
                                videoUrls.put(i, "");
                            }
                        }
                    } catch (JSONException e) {
                        Log.e(LOG_NAME, "can't get m3u8 url list from json object.");
                    }
                }
            }

            //解析快照url
            try {
                // Missing keys become "" so the getters never expose values from an earlier video.
                snapshotUrl = videoObj.getString("pic");
            } catch (JSONException e) {
                snapshotUrl = "";
            }

            //解析原始视频url
            try {
                originalUrl = videoObj.getString("raw");
            } catch (JSONException e) {
                originalUrl = "";
            }


        } catch (JSONException e) {
            Log.e(LOG_NAME, "get video info from vod interface failed");
        }
    }

    /**
     * Walks down from inputQuality to 1 and returns the first non-empty URL. Example: requesting 3
     * with quality_3 missing and quality_2 present returns the quality 2 URL. A quality of 0 or
     * less skips the loop entirely, and a value above 3 just finds empty slots until it reaches 3.
     */
    static String getPlayUrl(int inputQuality) {
        String playUrl = "";

        for (int i = inputQuality; i > 0; --i) {
            playUrl = videoUrls.get(i, "");
            if (!"".equals(playUrl)) {
                break;
            }
        }

        //按照码率从大到小尝试均无url可用,使用原始视频的url
        if ("".equals(playUrl)) {
            // May itself be "" when the reply had no "raw" key, so callers can receive an empty
            // string.
            playUrl = originalUrl;
        }

        return playUrl;
    }

    public static String getSnapshotUrl() {
        return snapshotUrl;
    }

    /**
     * Shares the class lock with the synchronized block in the request callback.
     */
    private static synchronized void resetVideoPlayInfo() {
        videoUrls.clear();
        originalUrl = "";
        snapshotUrl = "";
    }

    //获取CDN的Url
    static List<VideoUrl> videoUrlList = null;
    /**
     * Remembered so the async callback saves the list with the context of the most recent init
     * call.
     */
    static Context mCDNContext = null;
    /**
     * Starts a refresh and immediately draws from whatever list is already held. When the stored
     * data is expired, the result comes from the previous list, or is null if none has loaded yet;
     * the new network list only affects later calls.
     */
    public static VideoUrl getCDNvideoUrl(final Context context){

        initCDNvideoUrlAsyn(context);
        return getUrlInRandom(videoUrlList);
    }

    //初始化CDN信息
    public static void initCDNvideoUrl(Context context) {
        // Same decision as the async variant, but videoUrlList is assigned before this method
        // returns.
        boolean isExpired = ConfigCDNDBHelper.isExpired(context);
        Log.i(LOG_NAME, "isExpired:" + isExpired);
        //CDN配置信息是否过期
        if (isExpired) { //过期了，到网络接口中读取
            videoUrlList = ConfigCDNDBHelper.getVideoUrlListFromNet(context);
            if (videoUrlList != null) { //同时保存到数据中
                ConfigCDNDBHelper.saveVideoUrlList(context, videoUrlList);
            }
        } else { //没有过期,到DB中查询
            videoUrlList = ConfigCDNDBHelper.getVideoUrlListFromLocal(context);
            if (videoUrlList == null) { //DB中没有数据，到网络接口中读取
                videoUrlList = ConfigCDNDBHelper.getVideoUrlListFromNet(context);
                if (videoUrlList != null) { //同时保存到数据中
                    ConfigCDNDBHelper.saveVideoUrlList(context, videoUrlList);
                }
            }
        }
    }

    //异步处理
    public static void initCDNvideoUrlAsyn(final Context context) {
        mCDNContext = context;
        boolean isExpired = ConfigCDNDBHelper.isExpired(context);
        Log.i(LOG_NAME, "isExpired:" + isExpired);
        //CDN配置信息是否过期
        if (isExpired) { //过期了，到网络接口中读取
            ConfigCDNDBHelper.getVideoUrlListFromNetAsyn(context, new ConfigCDNDBHelper.IAsynCallBack() {
                @Override
                public void onRequestComplete(List<VideoUrl> videoUrls) {
                    // Assigned even when null, so a failed fetch clears a previously loaded list.
                    videoUrlList = videoUrls;
                    Log.i(LOG_NAME, "videoUrlListAsyn:" + videoUrlList);
                    if (videoUrlList != null) { //同时保存到数据中
                        ConfigCDNDBHelper.saveVideoUrlList(mCDNContext, videoUrlList);
                    }
                }
            });

        } else { //保存有效
            // A local read is assigned here before returning, so getCDNvideoUrl can use it in the
            // same call.
            videoUrlList = ConfigCDNDBHelper.getVideoUrlListFromLocal(context);
            if (videoUrlList == null) { //DB中没有数据，到网络接口中读取

                ConfigCDNDBHelper.getVideoUrlListFromNetAsyn(context, new ConfigCDNDBHelper.IAsynCallBack() {
                    @Override
                    public void onRequestComplete(List<VideoUrl> videoUrls) {
                        videoUrlList = videoUrls;
                        Log.i(LOG_NAME, "videoUrlListAsyn:" + videoUrlList);
                        if (videoUrlList != null) { //同时保存到数据中
                            ConfigCDNDBHelper.saveVideoUrlList(mCDNContext, videoUrlList);
                        }
                    }
                });
            }
        }
    }



    /**
     * 在开启的CDN中按百分比随机选择.
     *
     * @return 返回CDN的url.
     */

    public static VideoUrl getUrlInRandom(List<VideoUrl> videoUrlList) {
        // Draws 1 to 100 and lays the enabled entries end to end by percentage; disabled entries
        // take no range. Example: A on 30, B off 50, C on 70 gives A 1 to 30 and C 31 to 100, so
        // 45 returns C. If the enabled percentages add up to less than 100, a draw above the total
        // returns null.
        if(videoUrlList != null) {
            int random = (int) (Math.random() * 100) + 1;
            int currentValue = 0;//当前起点
            for (VideoUrl videoUrl : videoUrlList) {
                Log.i(LOG_NAME, "random:" + random + "  " + currentValue + " ~ " + (currentValue + videoUrl.percentage) + " " + videoUrl.percentage);
                if (videoUrl._switch.equalsIgnoreCase("on")) {
                    if ((random > currentValue) && (random <= (currentValue + videoUrl.percentage))) {
                        return videoUrl;
                    }
                    currentValue = currentValue + videoUrl.percentage;
                }
            }
        }
        return null;
    }

    //判断是否为合作的音乐媒体服务器
    public static boolean isGodMusic(String url) {
        // The host comes back lower-cased, so the lower-case flag matches regardless of the URL's
        // letter case.
        String host = getHostOfUrl(url);
        return (host == null)?false:host.contains(GOD_MUSIC_FLAG);
    }

    //判断是否HLS流
    public static boolean isHLSStream(String url) {
        // Plain substring test, so the flag counts anywhere in the URL, including the path or
        // query.
        return (url == null)? false : url.contains(HLS_FLAG);
    }

    public static String getHostOfUrl(String url) {
        if(url != null) {
            //先在url中找到http://，再找到下一个'/',然后获取中间的字符串作为域名;
            //否则直接尝试在找到第一个'/'字符，如果存在，第一个'/'到头字符串作为域名，如果第一个'/'字符不存在，则返回为空
            int prefixIndex = url.indexOf("http://");
            if(-1 != prefixIndex) {
                int afterPrefixIndex = prefixIndex + 7; //"http://"为7个字符
                int suffixIndex = url.indexOf('/', afterPrefixIndex);
                if(suffixIndex > 0 && suffixIndex < url.length() - 1) {
                    String host = url.substring(afterPrefixIndex, suffixIndex).toLowerCase();
                    return host;
                }
            } else {
                int firstSepatatorIndex = url.indexOf('/');
                if(firstSepatatorIndex > 0 && firstSepatatorIndex < url.length() - 1) {
                    String host = url.substring(0, firstSepatatorIndex).toLowerCase();
                    return host;
                }
            }
        }
        return "";
    }

    /**
     * Replaces every occurrence of oldHost, not only the host part; an empty or null newHost
     * leaves the URL unchanged.
     */
    public static String replaceCDNHost(String url, String oldHost, String newHost) {
        if(!TextUtils.isEmpty(newHost) && url.contains(oldHost)) {
           return url.replace(oldHost, newHost);
        }
        return url;
    }
}
