/* Stand-in for the YY SDK's native side (libcore, libyyprotocolproxyb ... loaded by com.yy.sdk.Core; not published),
 * reached through the Robolectric shadows of this package. It keeps the state of a plain sign-in and channel server:
 * login succeeds with the password of a user of the backend stand-in's data file (server/data.json: passport,
 * password; he gets his uid, nick and so his wallet) or of an account registered with the UDB server stand-in
 * (UdbServer; a uid derived from the account) or with the token a third-party sign-in app gave for the open id
 * (ShareSdk.tokenOf), a wrong password and an unknown account are refused; joining a
 * channel succeeds, its full info follows and the video stream of the one on its mic is announced and starts, without
 * frames (its name and who is on its mic come from the ChannelDirectory, the channel area's ChannelState; a user is
 * named as the data file names him, or by the account he signed in with here); sent
 * channel text comes back to the channel's text listeners; transmit requests go to the service stand-ins of their
 * app id (the task service 10335, the gift service 30079). Requests are decoded with the app's UnPackHelper and
 * answered with its PackHelper; events are posted as the native side does, through Core.asyncRun ->
 * runNDKTaskInUIThread on the SDK handler, and delivered by Core.onNativeEvent. Ids that are not handled here answer
 * zeros ("none"). */
package com.yy.sdk.shadows;

import android.util.Log;

