/*
 * Builds the key-value report records for playback events: a start, a seek, a buffering stall, a
 * stop, a network probe and a playback failure. One Packet instance holds the session fields that
 * every report copies. setCommon fills the identity fields, and initPlayerStatistics creates the
 * play id. getPlayStartContent also writes the video URL, video IP and bitrate into the packet,
 * and the later seek, buffer, stop and probe reports read them back from there. The seek, buffer,
 * stop and probe builders return null until a play id exists. The failure builder creates its own
 * random id, so it works at any time.
 */
package com.zalsaza.playersdk;

import android.content.Context;

import com.zalsaza.playersdk.model.SmartDnsInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import unnamed.PlaybackStats;

public class PlayerStatistics {


    /**
     * Holds the session state that each report copies. The enclosing class creates one instance
     * and only changes its fields; it never replaces it.
     */
    class Packet {
        public String act;                //上报app
        /**
         * initPlayerStatistics sets this. While it is null or empty, the seek, buffer, stop and
         * probe builders return null instead of a report.
         */
        public String playid; //随机uuid
        public int mode;
        public long uid;
        public String appkey;
        public String appid;
        public String deviceid;

        public int platform;  // android:2
        public int sys;
        public String sys_ver;
        /**
         * getPlayStartContent writes this from httpInfo "videoIP", or "" when that is absent. The
         * seek, buffer, stop and probe reports read it later.
         */
        public String video_ip;  //播放视频的地址ip
        public String video_url;    //播放视频的url
        public String model;
        public String app_ver;
        public String sdk_ver;
        /**
         * getPlayStartContent sets this from httpInfo "bitrate", or 0 when absent. It stays the
         * same for the seek, buffer and stop reports of the same play until the next start.
         */
        public int   bitrate;

        /**
         * The constructor is private, so only the enclosing class can create a packet, through its
         * packet field.
         */
        private Packet() {
        }
    }


    /**
     * These are mode values callers may pass to setCommon. The class stores whatever mode it
     * receives and never compares it against these constants.
     */
    public static final int TEST_MODE = 0;
    public static final int PRODUCTION_MODE = 1;
    public static final int TEST_MODE_FIRST_BUFFER = 2;
    public static final int TEST_MODE_SEEK_BUFFER = 3;
    /**
     * setCommon copies this into packet.act.
     */
    public static final String ACT = "webplayersdk";

    /**
     * A single mutable session record shared by every builder. setCommon, the two update methods,
     * initPlayerStatistics and getPlayStartContent write to it.
     */
    private Packet packet = new Packet();
    /**
     * May be null. Every network lookup below then reports 0 instead of calling NetworkUtils.
     */
    private Context mContext = null;


    /**
     * The context is only used to look up the network type, so passing null just makes every
     * "network" entry 0.
     */
    public PlayerStatistics(Context context) {
        mContext = context;
    }

    /**
     * Starts a new play session. Call it before getPlayStartContent so that the start report and
     * the later seek, buffer, stop and probe reports share this id. Calling it again switches all
     * later reports to the new id. Without it, the start report puts a null playid and the other
     * session builders return null.
     */
    public void initPlayerStatistics() {
        packet.playid = UUID.randomUUID().toString();
    }

    /**
     * Fills the identity fields that every report copies. platform is always set to 2 and sys to
     * 0, whatever the caller passes. Call it before any builder, or those fields stay null or 0.
     * updateUID and updateAppid can later change uid and appid alone without resetting the rest.
     */
    public void setCommon(int mode, long uid, String system_ver, String model, String deviceId, String appid, String app_ver, String sdk_ver, String appkey){
        packet.act = ACT;
        packet.mode = mode;
        packet.uid = uid;
        packet.platform = 2;
        packet.sys = 0;
        packet.sys_ver = system_ver;
        packet.model = model;
        packet.deviceid = deviceId;
        packet.appid = appid;
        packet.app_ver = app_ver;
        packet.sdk_ver = sdk_ver;
        packet.appkey = appkey;
    }

    /**
     * Changes only the uid that later reports carry. Reports already built keep the old value.
     */
    public void updateUID(long uid) {
        packet.uid = uid;
    }

    public void updateAppid(String appid) {
        packet.appid = appid;
    }

    /**
     * Builds a type 5 failure report. It never reads packet.playid, packet.video_url or the other
     * start-time fields, so it works even before initPlayerStatistics or getPlayStartContent. The
     * URL comes from the parameter, and the HTTP details come from httpInfo.
     */
    public PlaybackStats getPlayFailContent(String videoUrl, long play_ts, Map<String, Object> httpInfo) {
        PlaybackStats playbackStats = new PlaybackStats();
        // Whole seconds since the epoch, kept as a long here. The seek, buffer, stop and probe
        // builders cast the same value to int.
        playbackStats.put("time", System.currentTimeMillis()/1000);
        playbackStats.put("uid", packet.uid);
        // Each failure report gets a new random id, independent of the current session's play id.
        String playid = UUID.randomUUID().toString();
        playbackStats.put("playid", playid);
        playbackStats.put("mode", packet.mode);
        playbackStats.put("type", 5);

        playbackStats.put("appkey", packet.appkey);
        playbackStats.put("appid", packet.appid);
        playbackStats.put("deviceid", packet.deviceid);
        playbackStats.put("platform", packet.platform);
        playbackStats.put("sys", packet.sys);
        playbackStats.put("sys_ver", packet.sys_ver);

        playbackStats.put("app_ver", packet.app_ver);
        playbackStats.put("sdk_ver", packet.sdk_ver);

        playbackStats.put("video_url", videoUrl);
        playbackStats.put("device", packet.model);

        playbackStats.put("play_ts", play_ts);
        // Reports 0 when no context was given.
        playbackStats.put("network", mContext != null ? NetworkUtils.getNetworkType(mContext) : 0);


        // When httpInfo is null, none of the HTTP keys below are put at all, not even with their
        // defaults.
        if (httpInfo != null ) {
            // errCode must be stored as an Integer for this cast. If it is absent, the report uses
            // 30000. For example, a map without "errCode" gives http_err 30000.
            playbackStats.put("http_err", httpInfo.get("errCode") != null ? (int)httpInfo.get("errCode") : 30000);

            // Each string entry falls back to "" when its key is missing. Every value present must
            // be a String, or the cast throws ClassCastException.
            playbackStats.put("err_reason", httpInfo.get("errReason") != null ? (String)httpInfo.get("errReason") : "");

            playbackStats.put("host", httpInfo.get("host") != null ? (String)httpInfo.get("host") : "");
            playbackStats.put("video_ip", httpInfo.get("videoIP") != null ? (String)httpInfo.get("videoIP") : "");
            playbackStats.put("m3u8_host", httpInfo.get("m3u8Host") != null ? (String)httpInfo.get("m3u8Host") : "");

            playbackStats.put("m3u8_ip", httpInfo.get("m3u8IP") != null ? (String)httpInfo.get("m3u8IP") : "");
            playbackStats.put("redirect_host", httpInfo.get("redirectHost") != null ? (String)httpInfo.get("redirectHost") : "");

            playbackStats.put("redirect_ip", httpInfo.get("redirectIP") != null ? (String)httpInfo.get("redirectIP") : "");
        }

        return playbackStats;
    }