import com.google.gson.JsonObject;
import com.yy.a.fe.server.StandInData;
import com.yy.sdk.Core;
import com.yy.sdk.PackHelper;
import com.yy.sdk.Packable;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.UnPackHelper;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class YySdkStandIn {

    private static final String TAG = "YySdkStandIn";
    private static final int NONE_SIZE = 256;

    /** The channels' own data (the channel area's stand-in tells): who is on the mic (uids, first the one speaking)
     * and a channel's name. */
    public interface ChannelDirectory {
        List<Long> micQueue(long topSid, long subSid);

        String name(long sid);
    }

    /** A service behind the transmit channel: answers one request packet with zero or more reply packets. */
    public interface TransmitService {
        List<byte[]> onRequest(YySdkStandIn sdk, byte[] request, long topSid, long subSid);
    }

    private static YySdkStandIn instance = new YySdkStandIn();

    public static synchronized YySdkStandIn get() {
        return instance;
    }

    /** Drops all state (between tests). */
    public static synchronized void reset() {
        instance = new YySdkStandIn();
    }

    // pending native tasks, run by Core.runNDKTaskInUIThread(actionId)
    private final Map<Long, Runnable> tasks = new HashMap<Long, Runnable>();
    private long nextAction = 1;

    // app
    private String appName = "";
    private String appIdentifier = "";
    private String appVersion = "";
    private boolean useIm;

    // login
    private boolean loggedIn;
    private boolean guest;
    private String account = "";
    private long uid;
    private long imid;
    private String nick = "";
    private final LinkedHashMap<String, TypeInfo.AccountInfo> history = new LinkedHashMap<String, TypeInfo.AccountInfo>();

    // channel
    private boolean joined;
    private long topSid;
    private long subSid;

    // transmit
    private final Set<Long> subscribed = new HashSet<Long>();
    private final Map<Long, TransmitService> services = new HashMap<Long, TransmitService>();

    // mp3 pushing
    private String mp3Path;

    // channel directory
    private ChannelDirectory directory;

    private YySdkStandIn() {
        services.put(10335L, new TaskServiceStandIn());
        GiftServiceStandIn.install(this);
    }

    public static long uidOf(String account) {
        return 100000L + ((account.hashCode() & 0x7fffffffL) % 900000000L);
    }

    public synchronized long uid() {
        return loggedIn ? uid : 0;
    }

    public synchronized long imid() {
        return loggedIn ? imid : 0;
    }

    public synchronized String nick() {
        return nick;
    }

    public synchronized boolean isJoined() {
        return joined;
    }

    public synchronized long topSid() {
        return topSid;
    }

    public synchronized long subSid() {
        return subSid;
    }

    public synchronized void setChannelDirectory(ChannelDirectory directory) {
        this.directory = directory;
    }

    public synchronized void registerService(long appId, TransmitService service) {
        services.put(appId, service);
    }

    // ---------------------------------------------------------------- events

    /** Runs a native task on the SDK's business thread, the way the native side does (Core.asyncRun). */
    synchronized void post(Runnable task) {
        if (!coreReady()) {
            Log.w(TAG, "Core.init not called: event dropped");
            return;
        }
        long id = nextAction++;
        tasks.put(id, task);
        Core.asyncRun(id);
    }

    synchronized Runnable takeTask(long actionId) {
        return tasks.remove(actionId);
    }

    void postEvent(final int eventId, PackHelper payload) {
        final byte[] data = payload == null ? new byte[NONE_SIZE] : payload.array().clone();
        post(new Runnable() {
            @Override
            public void run() {
                Core.onNativeEvent(eventId, data);
            }
        });
    }

    private static boolean coreReady() {
        return staticField("mHandler") != null || staticField("mCommunicator") != null;
    }

    private static Object staticField(String name) {
        try {
            Field f = Core.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- replies

    private static byte[] none() {
        return new byte[NONE_SIZE];
    }

    private static byte[] reply(PackHelper p) {
        return p.array().clone();
    }

    private static byte[] result(TypeInfo.ModelCallResult r) {
        PackHelper p = new PackHelper();
        p.push(r.getValue());
        return reply(p);
    }

    private static byte[] ok() {
        return result(TypeInfo.ModelCallResult.ModelCallResultOk);
    }

    private static byte[] bool(boolean b) {
        PackHelper p = new PackHelper();
        p.push(b);
        return reply(p);
    }

    private static byte[] uint(long v) {
        PackHelper p = new PackHelper();
        p.pushUint(v);
        return reply(p);
    }

    private static byte[] integer(int v) {
        PackHelper p = new PackHelper();
        p.push(v);
        return reply(p);
    }

    private static byte[] string(String s) {
        PackHelper p = new PackHelper();
        p.push(s);
        return reply(p);
    }

    private static byte[] packable(Packable o) {
        PackHelper p = new PackHelper();
        p.push(o);
        return reply(p);
    }

    private static byte[] list(List<?> l) {
        PackHelper p = new PackHelper();
        p.push(l);
        return reply(p);
    }

    // ---------------------------------------------------------------- callNative

    public synchronized byte[] callNative(int id, byte[] data) {
        UnPackHelper in = new UnPackHelper(ByteBuffer.wrap(data == null ? new byte[0] : data.clone()));
        if (id >= 1 && id <= 11) {
            return login(id, in);
        }
        if (id >= 10001 && id <= 10003) {
            return transmit(id, in);
        }
        if (id >= 30001 && id <= 30130) {
            return channel(id, in);
        }
        if (id >= 50001 && id <= 50031) {
            return selfInfo(id, in);
        }
        if (id >= 60001 && id <= 60007) {
            return app(id, in);
        }
        return none();
    }

    // ---------------------------------------------------------------- login (1-11)

    private byte[] login(int id, UnPackHelper in) {
        switch (id) {
            case 1: {
                String name = in.popString();
                String password = in.popString();
                TypeInfo.LoginOption option = in.popPackable(TypeInfo.LoginOption.class);
                doLogin(name, password, option);
                return ok();
            }
            case 2: {
                String name = in.popString();
                TypeInfo.LoginOption option = in.popPackable(TypeInfo.LoginOption.class);
                TypeInfo.AccountInfo saved = history.get(name);
                if (saved == null || saved.password == null || saved.password.length() == 0) {
                    loginFailed(name, TypeInfo.LoginResult.LoginResultUserNotInHistory);
                } else {
                    doLogin(name, saved.password, option);
                }
                return ok();
            }
            case 3:
                guest = true;
                loggedIn = false;
                PackHelper p = new PackHelper();
                p.push(TypeInfo.LoginResult.LoginResultSucceeded.getValue());
                postEvent(3, p);
                return ok();
            case 4:
                logout();
                return ok();
            case 5:
                return bool(loggedIn);
            case 6: {
                List<TypeInfo.AccountInfo> accounts = new ArrayList<TypeInfo.AccountInfo>(history.values());
                java.util.Collections.reverse(accounts);
                return list(accounts);
            }
            case 7:
                history.remove(in.popString());
                return ok();
            case 8:
            case 9:
                // the stand-in never asks for a picture code or a dynamic key: nothing is waiting for an answer
                return result(TypeInfo.ModelCallResult.ModelCallResultError);
            case 10:
                return uint(0x0100007FL); // 127.0.0.1
            case 11:
                return uint(TypeInfo.IspType.ISP_AUTO_DETECT.getValue());
            default:
                return none();
        }
    }

    /** the user of the backend stand-in's data file who signs in with the passport, null for none */
    private static JsonObject dataUser(String passport) {
        try {
            return StandInData.load().find("users", "passport", passport);
        } catch (IOException e) {
            return null;
        }
    }

    private void doLogin(final String name, String password, TypeInfo.LoginOption option) {
        JsonObject user = dataUser(name);
        String known = user != null ? user.get("password").getAsString() : com.yy.udbsdk.UdbServer.passwordOf(name);
        if (known == null) {
            known = com.yy.android.sharesdk.ShareSdk.INSTANCE.tokenOf(name); // a third-party login: its app's token
        }
        if (known == null) {
            loginFailed(name, TypeInfo.LoginResult.LoginResultUserNonexist);
            return;
        }
        if (!known.equals(password)) {
            loginFailed(name, TypeInfo.LoginResult.LoginResultPasswdError);
            return;
        }
        loggedIn = true;
        guest = false;
        account = name;
        uid = user != null ? user.get("uid").getAsLong() : uidOf(name);
        imid = user != null ? user.get("imId").getAsLong() : 10000000L + uid % 90000000L;
        nick = user != null ? user.get("nickName").getAsString() : name;
        TypeInfo.AccountInfo info = new TypeInfo.AccountInfo();
        info.uid = uid;
        info.name = name;
        info.loginOption = option;
        info.password = option != null && option.isSavePassword ? password : "";
        info.isAuthed = true;
        info.portraitUrl = "";
        info.token = "";
        history.remove(name);
        history.put(name, info);

        final String ticketUid = String.valueOf(uid);
        final byte[] ticket = ("yy-ticket-" + uid).getBytes();
        final String appId = appIdentifier;
        post(new Runnable() {
            @Override
            public void run() {
                Core.setTicket(ticketUid, appId, ticket);
            }
        });
        PackHelper p = new PackHelper();
        p.push(true);
        postEvent(9, p);
        p = new PackHelper();
        p.push(name);
        p.push(TypeInfo.LoginResult.LoginResultSucceeded.getValue());
        postEvent(2, p);
        p = new PackHelper();
        p.push(name);
        p.push(TypeInfo.LoginResult.LoginResultSucceeded.getValue());
        p.push("");
        postEvent(11, p);
        postEvent(50001, new PackHelper());
        postEvent(10001, new PackHelper());
    }

    private void loginFailed(String name, TypeInfo.LoginResult reason) {
        PackHelper p = new PackHelper();
        p.push(name);
        p.push(reason.getValue());
        postEvent(2, p);
        p = new PackHelper();
        p.push(name);
        p.push(reason.getValue());
        p.push("");
        postEvent(11, p);
    }

    private void logout() {
        boolean was = loggedIn;
        if (joined) {
            quit();
        }
        loggedIn = false;
        guest = false;
        uid = 0;
        nick = "";
        account = "";
        subscribed.clear();
        if (was) {
            PackHelper p = new PackHelper();
            p.push(false);
            postEvent(9, p);
        }
    }

    // ---------------------------------------------------------------- app (60001-60007)

    private byte[] app(int id, UnPackHelper in) {
        switch (id) {
            case 60001:
                appName = in.popString();
                return ok();
            case 60002:
                appIdentifier = in.popString();
                return ok();
            case 60003:
                appVersion = in.popString();
                return ok();
            case 60004:
                useIm = in.popBool();
                return ok();
            case 60005:
                return string(appName);
            case 60006:
                return string(appVersion);
            case 60007:
                // no keyword list is configured on this server
                return bool(false);
            default:
                return none();
        }
    }

    // ---------------------------------------------------------------- self info (50001-50031)

    private byte[] selfInfo(int id, UnPackHelper in) {
        switch (id) {
            case 50001:
                return string(account);
            case 50002:
                return string(loggedIn ? "yy-ticket-" + uid : "");
            case 50003:
                return string(nick);
            case 50017:
                return string(com.duowan.mobile.uauth.UAuth.getWebToken());
            case 50018: {
                String appId = in.popString();
                String token = com.duowan.mobile.uauth.UAuth.getToken2(String.valueOf(uid), appId);
                return string(token == null ? "" : token);
            }
            case 50022:
                return integer(loggedIn ? TypeInfo.LoginState.LoginStateOk.getValue()
                        : TypeInfo.LoginState.LoginStateOffLine.getValue());
            case 50024: {
                PackHelper p = new PackHelper();
                p.push(loggedIn);
                postEvent(50002, p);
                return ok();
            }
            default:
                return none();
        }
    }

    /** SelfInfoModel.updateSelfInfo: the fields set on the UpdateInfo (read as the native side does, by field). */
    public synchronized TypeInfo.ModelCallResult updateSelfInfo(Object updateInfo) {
        if (!loggedIn) {
            return TypeInfo.ModelCallResult.ModelCallResultError;
        }
        try {
            Field flag = updateInfo.getClass().getDeclaredField("updateFlag");
            flag.setAccessible(true);
            if ((flag.getInt(updateInfo) & 0x1) != 0) {
                Field nn = updateInfo.getClass().getDeclaredField("nickName");
                nn.setAccessible(true);
                String newNick = (String) nn.get(updateInfo);
                if (newNick == null || newNick.length() == 0) {
                    return TypeInfo.ModelCallResult.ModelCallResultError;
                }
                nick = newNick;
            }
        } catch (Exception e) {
            return TypeInfo.ModelCallResult.ModelCallResultError;
        }
        PackHelper p = new PackHelper();
        p.push(true);
        postEvent(50002, p);
        return TypeInfo.ModelCallResult.ModelCallResultOk;
    }

    // ---------------------------------------------------------------- channel (30001-30130)

    private byte[] channel(int id, UnPackHelper in) {
        switch (id) {
            case 30001:
            case 30121: {
                long asid = in.popUint();
                long sid = in.popUint();
                in.popBool();
                in.popString();
                join(asid, sid);
                return ok();
            }
            case 30002:
                if (!joined) {
                    return result(TypeInfo.ModelCallResult.ModelCallResultError);
                }
                quit();
                return ok();
            case 30015: {
                long sid = in.popUint();
                if (!joined) {
                    return result(TypeInfo.ModelCallResult.ModelCallResultError);
                }
                subSid = sid;
                PackHelper p = new PackHelper();
                p.push(TypeInfo.SubChannelChangedResult.SubChannelChangedResultSuccess.getValue());
                p.pushUint(sid);
                postEvent(30012, p);
                return ok();
            }
            case 30044:
            case 30045:
                return uint(joined ? topSid : 0);
            case 30046:
                return uint(joined ? subSid : 0);
            case 30047:
                return integer(joined ? TypeInfo.ChannelState.ChannelStateJoined.getValue()
                        : TypeInfo.ChannelState.ChannelStateNotJoin.getValue());
            case 30051: {
                long who = in.popUint();
                return packable(joined ? userInfo(who) : null);
            }
            case 30050:
            case 30061: {
                List<TypeInfo.ChannelUserInformation> users = new ArrayList<TypeInfo.ChannelUserInformation>();
                if (joined && loggedIn) {
                    users.add(userInfo(uid));
                }
                return list(users);
            }
            case 30057:
            case 30064:
                return packable(joined ? subChannelInfo() : null);
            case 30062:
                return uint(joined ? (loggedIn ? 1 : 0) : 0);
            case 30068: {
                List<Long> uids = joined && directory != null ? directory.micQueue(topSid, subSid) : null;
                PackHelper p = new PackHelper();
                p.push(uids == null ? 0 : uids.size());
                for (int i = 0; uids != null && i < uids.size(); i++) {
                    p.pushUint(uids.get(i));
                }
                return reply(p);
            }
            case 30049: {
                List<TypeInfo.SubChannelInfo> subs = new ArrayList<TypeInfo.SubChannelInfo>();
                if (joined) {
                    subs.add(subChannelInfo());
                }
                return list(subs);
            }
            case 30055:
                return packable(joined ? channelInfo() : null);
            case 30098:
                return list(videoStreams());
            case 30099:
                return integer(0);
            case 30122: {
                String path = in.popString();
                boolean exists = path != null && new File(path).exists();
                mp3Path = exists ? path : null;
                return bool(exists);
            }
            case 30123:
                return bool(mp3Path != null);
            case 30124:
            case 30125:
                // no mp3 decoder here: nothing more to load
                return integer(-1);
            case 30126:
                return bool(true);
            case 30127:
                return integer(mp3Path != null ? 0 : -1);
            default:
                return none();
        }
    }

    private void join(long asid, long sid) {
        joined = true;
        topSid = asid;
        subSid = sid != 0 ? sid : asid;
        PackHelper p = new PackHelper();
        p.push(TypeInfo.JoinChannelResult.JoinChannelResultSuccess.getValue());
        p.pushUint(topSid);
        p.pushUint(subSid);
        postEvent(30001, p);
        // the channel's full info follows the join
        p = new PackHelper();
        p.pushUint(topSid);
        postEvent(30005, p);
        // and the video stream of the one on the mic is announced and starts (it carries no frames here)
        List<TypeInfo.VideoStream> streams = videoStreams();
        if (!streams.isEmpty()) {
            p = new PackHelper();
            p.pushUint(topSid);
            postEvent(30031, p);
            p = new PackHelper();
            p.push(streams.get(0));
            postEvent(30029, p);
        }
    }

    /** the channel's video streams: the one of the first on its mic */
    private List<TypeInfo.VideoStream> videoStreams() {
        List<TypeInfo.VideoStream> streams = new ArrayList<TypeInfo.VideoStream>();
        List<Long> mic = joined && directory != null ? directory.micQueue(topSid, subSid) : null;
        if (mic != null && !mic.isEmpty()) {
            TypeInfo.VideoStream stream = new TypeInfo.VideoStream();
            stream.uid = mic.get(0);
            stream.subSid = subSid;
            stream.userGroupId = topSid;
            stream.streamId = mic.get(0);
            streams.add(stream);
        }
        return streams;
    }

    private void quit() {
        long sid = topSid;
        joined = false;
        topSid = 0;
        subSid = 0;
        PackHelper p = new PackHelper();
        p.push(true);
        p.pushUint(sid);
        postEvent(30002, p);
    }

    private TypeInfo.ChannelUserInformation userInfo(long who) {
        TypeInfo.ChannelUserInformation info = new TypeInfo.ChannelUserInformation();
        info.sid = subSid;
        info.userInfo = new TypeInfo.UserBaseInfo();
        info.userInfo.uid = who;
        info.userInfo.nick = who == uid && loggedIn ? nick : nameOf(who);
        return info;
    }

    /** another user's name: a user's or teacher's of the data file, or the account one signed in here with */
    private String nameOf(long who) {
        try {
            String name = StandInData.load().nameOf(who);
            if (name != null) {
                return name;
            }
        } catch (IOException e) {
            Log.w(TAG, "no data file", e);
        }
        for (TypeInfo.AccountInfo account : history.values()) {
            if (account.uid == who) {
                return account.name;
            }
        }
        return "";
    }

    private TypeInfo.SubChannelInfo subChannelInfo() {
        TypeInfo.SubChannelInfo info = new TypeInfo.SubChannelInfo();
        info.sid = subSid;
        info.parentId = subSid == topSid ? 0 : topSid;
        String name = directory != null ? directory.name(subSid) : null;
        info.description = name != null ? name : "channel " + subSid;
        info.guildLogoUrl = "";
        info.onlineCount = loggedIn ? 1 : 0;
        return info;
    }

    private TypeInfo.ChannelInfo channelInfo() {
        TypeInfo.ChannelInfo info = new TypeInfo.ChannelInfo();
        info.asid = topSid;
        info.topSid = topSid;
        info.currentSubSid = subSid;
        info.logourl = "";
        info.textDisabledList = new ArrayList<Long>();
        info.guestTextDisabledList = new ArrayList<Long>();
        info.subChannelMap = new HashMap<Long, TypeInfo.SubChannelInfo>();
        info.mediaInfos = new ArrayList<TypeInfo.ChannelMediaInfo>();
        info.disableVoice = new HashMap<Long, Set<Long>>();
        info.disableText = new HashMap<Long, Set<Long>>();
        info.onlineCount = loggedIn ? 1 : 0;
        return info;
    }

    /** ChannelModel.sendText: the text comes back to the channel's text listeners (event 30021). */
    public synchronized TypeInfo.SendTextResultInfo sendText(long sid, String text, int shortId) {
        TypeInfo.SendTextResultInfo info = new TypeInfo.SendTextResultInfo();
        if (!joined) {
            info.result = TypeInfo.SendTextResult.SendTextResultNotInChannel;
            return info;
        }
        PackHelper p = new PackHelper();
        p.pushUint(uid());
        p.push(nick);
        p.pushUint(subSid);
        try {
            p.push(text == null ? new byte[0] : text.getBytes("UTF-16LE"));
        } catch (UnsupportedEncodingException e) {
            p.push(new byte[0]);
        }
        p.pushUint(topSid);
        TypeInfo.ChannelChatUserExtInfo ext = new TypeInfo.ChannelChatUserExtInfo();
        ext.imid = imid();
        p.push(ext);
        p.push(new HashMap<String, String>());
        postEvent(30021, p);
        return info;
    }

    // ---------------------------------------------------------------- transmit (10001-10003)

    private byte[] transmit(int id, UnPackHelper in) {
        switch (id) {
            case 10001: {
                long appId = in.popUint();
                byte[] request = in.popByteArray();
                long top = in.popUint();
                long sub = in.popUint();
                TransmitService service = services.get(appId);
                if (service == null) {
                    return result(TypeInfo.ModelCallResult.ModelCallResultError);
                }
                List<byte[]> replies = service.onRequest(this, request, top, sub);
                if (replies != null) {
                    for (byte[] r : replies) {
                        recvServiceData(appId, r);
                    }
                }
                return ok();
            }
            case 10002: {
                int n = in.popInt();
                for (int i = 0; i < n; i++) {
                    subscribed.add(in.popUint());
                }
                return ok();
            }
            case 10003: {
                int n = in.popInt();
                for (int i = 0; i < n; i++) {
                    subscribed.remove(in.popUint());
                }
                return ok();
            }
            default:
                return none();
        }
    }

    /** A packet of a service to the app (event 10003). */
    public synchronized void recvServiceData(long appId, byte[] packet) {
        PackHelper p = new PackHelper();
        p.pushUint(appId);
        p.push(packet);
        postEvent(10003, p);
    }
}