    /**
     * Builds the start report with the type the caller passes. It also stores video_url, video_ip
     * and bitrate in the packet, which the seek, buffer, stop and probe reports later reuse.
     * smartDnsInfo must not be null because its getters are called without a check. httpInfo may
     * be null, and then every HTTP-derived entry takes its default.
     */
    public PlaybackStats getPlayStartContent(int type, String video_url, String trace_id, long play_ts, int width, int height, int first_buf_time, int http_service_time, Map<String, Object> httpInfo, SmartDnsInfo smartDnsInfo) {

        // Takes at most the first two active DNS addresses. For example, a one-element list gives
        // dns1 equal to that address and dns2 equal to "". An empty list gives "" for both.
        ArrayList<String> dnssArrayList = NetworkUtils.getActiveDNSAddresses();
        String dns1 = dnssArrayList.size() >= 1 ? dnssArrayList.get(0) : "";
         String dns2 = dnssArrayList.size() >= 2 ? dnssArrayList.get(1) : "";

        int network = mContext != null ? NetworkUtils.getNetworkType(mContext) : 0;

        // Replaced with "" before it is stored in the packet, so later reports carry "" rather
        // than null.
        if (video_url == null) {
            video_url = "";
        }
        String video_ip =  httpInfo != null && httpInfo.get("videoIP") != null ? (String)httpInfo.get("videoIP") : "";
        // A sum of two flags: a playlist CDN cache hit adds 2 and a media CDN cache hit adds 1.
        // Both hits give 3, only the media hit gives 1, and no hits or a null httpInfo give 0.
        // Both values must be Booleans.
        int  cdnHitType = 0;

        if (httpInfo != null) {
            if (httpInfo.get("m3u8CdnCacheHit") != null) {
                if ((Boolean)httpInfo.get("m3u8CdnCacheHit")) {
                    cdnHitType += 2;
                }
            }

            if (httpInfo.get("cdnCacheHit") != null) {
                if ((Boolean)httpInfo.get("cdnCacheHit")) {
                    cdnHitType += 1;
                }
            }
        }


        // Stored for the seek, buffer, stop and probe reports, which read packet.video_ip instead
        // of receiving httpInfo at that point.
        packet.video_ip = video_ip;

        PlaybackStats playbackStats = new PlaybackStats();
        // Kept as a long of whole seconds, like the failure report. The other builders cast it to
        // int.
        playbackStats.put("time", System.currentTimeMillis()/1000);
        playbackStats.put("uid", packet.uid);
        playbackStats.put("playid", packet.playid);
        playbackStats.put("mode", packet.mode);
        playbackStats.put("type", type);
        playbackStats.put("appkey", packet.appkey);
        playbackStats.put("appid", packet.appid);

        playbackStats.put("deviceid", packet.deviceid);
        playbackStats.put("platform", packet.platform);
        playbackStats.put("sys", packet.sys);
        playbackStats.put("device", packet.model);
        playbackStats.put("sys_ver", packet.sys_ver);
        playbackStats.put("app_ver", packet.app_ver);
        playbackStats.put("sdk_ver", packet.sdk_ver);
        // The URL is saved in the packet before it is put, so later reports in the session repeat
        // the start URL.
        packet.video_url = video_url;
        playbackStats.put("video_url", packet.video_url);

        playbackStats.put("trace_id", trace_id);
        playbackStats.put("play_ts", play_ts);
        playbackStats.put("dns1", dns1);
        playbackStats.put("dns2", dns2);
        playbackStats.put("width", width);
        playbackStats.put("height", height);
        playbackStats.put("network", network);
        playbackStats.put("first_buf_time", first_buf_time);
        playbackStats.put("http_service_time", http_service_time);


        // bitrate must be a Long, and it is truncated to int. When it is absent, the value resets
        // to 0, so a bitrate from the previous play does not carry over into this session.
        if (httpInfo != null &&  httpInfo.get("bitrate") != null) {
            packet.bitrate = ((Long)httpInfo.get("bitrate")).intValue();
        } else {
            packet.bitrate =  0;
        }
        playbackStats.put("bitrate", packet.bitrate);
        playbackStats.put("video_ip", httpInfo != null && httpInfo.get("videoIP") != null ? (String)httpInfo.get("videoIP") : "");
        // The DNS costs from smartDnsInfo are cast to int in this report. The seek and buffer
        // reports put them without a cast.
        playbackStats.put("dns_time", (int) smartDnsInfo.getDnsCost());
        playbackStats.put("dns_method", smartDnsInfo.getDnsMethod());
        // Time entries are expected as Long and timeout entries as Integer. A value of the other
        // boxed type makes the cast throw ClassCastException. A missing key gives 0.
        playbackStats.put("conn_time", httpInfo != null && httpInfo.get("connTime") != null ? ((Long)httpInfo.get("connTime")).intValue() : 0);
        playbackStats.put("conn_timeout", httpInfo != null && httpInfo.get("connTimeout") != null ? ((Integer)httpInfo.get("connTimeout")).intValue() : 0);
        playbackStats.put("rtt_time", httpInfo != null && httpInfo.get("rttTime") != null ? ((Long)httpInfo.get("rttTime")).intValue() : 0);
        playbackStats.put("m3u8_ip", httpInfo != null && httpInfo.get("m3u8IP") != null ? (String)httpInfo.get("m3u8IP") : "");
        // The playlist size stays a long, unlike the other Long values here, which are narrowed
        // with intValue.
        playbackStats.put("m3u8_size", httpInfo != null && httpInfo.get("m3u8Size") != null ? ((Long)httpInfo.get("m3u8Size")).longValue() : 0L);
        playbackStats.put("m3u8_dns_time", (int) smartDnsInfo.getM3u8DnsCost());
        playbackStats.put("m3u8_conn_time", httpInfo != null && httpInfo.get("m3u8ConnTime") != null ? ((Long)httpInfo.get("m3u8ConnTime")).intValue() : 0);
        playbackStats.put("m3u8_conn_timeout", httpInfo != null && httpInfo.get("m3u8ConnTimeout") != null ? ((Integer)httpInfo.get("m3u8ConnTimeout")).intValue() : 0);
        playbackStats.put("m3u8_rtt_time", httpInfo != null && httpInfo.get("m3u8RttTime") != null ? ((Long)httpInfo.get("m3u8RttTime")).intValue() : 0);

        playbackStats.put("redirect_flag", smartDnsInfo.getRedirectFlag());
        playbackStats.put("redirect_url", httpInfo != null && httpInfo.get("redirectURL") != null ? (String)httpInfo.get("redirectURL") : "");
        playbackStats.put("redirect_ip", httpInfo != null && httpInfo.get("redirectIP") != null ? (String)httpInfo.get("redirectIP") : "");
        playbackStats.put("redirect_dns_time", (int) smartDnsInfo.getRedirectDnsCost());
        playbackStats.put("redirect_conn_time", httpInfo != null && httpInfo.get("redirectConnTime") != null ? ((Long)httpInfo.get("redirectConnTime")).intValue() : 0);
        playbackStats.put("redirect_conn_timeout", httpInfo != null && httpInfo.get("redirectConnTimeout") != null ? ((Integer)httpInfo.get("redirectConnTimeout")).intValue() : 0);
        playbackStats.put("redirect_rtt_time", httpInfo != null && httpInfo.get("redirectRttTime") != null ? ((Long)httpInfo.get("redirectRttTime")).intValue() : 0);
        playbackStats.put("m3u8_get_time", httpInfo != null && httpInfo.get("m3u8GetTime") != null ? ((Long)httpInfo.get("m3u8GetTime")).intValue() : 0);


        // intValue keeps only the low 32 bits. For example, a download size of 3,000,000,000 would
        // be reported as -1,294,967,296.
        playbackStats.put("video_dl_size", httpInfo != null && httpInfo.get("videoDownloadSize") != null ? ((Long)httpInfo.get("videoDownloadSize")).intValue() : 0);
        playbackStats.put("video_get_time", httpInfo != null && httpInfo.get("videoGetTime") != null ? ((Long)httpInfo.get("videoGetTime")).intValue() : 0);
        playbackStats.put("demux_cost", httpInfo != null && httpInfo.get("demuxCost") != null ? ((Long)httpInfo.get("demuxCost")).intValue() : 0);
        playbackStats.put("probe_cost", httpInfo != null && httpInfo.get("probeCost") != null ? ((Long)httpInfo.get("probeCost")).intValue() : 0);
        playbackStats.put("total_process_cost", httpInfo != null && httpInfo.get("totalProcessCost") != null ? ((Long)httpInfo.get("totalProcessCost")).intValue() : 0);

        // Only the DNS client address gets a null fallback to "". The other smartDnsInfo values
        // are put as returned.
        playbackStats.put("dns_client_ip", smartDnsInfo.getDnsClient() != null ? smartDnsInfo.getDnsClient() : "");
        playbackStats.put("dns_server", smartDnsInfo.getDnsServer());
        playbackStats.put("m3u8_dns_server", smartDnsInfo.getM3u8DnsServer());
        playbackStats.put("redirect_dns_server", smartDnsInfo.getRedirectDnsServer());

        playbackStats.put("host", smartDnsInfo.getHost());
        playbackStats.put("m3u8_host", smartDnsInfo.getM3u8Host());
        playbackStats.put("redirect_host", smartDnsInfo.getRedirectHost());

        playbackStats.put("dns_success", smartDnsInfo.getDnsSuccess());
        playbackStats.put("dns_cache_hit", smartDnsInfo.getDnsCacheHit());

        playbackStats.put("cdn_cache_hit", cdnHitType);


        return playbackStats;
    }

    /**
     * Builds a type 2 seek report with the caller's seek buffering time and count. The URL and
     * bitrate come from the packet, as left by the last getPlayStartContent. smartDnsInfo is only
     * read when a play id exists, and then it must not be null.
     */
    public PlaybackStats getPlaySeekContent(int seekBufTime, int seekCount, Map<String, Object> httpInfo, SmartDnsInfo smartDnsInfo){
        PlaybackStats playbackStats = null;
        // Without a play id, no report is built and null is returned. Callers must handle that.
        if (packet.playid == null || packet.playid.equals("")) {
        } else {
            playbackStats  = new PlaybackStats();
            // Whole seconds narrowed to int.
            playbackStats.put("time", (int)(System.currentTimeMillis()/1000));
            playbackStats.put("uid", packet.uid);
            playbackStats.put("playid", packet.playid);
            playbackStats.put("mode", packet.mode);
            playbackStats.put("type", 2);
            playbackStats.put("appkey", packet.appkey);
            playbackStats.put("appid", packet.appid);
            playbackStats.put("deviceid", packet.deviceid);

            playbackStats.put("video_ip", packet.video_ip);
            playbackStats.put("platform", packet.platform);
            playbackStats.put("sys", packet.sys);
            playbackStats.put("sys_ver", packet.sys_ver);

            playbackStats.put("app_ver", packet.app_ver);
            playbackStats.put("sdk_ver", packet.sdk_ver);
            playbackStats.put("video_url", packet.video_url);

            playbackStats.put("bitrate", packet.bitrate);

            playbackStats.put("seek_buf_time",  seekBufTime);
            playbackStats.put("seek_count", seekCount);

            // Looked up at the moment of the seek, so it can differ from the network recorded in
            // the start report.
            int network = mContext != null ? NetworkUtils.getNetworkType(mContext) : 0;
            playbackStats.put("network", network);



            // The same 2 plus 1 scheme as the start report. For example, a playlist hit alone
            // gives 2.
            int  cdnHitType = 0;
            // When httpInfo is null, cdnHitType stays 0, and every httpInfo-backed entry below
            // falls to its "" or 0 default.
            if (httpInfo == null) {
            } else {
                if (httpInfo.get("m3u8CdnCacheHit") != null) {
                    if ((Boolean)httpInfo.get("m3u8CdnCacheHit")) {
                        cdnHitType += 2;
                    }
                }


                if (httpInfo.get("cdnCacheHit") != null) {
                    if ((Boolean)httpInfo.get("cdnCacheHit")) {
                        cdnHitType += 1;
                    }
                }
            }




            playbackStats.put("video_ip", httpInfo != null && httpInfo.get("videoIP") != null ? (String)httpInfo.get("videoIP") : "");
            // The DNS costs are put as smartDnsInfo returns them, without the int cast the start
            // report applies.
            playbackStats.put("dns_time", smartDnsInfo.getDnsCost());
            playbackStats.put("dns_method", smartDnsInfo.getDnsMethod());
            playbackStats.put("conn_time", httpInfo != null && httpInfo.get("connTime") != null ? ((Long)httpInfo.get("connTime")).intValue() : 0);
            playbackStats.put("conn_timeout", httpInfo != null && httpInfo.get("connTimeout") != null ? ((Integer)httpInfo.get("connTimeout")).intValue() : 0);
            playbackStats.put("rtt_time", httpInfo != null && httpInfo.get("rttTime") != null ? ((Long)httpInfo.get("rttTime")).intValue() : 0);

            // Unlike the start report, this report carries only the redirect IP and timings, with
            // no playlist (m3u8) timing entries.
            playbackStats.put("redirect_ip", httpInfo != null && httpInfo.get("redirectIP") != null ? (String)httpInfo.get("redirectIP") : "");
            playbackStats.put("redirect_dns_time", smartDnsInfo.getRedirectDnsCost());
            playbackStats.put("redirect_conn_time", httpInfo != null && httpInfo.get("redirectConnTime") != null ? ((Long)httpInfo.get("redirectConnTime")).intValue() : 0);
            playbackStats.put("redirect_conn_timeout", httpInfo != null && httpInfo.get("redirectConnTimeout") != null ? ((Integer)httpInfo.get("redirectConnTimeout")).intValue() : 0);
            playbackStats.put("redirect_rtt_time", httpInfo != null && httpInfo.get("redirectRttTime") != null ? ((Long)httpInfo.get("redirectRttTime")).intValue() : 0);


            playbackStats.put("video_dl_size", httpInfo != null && httpInfo.get("videoDownloadSize") != null ? ((Long)httpInfo.get("videoDownloadSize")).intValue() : 0);
            playbackStats.put("video_get_time", httpInfo != null && httpInfo.get("videoGetTime") != null ? ((Long)httpInfo.get("videoGetTime")).intValue() : 0);

            playbackStats.put("dns_client_ip", smartDnsInfo.getDnsClient() != null ? smartDnsInfo.getDnsClient() : "");
            playbackStats.put("dns_server", smartDnsInfo.getDnsServer());
            playbackStats.put("m3u8_dns_server", smartDnsInfo.getM3u8DnsServer());
            playbackStats.put("redirect_dns_server", smartDnsInfo.getRedirectDnsServer());

            playbackStats.put("host", smartDnsInfo.getHost());
            playbackStats.put("m3u8_host", smartDnsInfo.getM3u8Host());
            playbackStats.put("redirect_host", smartDnsInfo.getRedirectHost());

            playbackStats.put("dns_success", smartDnsInfo.getDnsSuccess());
            playbackStats.put("dns_cache_hit", smartDnsInfo.getDnsCacheHit());

            playbackStats.put("cdn_cache_hit", cdnHitType);

        }
        return  playbackStats;
    }

    /**
     * Builds a type 1 buffering report with the caller's stall time, stall count and read, decode
     * and display counters. The session fields come from the packet, as in the seek report. It
     * returns null without a play id, and smartDnsInfo must not be null otherwise.
     */
    public PlaybackStats getPlayBufferContent(int buf_time, int buf_count, int read_bytes, int played_audio, int displayed_video, int demux_read_bytes, int decode_audio, int decode_video, long buffer_offset,  String buffer_position, Map<String, Object> httpInfo, SmartDnsInfo smartDnsInfo){

        PlaybackStats playbackStats = null;
        // Without a play id, the method returns null and nothing is read from httpInfo or
        // smartDnsInfo.
        if (packet.playid == null || packet.playid.equals("")) {
        } else {
            playbackStats = new PlaybackStats();
            playbackStats.put("time", (int)(System.currentTimeMillis()/1000));
            playbackStats.put("uid", packet.uid);
            playbackStats.put("playid", packet.playid);
            playbackStats.put("mode", packet.mode);
            playbackStats.put("type", 1);
            playbackStats.put("appkey", packet.appkey);
            playbackStats.put("appid", packet.appid);
            playbackStats.put("deviceid", packet.deviceid);

            playbackStats.put("video_ip", packet.video_ip);
            playbackStats.put("platform", packet.platform);
            playbackStats.put("sys", packet.sys);
            playbackStats.put("sys_ver", packet.sys_ver);

            playbackStats.put("app_ver", packet.app_ver);
            playbackStats.put("sdk_ver", packet.sdk_ver);

            playbackStats.put("buf_time", buf_time);
            playbackStats.put("buf_count",  buf_count);
            playbackStats.put("video_url", packet.video_url);

            playbackStats.put("bitrate", packet.bitrate);

            int network = mContext != null ? NetworkUtils.getNetworkType(mContext) : 0;
            playbackStats.put("network", network);


            int  cdnHitType = 0;
            // Each flag checks httpInfo for null separately here, but the result follows the same
            // rule as in the other reports: 2 for a playlist hit plus 1 for a media hit.
            if (httpInfo != null &&  httpInfo.get("m3u8CdnCacheHit") != null) {
                if ((Boolean)httpInfo.get("m3u8CdnCacheHit")) {
                    cdnHitType += 2;
                }
            }

            if (httpInfo != null &&  httpInfo.get("cdnCacheHit") != null) {
                if ((Boolean)httpInfo.get("cdnCacheHit")) {
                    cdnHitType += 1;
                }
            }

            playbackStats.put("video_ip", httpInfo != null && httpInfo.get("videoIP") != null ? (String)httpInfo.get("videoIP") : "");
            playbackStats.put("dns_time", smartDnsInfo.getDnsCost());
            playbackStats.put("dns_method", smartDnsInfo.getDnsMethod());


            playbackStats.put("conn_time", httpInfo != null && httpInfo.get("connTime") != null ? ((Long)httpInfo.get("connTime")).intValue() : 0);
            playbackStats.put("conn_timeout", httpInfo != null && httpInfo.get("connTimeout") != null ? ((Integer)httpInfo.get("connTimeout")).intValue() : 0);
            playbackStats.put("rtt_time", httpInfo != null && httpInfo.get("rttTime") != null ? ((Long)httpInfo.get("rttTime")).intValue() : 0);

            playbackStats.put("redirect_ip", httpInfo != null && httpInfo.get("redirectIP") != null ? (String)httpInfo.get("redirectIP") : "");
            playbackStats.put("redirect_dns_time", smartDnsInfo.getRedirectDnsCost());
            playbackStats.put("redirect_conn_time", httpInfo != null && httpInfo.get("redirectConnTime") != null ? ((Long)httpInfo.get("redirectConnTime")).intValue() : 0);
            playbackStats.put("redirect_conn_timeout", httpInfo != null && httpInfo.get("redirectConnTimeout") != null ? ((Integer)httpInfo.get("redirectConnTimeout")).intValue() : 0);
            playbackStats.put("redirect_rtt_time", httpInfo != null && httpInfo.get("redirectRttTime") != null ? ((Long)httpInfo.get("redirectRttTime")).intValue() : 0);

            playbackStats.put("video_dl_size", httpInfo != null && httpInfo.get("videoDownloadSize") != null ? ((Long)httpInfo.get("videoDownloadSize")).intValue() : 0);
            playbackStats.put("video_get_time", httpInfo != null && httpInfo.get("videoGetTime") != null ? ((Long)httpInfo.get("videoGetTime")).intValue() : 0);


            playbackStats.put("dns_client_ip", smartDnsInfo.getDnsClient() != null ? smartDnsInfo.getDnsClient() : "");
            playbackStats.put("dns_server", smartDnsInfo.getDnsServer());
            playbackStats.put("m3u8_dns_server", smartDnsInfo.getM3u8DnsServer());
            playbackStats.put("redirect_dns_server", smartDnsInfo.getRedirectDnsServer());

            playbackStats.put("host", smartDnsInfo.getHost());
            playbackStats.put("m3u8_host", smartDnsInfo.getM3u8Host());
            playbackStats.put("redirect_host", smartDnsInfo.getRedirectHost());

            playbackStats.put("dns_success", smartDnsInfo.getDnsSuccess());
            playbackStats.put("dns_cache_hit", smartDnsInfo.getDnsCacheHit());

            playbackStats.put("cdn_cache_hit", cdnHitType);


            // The byte offset passed as buffer_offset is reported under video_length, and the
            // position string under the key written here.
            playbackStats.put("buffer_positon", buffer_position);
            playbackStats.put("video_length", buffer_offset);

            // The counters are copied as the caller passes them. This method does not compute or
            // accumulate them.
            playbackStats.put("read_bytes", read_bytes);
            playbackStats.put("played_audio", played_audio);

            playbackStats.put("displayed_video", displayed_video);
            playbackStats.put("demux_read_bytes", demux_read_bytes);

            playbackStats.put("decode_audio", decode_audio);
            playbackStats.put("decode_video", decode_video);


        }
        return  playbackStats;
    }

    /**
     * The stop report is built by the shared pause-or-stop builder with event type 3. The caller
     * supplies the totals for the whole play.
     */
    public PlaybackStats getPlayStopContent(String reason,int seek_buf_time,  int seek_count, int buf_time, int buf_count, int play_time, int http_err, int dl_complete) {
        return this.getPlayPauseorStopContent(reason,seek_buf_time, seek_count,buf_time,buf_count,play_time, http_err,dl_complete, 3);
    }


    /**
     * A shared builder whose report type comes from eventType. In the shown code, only
     * getPlayStopContent calls it, with 3. It reads no httpInfo, DNS data or network type. It
     * carries only the session fields from the packet plus the caller's totals. It returns null
     * without a play id.
     */
    private PlaybackStats getPlayPauseorStopContent(String reason, int seek_buf_time, int seek_count, int buf_time, int buf_count, int play_time, int http_err, int dl_complete, int eventType) {
        PlaybackStats playbackStats = null;
        if (packet.playid == null || packet.playid.equals("")) {
        } else {
            playbackStats = new PlaybackStats();
            playbackStats.put("time", (int)(System.currentTimeMillis()/1000));
            playbackStats.put("uid", packet.uid);
            playbackStats.put("playid", packet.playid);
            playbackStats.put("mode", packet.mode);

            // The report type is the caller's eventType and is not fixed in this method.
            playbackStats.put("type", eventType);
            playbackStats.put("appkey", packet.appkey);
            playbackStats.put("appid", packet.appid);
            playbackStats.put("deviceid", packet.deviceid);

            playbackStats.put("video_ip", packet.video_ip);
            playbackStats.put("platform", packet.platform);
            playbackStats.put("sys", packet.sys);
            playbackStats.put("sys_ver", packet.sys_ver);

            playbackStats.put("app_ver", packet.app_ver);
            playbackStats.put("sdk_ver", packet.sdk_ver);

            playbackStats.put("video_url", packet.video_url);

            playbackStats.put("bitrate", packet.bitrate);
            playbackStats.put("seek_buf_time",  seek_buf_time);
            playbackStats.put("seek_count", seek_count);
            playbackStats.put("buf_time", buf_time);
            playbackStats.put("buf_count",  buf_count);


//            播放时长
            playbackStats.put("play_time",  play_time);

            // The HTTP error code and download-complete flag are copied as passed. No default such
            // as 30000 from the failure report is applied here.
            playbackStats.put("http_err",  http_err);
            playbackStats.put("dl_complete",  dl_complete);

        }
        return  playbackStats;
    }

    /**
     * Builds a type 6 network probe report: delay, jitter and packet loss toward the video IP
     * stored by the start report and toward two caller-named test addresses. It has no URL,
     * bitrate or network entry. It returns null without a play id.
     */
    public PlaybackStats getPlayActiveContent(int videoip_delay, int videoip_jitter, int videoip_packetloss, String testip1, int testip1_delay, int testip1_jitter, int testip1_packetloss, String testip2, int testip2_delay, int testip2_jitter, int testip2_packetloss) {

        PlaybackStats playbackStats = null;

        // Without a play id, null is returned, so the probe results are not reported.
        if (packet.playid == null || packet.playid.equals("")) {
        } else {
            playbackStats = new PlaybackStats();

            playbackStats.put("time", (int) (System.currentTimeMillis() / 1000));
            playbackStats.put("uid", packet.uid);
            playbackStats.put("playid", packet.playid);
            playbackStats.put("mode", packet.mode);

            playbackStats.put("type",  6);
            playbackStats.put("appkey", packet.appkey);
            playbackStats.put("appid", packet.appid);
            playbackStats.put("deviceid", packet.deviceid);

            // This is the video IP recorded by the last getPlayStartContent, or "" if that report
            // found none, and the delay, jitter and loss values below refer to it.
            playbackStats.put("video_ip", packet.video_ip);
            playbackStats.put("platform", packet.platform);
            playbackStats.put("sys", packet.sys);
            playbackStats.put("sys_ver", packet.sys_ver);

            playbackStats.put("app_ver", packet.app_ver);
            playbackStats.put("sdk_ver", packet.sdk_ver);

            playbackStats.put("videoip_delay",  videoip_delay);
            playbackStats.put("videoip_jitter", videoip_jitter);
            playbackStats.put("videoip_packetloss",  videoip_packetloss);

            playbackStats.put("testip1", testip1);
            playbackStats.put("testip1_delay",  testip1_delay);
            playbackStats.put("testip1_jitter", testip1_jitter);
            playbackStats.put("testip1_packetloss",  testip1_packetloss);

            playbackStats.put("testip2", testip2);
            playbackStats.put("testip2_delay",  testip2_delay);
            playbackStats.put("testip2_jitter", testip2_jitter);
            playbackStats.put("testip2_packetloss",  testip2_packetloss);


        }
        return  playbackStats;

    }

    /**
     * Returns null before the first initPlayerStatistics call. Otherwise it returns the id that
     * the current session's start, seek, buffer, stop and probe reports carry.
     */
    public String getCurrentPlayId() {
        return packet.playid;
    }
}
