/*
 * Loads the SDK's native libraries, keeps the Android context and the callback thread route in
 * static fields, and moves work between Java and native code. A public init overload stores the
 * context and either a handler or a communicator, then the private init loads the libraries,
 * clears UAuth data, registers a connectivity receiver once and starts TestService; the handler
 * overloads then call initModelDelegate. Static helpers supply file paths, device, phone and
 * network details, anticode bytes and tokens, and asyncRun sends native task ids back to the
 * business thread. onNativeEvent unpacks each native event payload and dispatches it by id to a
 * callback interface through NotificationCenter. Every field is static, so each helper that reads
 * mContext needs an init call first.
 */
package com.yy.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.duowan.mobile.uauth.UAuth;
import com.dw.android.itna.DwItna;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.callback.AppCallback;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.EntCallback;
import com.yy.sdk.callback.ImCallback;
import com.yy.sdk.callback.LoginCallback;
import com.yy.sdk.callback.SelfInfoCallback;
import com.yy.sdk.callback.TransmitCallback;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * init the sdk, this class is the entrance of this lib.
 */
public class Core {
    /**
     * Application context, set by every public init before the private init runs; the receiver
     * registration, device and network queries, path helpers, asset hand-off and anticode call all
     * read it, so they need init to have happened first.
     */
    private static Context mContext;
    /**
     * Business logic thread handler, set only by the handler-taking init overloads; asyncRun posts
     * to it only when no communicator has been set. The communicator overload leaves it unchanged.
     */
    private static Handler mHandler;
    /**
     * Set only by the communicator init overload. No shown code sets it back to null, so once set,
     * asyncRun keeps routing through it even after a later handler-based init.
     */
    private static CrossThreadCommunication mCommunicator;
    /**
     * Null until the first init registers the receiver; the null check in the private init makes
     * later init calls skip registration, so repeated init calls register it only once.
     */
    private static BroadcastReceiver networkStateReceiver;

    /**
     * Loads the libraries by short name, which the runtime maps to lib<name>.so in the app's
     * native library directory; for example, "core" becomes libcore.so. The seven loads share one
     * try block, so the first UnsatisfiedLinkError skips every later load in the list. The error
     * is only printed, and init carries on.
     */
    private static void startRun(final TypeInfo.ProtocolType type) {
        try {
            System.loadLibrary("core");
            System.loadLibrary("improtobwrapper");
            System.loadLibrary("yyprotocolproxyb");
            System.loadLibrary("yycommonlib");
            System.loadLibrary("medialibrary");
            System.loadLibrary("sldev");
            System.loadLibrary("astroboy");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the same seven libraries as the name-based startRun, but by absolute path built as
     * libPath + "/" + file name; for example, libPath "/x" gives "/x/libcore.so". Afterwards it
     * passes two more library paths to DwItna.init, which only this overload does. A link failure
     * stops the remaining steps, is printed, and is otherwise swallowed.
     */
    private static void startRun(final String libPath, final TypeInfo.ProtocolType type) {
        try {
            System.load(libPath + "/" + "libcore.so");
            System.load(libPath + "/" + "libimprotobwrapper.so");
            System.load(libPath + "/" + "libyyprotocolproxyb.so");
            System.load(libPath + "/" + "libyycommonlib.so");
            System.load(libPath + "/" + "libmedialibrary.so");
            System.load(libPath + "/" + "libsldev.so");
            System.load(libPath + "/" + "libastroboy.so");
            DwItna.init(libPath + "/" + "libipl.so", libPath + "/" + "libandroiditnaso.so");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化登陆模块
     *
     * @param context      上下文
     * @param handler      业务逻辑线程handler
     */
    public static void init(final Context context, final Handler handler) {
        // Defaults the protocol to ProxyAProtocol. Libraries load by name, because the delegated
        // overload passes a null library path to the private init.
        init(context, handler, TypeInfo.ProtocolType.ProxyAProtocol);
    }

    /**
     * 初始化登陆模块
     *
     * @param context      上下文
     * @param handler      业务逻辑线程handler
     * @param type         初始化的协议类型
     */
    public static void init(final Context context, final Handler handler, final TypeInfo.ProtocolType type) {
        // The context and handler are stored before the private init, because that step registers
        // the receiver and starts TestService using mContext. initModelDelegate runs last, after
        // the libraries are loaded, since calling a native method before its library is loaded
        // raises UnsatisfiedLinkError.
        mContext = context;
        mHandler = handler;
        init(null, type);
        initModelDelegate(type);
    }

    /**
     * 初始化登陆模块
     *
     * @param context      上下文
     * @param handler      业务逻辑线程handler
     * @param nativePath  native库文件路径
     */
    public static void init(final Context context, final Handler handler,
                            final String nativePath) {
        // Uses the same ProxyAProtocol default as the two-argument overload, but takes a
        // caller-supplied directory for the native libraries.
        init(context, handler, nativePath, TypeInfo.ProtocolType.ProxyAProtocol);
    }

    /**
     * 初始化登陆模块
     *
     * @param context      上下文
     * @param handler      业务逻辑线程handler
     * @param nativePath  native库文件路径
     * @param type         初始化的协议类型
     */
    public static void init(final Context context, final Handler handler,
                            final String nativePath, final TypeInfo.ProtocolType type) {
        // As in the name-based overload, the fields are stored first and initModelDelegate follows
        // the library load. A null nativePath behaves like the name-based path, because the
        // private init tests for null.
        mContext = context;
        mHandler = handler;
        init(nativePath, type);
        initModelDelegate(type);
    }

    /**
     * 初始化登陆模块，回调通过communicator转发，使用ProxyBProtocol协议
     *
     * @param context      上下文
     * @param communicator 跨线程转发回调的接口
     */
    public static void init(final Context context, final CrossThreadCommunication communicator) {
        // Uses ProxyBProtocol and loads libraries by name. Unlike the handler overloads, it does
        // not call initModelDelegate and does not set mHandler, so asyncRun depends on this
        // communicator being non-null.
        mContext = context;
        mCommunicator = communicator;
        init(null, TypeInfo.ProtocolType.ProxyBProtocol);
    }

    /**
     * Picks the loader from libPath: null loads by library name, any other value loads by absolute
     * path. mContext must already be non-null, because registerReceiver is called on it and
     * TestService.start receives it.
     */
    private static void init(final String libPath, final TypeInfo.ProtocolType type) {
        if (libPath == null) {
            startRun(type);
        } else {
            startRun(libPath, type);
        }

        // Runs on every init, whether or not the receiver is already registered, and before the
        // receiver and TestService steps.
        UAuth.clearData();
        if (networkStateReceiver == null) {
            networkStateReceiver = new NetworkStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(networkStateReceiver, filter);
        }

        TestService.start(mContext);
    }

    /**
     * 网络状态广播接收者
     */
    static class NetworkStateReceiver extends BroadcastReceiver {

        /**
         * Every CONNECTIVITY_ACTION broadcast, whether the network came up or went down, triggers
         * a fresh connectivity check and a native notification. The intent's extras are not read.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetworkReceive();
        }

    }

    /**
     * 通知core当前是否连网，1为已连接，0为未连接
     */
    public static void onNetworkReceive() {
        // Reduces connectivity to a flag for notifyNetworkState: 1 when the active network reports
        // connected, 0 otherwise, including when there is no active network at all. It reads the
        // static mContext, not the context passed to the receiver.
        notifyNetworkState(isConnected(mContext) ? 1 : 0);
    }

    //通知core网络状态
    public static native void notifyNetworkState(int networkType);

    /**
     * 获取设备标识，依次尝试IMEI -> SIM卡序列号 -> 由AndroidID与MAC生成的UUID
     *
     * @return 设备标识，出错时为空串
     */
    public static String simSerialNumber() {
        // Starts as "" so that the catch can fall back to it. The sources are tried in order:
        // device id, then SIM serial, then a generated UUID. Each later source is used only when
        // the previous one returned null or an empty string.
        String serial = "";
        try {
            // A SecurityException from the telephony calls, for example when phone-state
            // permission is not granted, is caught below and gives an empty result.
            TelephonyManager telephonyManager = (TelephonyManager) Core.mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            serial = telephonyManager.getDeviceId();// 获得移动设备的唯一标识
            if (serial == null || serial.equals("")) {
                serial = telephonyManager.getSimSerialNumber();// 获取当前的SIM卡SN号
                if (serial == null || serial.equals("")) {
                    String androidId = Settings.Secure.getString(
                            Core.mContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    WifiManager wm = (WifiManager) Core.mContext
                            .getSystemService(Context.WIFI_SERVICE);
                    // A null connection info or MAC here, or a null androidId in the hashCode call
                    // below, throws; the catch then turns the whole result into an empty string.
                    String mac = wm.getConnectionInfo().getMacAddress();
                    // The UUID takes androidId.hashCode() as its high 64 bits and mac.hashCode()
                    // as its low 64 bits, each int sign-extended to long. Hash codes 1 and 2 give
                    // "00000000-0000-0001-0000-000000000002", and a negative hash such as -1 fills
                    // its half with f digits. The result depends only on those two strings, so it
                    // repeats while they stay the same.
                    serial = new UUID(androidId.hashCode(),
                            mac.hashCode()).toString();
                }
            }
        } catch (Exception e) {
            // Clears any value already read, so callers get "" on failure instead of a partial
            // result.
            serial = "";
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * 获取手机信息
     *
     * @return 手机信息的字符串
     */
    public static String phoneInfo() {
        // Builds one multi-line report with a padded label for each Build field. SDK_INT is an int
        // but still formats with %s through autoboxing.
        StringBuilder phoneInfo = new StringBuilder();
        try {
            String info = String
                    .format(" Phone Info\n\tBRAND            : %s;\n\tBOARD            : %s;\n\tCPU-ABI          : %s;\n\tDISPLAY          : %s;\n\tFINGERPRINT      : %s;\n\tHOST             : %s;\n\tID               : %s;\n\tMODEL            : %s;\n\tMANUFACTURER     : %s;\n\tPRODUCT          : %s;\n\tRELEASE          : %s;\n\tCODENAME         : %s;\n\tSDK_INT          : %s;\n",
                            Build.BRAND,
                            Build.BOARD,
                            Build.CPU_ABI,
                            Build.DISPLAY,
                            Build.FINGERPRINT,
                            Build.HOST,
                            Build.ID,
                            Build.MODEL,
                            Build.MANUFACTURER,
                            Build.PRODUCT,
                            Build.VERSION.RELEASE,
                            Build.VERSION.CODENAME,
                            Build.VERSION.SDK_INT);
            phoneInfo.append(info);
        } catch (Exception e) {
            // On failure the builder is cleared first, so the result is only the fixed error text
            // and never a partial report.
            phoneInfo.setLength(0);
            phoneInfo.append("get phone info error");
            e.printStackTrace();
        }
        return phoneInfo.toString();
    }

    /**
     * 获取网络类型：0 出错或未知，1 2G，2 3G及以上，5 WiFi/WiMAX
     *
     * @return 返回当前手机使用的网络类型
     */
    public static int getNetworkType() {
        // Returns 0 on error, when there is no active network, or for an unrecognised type; 1 for
        // the slower mobile subtypes; 2 for the faster ones; and 5 for Wi-Fi or WiMAX. Only
        // getActiveNetworkInfo is inside the try; getSystemService runs outside it.
        ConnectivityManager cm = (ConnectivityManager) Core.mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (networkInfo == null) {
            return 0;
        }
        // Stays 0 for any type other than Wi-Fi, WiMAX or mobile, such as Ethernet, and for mobile
        // subtypes in neither list below, such as NETWORK_TYPE_UNKNOWN.
        int netType = 0;
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = 5;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIMAX) {
            netType = 5;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // For example, LTE or HSPA+ give 2, and EDGE or GPRS give 1. 1xRTT is in the first
            // list, so it also gives 2.
            int nSubType = networkInfo.getSubtype();
            if (nSubType == TelephonyManager.NETWORK_TYPE_EHRPD
                    || nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPAP
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B
                    || nSubType == TelephonyManager.NETWORK_TYPE_LTE
                    || nSubType == TelephonyManager.NETWORK_TYPE_1xRTT) {
                netType = 2;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                    || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                    || nSubType == TelephonyManager.NETWORK_TYPE_IDEN) {
                netType = 1;
            }
        }
        return netType;
    }

    /**
     * 接收来着jni层的异步回调
     *
     * @param nActionId
     */
    public static void asyncRun(final long nActionId) {
        // A set communicator always wins: the task goes through transmit, and only otherwise
        // through mHandler.post. Either way, the runnable later calls runNDKTaskInUIThread with
        // the same id, so the native task runs on the thread that drains that route, not on the
        // caller's thread. With neither route set, mHandler.post throws NullPointerException, so
        // an init overload must run first.
        if (mCommunicator != null)
            mCommunicator.transmit((Runnable) new Runnable() {
                public void run() {
                    Core.runNDKTaskInUIThread(nActionId);
                }
            });
        else {
            mHandler.post(new Runnable() {
                public void run() {
                    Core.runNDKTaskInUIThread(nActionId);
                }
            });
        }
    }

    /**
     * 返回App的根目录
     *
     * @return 基础存储路径
     */
    public static String AppRootPath() {
        // Returns the absolute path of the app's private files directory from the stored context;
        // mContext must have been set by init.
        File folder = mContext.getFilesDir();
        return folder.getAbsolutePath();
    }

    /**
     * 返回App的Cache目录
     *
     * @return cache路径
     */
    public static String AppCachePath() {
        // Works like AppRootPath but returns the app's cache directory, whose files the system may
        // delete when storage runs low.
        File folder = mContext.getCacheDir();
        return folder.getAbsolutePath();
    }

    /**
     * 返回App的Log目录
     *
     * @return log路径
     */
    public static String AppLogPath() {
        // Delegates to SdkAppender.getLogDir, so the value depends entirely on that class.
        return SdkAppender.getLogDir();
    }

    /**
     * 返回App的LogRoot目录
     *
     * @return logroot路径
     */
    public static String AppLogRootPath() {
        // Also comes from SdkAppender, through getLogRootDir instead of getLogDir.
        return SdkAppender.getLogRootDir();
    }

    /**
     * Returns nothing despite its name. It fetches the context's AssetManager and hands it to the
     * native setAssetManager, so it must run after init has stored mContext and loaded the
     * libraries.
     */
    public static void getAssetManager() {
        setAssetManager(Core.mContext.getAssets());
    }

    /**
     * 是否包含IM模块
     */
    public static boolean buildWithIm() {
        // Always returns true; no condition or configuration is consulted.
        return true;
    }

    /**
     * com.yy.sdk.Core.asyncRun(long actionID)用于通知Java异步回调方法
     * 该方法为异步回调的实现方法，该方法运行在业务逻辑线程
     *
     * @param actionID：回调ID
     */
    public static native void runNDKTaskInUIThread(final long actionID);

    /**
     * 设置AssetManager，使Native能够访问asset目录下的文件
     *
     * @param assetManager：AssetManager实例
     */
    public static native void setAssetManager(final AssetManager assetManager);

    /**
     * 计算应用层协议包的anticode
     *
     * @param uri：协议包的uri
     * @param data:协议包内容
     * @return anticode数据的拷贝
     */
    public static byte[] calAntiCode(int uri, byte[] data) {
        // Only the context and data reach DwItna.exec. The result is copied into a new array of
        // the same length, so the caller owns the returned bytes and changing them leaves the
        // array returned by exec untouched.
        byte[] antiCode = DwItna.exec(mContext, data);
        byte[] ret = new byte[antiCode.length];
        System.arraycopy(antiCode, 0, ret, 0, antiCode.length);
        return ret;
    }

    /**
     * 设置uauth ticket
     *
     * @param uid：用户id
     * @param appId：app id
     * @param ticket:ticket数据
     */
    public static void setTicket(String uid, String appId, byte[] ticket) {
        // Passes the three arguments unchanged to UAuth.setTicket.
        UAuth.setTicket(uid, appId, ticket);
    }

    /**
     * 获取uauth拼好的token
     *
     * @param uid：用户id
     * @param appId：app id
     * @return token字串，不为null
     */
    public static String getToken(String uid, String appId) {
        // Maps a null token from UAuth.getToken2 to "", so callers never need a null check. An
        // empty result can therefore mean either no token or an empty one.
        String token = UAuth.getToken2(uid, appId);
        return token == null ? "" : token;
    }

    /**
     * Like every native method here, this resolves only after init has loaded the libraries.
     */
    public static native void setProtocolType(TypeInfo.ProtocolType type);

    /**
     * Native entry that takes a dispatch id and a byte array and returns bytes; it needs the
     * libraries loaded first.
     */
    public static native byte[] callNative(int dispatchId, byte[] data);

    /**
     * The handler-based init overloads call this after the library load; the communicator overload
     * does not call it.
     */
    public static native void initModelDelegate(TypeInfo.ProtocolType type);

    /**
     * Native log entry that takes a level and the text.
     */
    public static native void log(int level, String log);

    /**
     * Lets callers supply their own thread hop: asyncRun hands each native task as a Runnable to
     * transmit, and the implementation decides where and when it runs.
     */
    public static interface CrossThreadCommunication {
        public void transmit(Runnable r);
    }

    /**
     * 返回当前可用网络的类型，无可用网络时返回-1
     */
    public static int hasNetwork() {
        // Returns a ConnectivityManager type constant such as TYPE_MOBILE or TYPE_WIFI. Because
        // TYPE_MOBILE is 0, only -1 means no network, so callers must not treat 0 as false.
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();

        // Accepts a network that is connected, or one that is available and still connecting. A
        // connecting network therefore counts here, although isConnected below reports false for
        // it.
        if (info != null && (info.isConnected() || (info.isAvailable() && info.isConnectedOrConnecting()))) {
            return info.getType();
        } else {
            return -1;
        }
    }

    /**
     * Counts only a fully connected active network, which is stricter than hasNetwork. It uses the
     * context it is given, and onNetworkReceive passes mContext.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager networkManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = networkManager.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }

    /**
     * Unchecked exception with the two usual constructors, so methods can throw it without
     * declaring it.
     */
    public static class WrongThreadCallException extends RuntimeException {
        public WrongThreadCallException() {
            super();
        }

        public WrongThreadCallException(String s) {
            super(s);
        }
    }

    /**
     * Each native event arrives as an id and a packed payload. The array is wrapped, not copied,
     * and UnPackHelper reads it in sequence. Each case pops fields in the exact order of the
     * callback's parameters, because Java evaluates arguments left to right. Reordering, adding or
     * removing a pop shifts every later field, so each case must match its payload layout. format
     * must be non-null even for events without fields, because wrap runs before the switch.
     */
    public static void onNativeEvent(int dispatcherId, byte[] format) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(format);
        UnPackHelper unpackhelper = new UnPackHelper(byteBuffer);
        // Ids are grouped by module, as the labels show: 10001-10003 transmit, 1-11 login,
        // 20001-20085 im, 30001-30041 channel, 30042 user ctrl, 40001-40011 ent, 50001-50008 self
        // info, 60001 app. A new event needs an unused id and a case that pops its fields in
        // order.
        switch (dispatcherId) {
            // transmit
            case 10001:
                // Events without fields, like this one, never read the buffer, so any bytes in the
                // payload are ignored.
                NotificationCenter.INSTANCE.b(TransmitCallback.TransmitService.class).onServiceReady();
                break;
            case 10002:
                NotificationCenter.INSTANCE.b(TransmitCallback.TransmitService.class).onServiceChannelReady();
                break;
            case 10003:
                // Two fields in order: a value read by popUint, then a byte array.
                NotificationCenter.INSTANCE.b(TransmitCallback.TransmitService.class).onRecvServiceData(unpackhelper.popUint() , unpackhelper.popByteArray());
                break;

            // login
            case 1:
                NotificationCenter.INSTANCE.b(LoginCallback.Upgrade.class).onNeedForceUpgrade();
                break;
            case 2:
                // Integer codes become TypeInfo enums through valueOf. Here a string comes first
                // and the result code second, so the payload order is string, then int.
                NotificationCenter.INSTANCE.b(LoginCallback.Login.class).onLogin(unpackhelper.popString(), TypeInfo.LoginResult.valueOf(unpackhelper.popInt()));
                break;
            case 3:
                NotificationCenter.INSTANCE.b(LoginCallback.Login.class).onGuestLogin(TypeInfo.LoginResult.valueOf(unpackhelper.popInt()));
                break;
            case 4:
                NotificationCenter.INSTANCE.b(LoginCallback.Login.class).onLoginBroken(unpackhelper.popString(), TypeInfo.LoginResult.valueOf(unpackhelper.popInt()));
                break;
            case 5:
                // The order differs from onLogin: the reason code is read before the string,
                // matching onKickOff's parameter order.
                NotificationCenter.INSTANCE.b(LoginCallback.KickOff.class).onKickOff(TypeInfo.KickOffReason.valueOf(unpackhelper.popInt()), unpackhelper.popString());
                break;
            case 6:
                // Four fields: a string, two byte arrays, then a string.
                NotificationCenter.INSTANCE.b(LoginCallback.ImageCodeVerify.class).onImageCodeVerify(unpackhelper.popString(), unpackhelper.popByteArray(), unpackhelper.popByteArray(), unpackhelper.popString());
                break;
            case 7:
                // popList takes the element class so that it can build typed elements; the list
                // follows the string.
                NotificationCenter.INSTANCE.b(LoginCallback.DKeyVerify.class).onDkeyVerify(unpackhelper.popString(), unpackhelper.popList(TypeInfo.DynamicTokenInfo.class));
                break;
            case 8:
                NotificationCenter.INSTANCE.b(LoginCallback.DKeyVerify.class).onDkeyVerifyFailure(TypeInfo.DKeyErrType.valueOf(unpackhelper.popInt()), unpackhelper.popString());
                break;
            case 9:
                NotificationCenter.INSTANCE.b(LoginCallback.OnlineStatus.class).onLoginStatusChange(unpackhelper.popBool());
                break;
            case 10:
                NotificationCenter.INSTANCE.b(LoginCallback.CurLinkState.class).onLinkStatusChanged(TypeInfo.LinkState.valueOf(unpackhelper.popInt()));
                break;
            case 11:
                NotificationCenter.INSTANCE.b(LoginCallback.Login1.class).onLogin1(unpackhelper.popString(), TypeInfo.LoginResult.valueOf(unpackhelper.popInt()), unpackhelper.popString());
                break;

            // im
            case 20001:
                NotificationCenter.INSTANCE.b(ImCallback.ImLogin.class).onSetOnLineStatus(unpackhelper.popBool());
                break;
            case 20002:
                // The result code is read first, then one popUint value.
                NotificationCenter.INSTANCE.b(ImCallback.ImLogin.class).onImLoginAck(TypeInfo.LoginResult.valueOf(unpackhelper.popInt()), unpackhelper.popUint());
                break;
            case 20003:
                // popMap is given both the key class, Integer, and the value class, BuddyGroup.
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onBuddyList(unpackhelper.popMap(Integer.class, TypeInfo.BuddyGroup.class));
                break;
            case 20004:
                NotificationCenter.INSTANCE.b(ImCallback.AddBuddy.class).onAddBuddy(unpackhelper.popUint(), TypeInfo.AddBuddyResponse.valueOf(unpackhelper.popInt()), unpackhelper.popString());
                break;
            case 20005:
                NotificationCenter.INSTANCE.b(ImCallback.AddBuddy.class).onAnswerQuestionRes(unpackhelper.popUint(), TypeInfo.AddBuddyResponse.valueOf(unpackhelper.popInt()));
                break;
            case 20006:
                // One popUint value followed by four strings, all passed in the same order.
                NotificationCenter.INSTANCE.b(ImCallback.AddBuddy.class).onAddBuddyResponseReq(unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popString());
                break;
            case 20007:
                NotificationCenter.INSTANCE.b(ImCallback.AddBuddy.class).onBuddyAdded(unpackhelper.popPackable(TypeInfo.UserInfo.class));
                break;
            case 20008:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onUpdateContactPhone(unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20009:
                // popUintKeyMap takes only the value class, String here.
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onBuddyRemark(unpackhelper.popUintKeyMap(String.class));
                break;
            case 20010:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onBuddyStatus(unpackhelper.popUintKeyMap(TypeInfo.UserStatus.class));
                break;
            case 20011:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onBuddyStatusChange(unpackhelper.popUint(), unpackhelper.popPackable(TypeInfo.UserStatus.class));
                break;
            case 20012:
                NotificationCenter.INSTANCE.b(ImCallback.UserPortrait.class).onUserPortrait1x1Ack(unpackhelper.popList(TypeInfo.UserPortrait.class));
                break;
            case 20013:
                NotificationCenter.INSTANCE.b(ImCallback.UserPortrait.class).onUserPortrait1x1Change(unpackhelper.popPackable(TypeInfo.UserPortrait.class));
                break;
            case 20014:
                NotificationCenter.INSTANCE.b(ImCallback.UserPic.class).onFriendUserPic(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.FriendPictrueInfo.class), unpackhelper.popUintList(), unpackhelper.popString());
                break;
            case 20015:
                NotificationCenter.INSTANCE.b(ImCallback.UserPic.class).onFriendRemoveMyPic(unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20016:
                NotificationCenter.INSTANCE.b(ImCallback.UserChannel.class).onUserChannelChanged(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popBool());
                break;
            case 20017:
                NotificationCenter.INSTANCE.b(ImCallback.MoveUser.class).onRemoveBuddy(unpackhelper.popUint());
                break;
            case 20018:
                NotificationCenter.INSTANCE.b(ImCallback.MoveUser.class).onRemoveFromBlack(unpackhelper.popUint(), unpackhelper.popBool());
                break;
            case 20019:
                NotificationCenter.INSTANCE.b(ImCallback.MoveUser.class).onMoveToBlack(unpackhelper.popUint(), unpackhelper.popBool());
                break;
            case 20020:
                NotificationCenter.INSTANCE.b(ImCallback.UserChannel.class).onUserSession(unpackhelper.popPackable(TypeInfo.UserSubSession.class));
                break;
            case 20021:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onUserInfo(unpackhelper.popList(TypeInfo.UserInfo.class));
                break;
            case 20022:
                NotificationCenter.INSTANCE.b(ImCallback.UserVip.class).onVipInfo(unpackhelper.popList(TypeInfo.UserVipInfo.class));
                break;
            case 20023:
                // popUintKeyUintMap takes no class argument, unlike the other map readers.
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onUserImid(unpackhelper.popUintKeyUintMap());
                break;
            case 20024:
                NotificationCenter.INSTANCE.b(ImCallback.UserDetail.class).onUserDetail(unpackhelper.popPackable(TypeInfo.UserDetailInfo.class));
                break;
            case 20025:
                NotificationCenter.INSTANCE.b(ImCallback.UserDetail.class).onUserDetailFail(unpackhelper.popUint());
                break;
            case 20026:
                NotificationCenter.INSTANCE.b(ImCallback.UserVip.class).onUserVipChange(unpackhelper.popPackable(TypeInfo.UserVipInfo.class));
                break;
            case 20027:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onUserInfoFromImidAck(unpackhelper.popUint(), unpackhelper.popPackable(TypeInfo.UserInfo.class));
                break;
            case 20028:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyVerify.class).onBuddyVerifyAck(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popPackable(TypeInfo.BuddyVerify.class));
                break;
            case 20029:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyVerify.class).onMyBuddyVerifyAck(unpackhelper.popUint(), unpackhelper.popPackable(TypeInfo.MyBuddyVerify.class));
                break;
            case 20030:
                // Six fields: a popUint value, a bool, three strings, then a trailing popUint
                // value.
                NotificationCenter.INSTANCE.b(ImCallback.AddBuddy.class).onAddBuddyResponseAck(unpackhelper.popUint(), unpackhelper.popBool(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popUint());
                break;
            case 20031:
                NotificationCenter.INSTANCE.b(ImCallback.UpdateMyPortrait.class).onUpdateMyProtrait1x1Ack(unpackhelper.popString());
                break;
            case 20032:
                NotificationCenter.INSTANCE.b(ImCallback.GuildInfo.class).onUserGuildReady(unpackhelper.popBool(), unpackhelper.popUint(), unpackhelper.popList(TypeInfo.MyChannel.class));
                break;
            case 20033:
                NotificationCenter.INSTANCE.b(ImCallback.UpdateMyPortrait.class).onUpdateMyPortrait1x1Result(unpackhelper.popInt());
                break;
            case 20034:
                // The BuddyVerifyType code sits second, between two popUint values, and a byte
                // array comes last.
                NotificationCenter.INSTANCE.b(ImCallback.BuddyVerify.class).onGetBuddyVerifyRes(
                        unpackhelper.popUint(), TypeInfo.BuddyVerifyType.valueOf(unpackhelper.popInt()), unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popByteArray());
                break;
            case 20035:
                NotificationCenter.INSTANCE.b(ImCallback.SearchUser.class).onSearchUidByImidRes(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popByteArray(), unpackhelper.popUint());
                break;
            case 20036:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyInfo.class).onBuddyRemarkUpdate(unpackhelper.popBool(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20037:
                NotificationCenter.INSTANCE.b(ImCallback.BuddyMove.class).onMoveBuddy(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;

            case 20038:
                // The message events from here on carry lists of ImMsg or ImMsgIdentifier, built
                // by popList.
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onMsgReceived(unpackhelper.popList(TypeInfo.ImMsg.class));
                break;
            case 20039:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onMsgPeerRead(unpackhelper.popList(TypeInfo.ImMsgIdentifier.class));
                break;
            case 20040:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onMsgSaveOnServer(unpackhelper.popList(TypeInfo.ImMsgIdentifier.class));
                break;
            case 20041:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onOfflineMsgReq(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.ImMsg.class));
                break;
            case 20042:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onMsgReachedServer(unpackhelper.popList(TypeInfo.ImMsgIdentifier.class));
                break;
            case 20043:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onImMsgSyncChatNotify(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.ImMsg.class));
                break;
            case 20044:
                // The identifier list is read before the bool, so the payload carries the list
                // first.
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onMsgSendAck(unpackhelper.popList(TypeInfo.ImMsgIdentifier.class), unpackhelper.popBool());
                break;
            case 20045:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onImLoginOfflineMsg(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.ImMsg.class));
                break;
            case 20046:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onGroupSyncRead(unpackhelper.popUintList());
                break;
            case 20047:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onGroupUnReadMsgCountAck(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20048:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onGroupUnreadMsgAck(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popList(TypeInfo.GroupMsg.class));
                break;
            case 20049:
                // The ClientType code is the last of three fields.
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onMsgSyncReadAck(unpackhelper.popUint(), unpackhelper.popUint(), TypeInfo.ClientType.valueOf(unpackhelper.popInt()));
                break;
            case 20050:
                NotificationCenter.INSTANCE.b(ImCallback.SystemMsg.class).onSystemMsgInfo2Notify(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20051:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onGroupMsgSend(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20052:
                NotificationCenter.INSTANCE.b(ImCallback.SystemMsg.class).onSystemMsgInfo(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20053:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onGroupMsgReceived(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popPackable(TypeInfo.GroupMsg.class));
                break;
            case 20054:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onOnImageUploadResult(unpackhelper.popBool(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20055:
                NotificationCenter.INSTANCE.b(ImCallback.ImMsg.class).onOnVoiceUploadResult(unpackhelper.popBool(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20056:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onOnGroupImageUploadResult(unpackhelper.popBool(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20057:
                NotificationCenter.INSTANCE.b(ImCallback.GroupMsg.class).onOnGroupVoiceUploadResult(unpackhelper.popBool(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20058:
                // popUintKeyListMap is given String as the element class of each list value.
                NotificationCenter.INSTANCE.b(ImCallback.MphotoListEx.class).onGetMphonePhotoListExRes(unpackhelper.popUintKeyListMap(String.class));
                break;
            case 20059:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onGroupAddRequest(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popBool());
                break;
            case 20060:
                NotificationCenter.INSTANCE.b(ImCallback.GroupBanned.class).onGroupBanned(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20061:
                // The set and get display mode events share one layout: two popUint values, then a
                // MsgNotifyMode code.
                NotificationCenter.INSTANCE.b(ImCallback.GroupDisplayMode.class).onSetGroupDisplayMode(unpackhelper.popUint(), unpackhelper.popUint(), TypeInfo.MsgNotifyMode.valueOf(unpackhelper.popInt()));
                break;
            case 20062:
                NotificationCenter.INSTANCE.b(ImCallback.GroupDisplayMode.class).onGetGroupDisplayMode(unpackhelper.popUint(), unpackhelper.popUint(), TypeInfo.MsgNotifyMode.valueOf(unpackhelper.popInt()));
                break;
            case 20063:
                NotificationCenter.INSTANCE.b(ImCallback.GroupKickout.class).onGroupKickoutNotify(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20064:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onAddGroupReq(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20065:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onAddGroupAck(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20066:
                NotificationCenter.INSTANCE.b(ImCallback.NewGroup.class).onNewGroupNotify(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20067:
                NotificationCenter.INSTANCE.b(ImCallback.GroupDelete.class).onGroupDelete(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20068:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onGroupTail(unpackhelper.popString());
                break;
            case 20069:
                NotificationCenter.INSTANCE.b(ImCallback.GMemberInfo.class).onGmemberDetailInfoRes(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.GMemberInfoDetail.class));
                break;
            case 20070:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onUpdateGroupList(unpackhelper.popList(TypeInfo.GroupFullProps.class));
                break;
            case 20071:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onUpdateGroupLogoUrl();
                break;
            case 20072:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onUpdateGFolder(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.GFolderFullProps.class));
                break;
            case 20073:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onUpdateGroupMemberSum(unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20074:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onSetGroupRemarkRes(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20075:
                NotificationCenter.INSTANCE.b(ImCallback.GroupNickName.class).onGroupNicknameChange(unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20076:
                NotificationCenter.INSTANCE.b(ImCallback.GroupNickName.class).onSetGroupNicknameRes(unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20077:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onJoinGroupRequest(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 20078:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onGroupAddedRes(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20079:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onGroupNewMember(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20080:
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onJoinGroupFailed(unpackhelper.popUint(), unpackhelper.popUint(), TypeInfo.GroupJoinRes.valueOf(unpackhelper.popInt()));
                break;
            case 20081:
                NotificationCenter.INSTANCE.b(ImCallback.SearchGroup.class).onGroupSearchRes(unpackhelper.popList(TypeInfo.GSearchResult.class));
                break;
            case 20082:
                NotificationCenter.INSTANCE.b(ImCallback.GroupInfo.class).onGroupProperty(unpackhelper.popUint(), unpackhelper.popList(TypeInfo.GroupProperty.class));
                break;
            case 20083:
                NotificationCenter.INSTANCE.b(ImCallback.QuitGroup.class).onQuitGFolderRes(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 20084:
                // Six fields: four popUint values, a bool and a string.
                NotificationCenter.INSTANCE.b(ImCallback.JoinGroup.class).onGroupRejectedJoin(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popBool(), unpackhelper.popString());
                break;
            case 20085:
                // Carries no fields; the payload is not read.
                NotificationCenter.INSTANCE.b(ImCallback.RecentList.class).onRecentListChanged();
                break;
            //channel
            case 30001:
                // The channel events start here. The join result code is read first, then two
                // popUint values.
                NotificationCenter.INSTANCE.b(ChannelCallback.JoinQuitChannel.class).onJoinChannel(TypeInfo.JoinChannelResult.valueOf(unpackhelper.popInt()), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 30002:
                NotificationCenter.INSTANCE.b(ChannelCallback.JoinQuitChannel.class).onQuitChannel(unpackhelper.popBool(), unpackhelper.popUint());
                break;
            case 30003:
                // The ChannelKickOffReason code is first, followed by four popUint values and a
                // string.
                NotificationCenter.INSTANCE.b(ChannelCallback.JoinQuitChannel.class).onKickOff(TypeInfo.ChannelKickOffReason.valueOf(unpackhelper.popInt()), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popString());
                break;
            case 30004:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelInfo.class).onChannelBasicInfo(unpackhelper.popUint());
                break;
            case 30005:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelInfo.class).onChannelFullInfo(unpackhelper.popUint());
                break;
            case 30006:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelUserInfo.class).onChannelUserInfo(unpackhelper.popList(TypeInfo.ChannelUserInformation.class));
                break;
            case 30007:
                NotificationCenter.INSTANCE.b(ChannelCallback.SearchChannel.class).onSearchChannelIdByName(unpackhelper.popList(TypeInfo.ChannelSearchInfo.class), unpackhelper.popUint());
                break;
            case 30008:
                NotificationCenter.INSTANCE.b(ChannelCallback.UserCardInfo.class).onUserCardInfo(unpackhelper.popUintKeyListMap(String.class));
                break;
            case 30009:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onSubChannelOnLineCount(unpackhelper.popList(TypeInfo.ChannelOnlineCount.class));
                break;
            case 30010:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onSubChannelDetailChanged(unpackhelper.popUint());
                break;
            case 30011:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onSubChannelDetailUpdated(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 30012:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onSubChannelChange(TypeInfo.SubChannelChangedResult.valueOf(unpackhelper.popInt()), unpackhelper.popUint());
                break;
            case 30013:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onSubChannelUserList(unpackhelper.popUint());
                break;
            case 30014:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onSubChannelUserPage(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popList(TypeInfo.ChannelUserInformation.class));
                break;
            case 30015:
                // Two ChannelRole codes are read in sequence, the first before the second, then
                // two strings.
                NotificationCenter.INSTANCE.b(ChannelCallback.UserRole.class).onSubChannelUpdateUserRole(unpackhelper.popUint(), TypeInfo.ChannelRole.valueOf(unpackhelper.popInt()), TypeInfo.ChannelRole.valueOf(unpackhelper.popInt()), unpackhelper.popString(), unpackhelper.popString());
                break;
            case 30016:
                NotificationCenter.INSTANCE.b(ChannelCallback.UserRole.class).onSubChannelUpdateSelfRole();
                break;
            case 30017:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubChannel.class).onChannelAdminList(unpackhelper.popUint(), unpackhelper.popUintList());
                break;
            case 30018:
                // Three popUint values and a bool come before a popUint-keyed map of
                // ChannelUserInformation; onDisableText below uses the same layout.
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelDisable.class).onDisableVoice(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popBool(), unpackhelper.popUintKeyMap(TypeInfo.ChannelUserInformation.class));
                break;
            case 30019:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelDisable.class).onDisableText(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popBool(), unpackhelper.popUintKeyMap(TypeInfo.ChannelUserInformation.class));
                break;
            case 30020:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelText.class).onSetChannelText(unpackhelper.popUint(), unpackhelper.popUint(), TypeInfo.ChannelTextStatus.valueOf(unpackhelper.popInt()));
                break;
            case 30021:
                // The fourth field is the only string in this switch read with the "UTF-16LE"
                // argument; every other string uses the no-argument popString. The
                // String-to-String map is read last, after the ChannelChatUserExtInfo packable.
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelText.class).onTextArrived(unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popUint(), unpackhelper.popString("UTF-16LE"), unpackhelper.popUint(), unpackhelper.popPackable(TypeInfo.ChannelChatUserExtInfo.class),
                        unpackhelper.popMap(String.class, String.class));
                break;
            case 30022:
                NotificationCenter.INSTANCE.b(ChannelCallback.SubscribeSession.class).onSubScribeSession(unpackhelper.popBool());
                break;
            case 30023:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelUserInfo.class).onUserCapabilityChanged(unpackhelper.popUint(), unpackhelper.popUint(), TypeInfo.SessionUserCapability.valueOf(unpackhelper.popInt()));
                break;
            case 30024:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelText.class).onWhisperChatNotify(unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popString());
                break;
            case 30025:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelText.class).onWhisperChatAuthNotify(unpackhelper.popUint(), TypeInfo.ChannelWhisperAuth.valueOf(unpackhelper.popInt()));
                break;
            case 30026:
                NotificationCenter.INSTANCE.b(ChannelCallback.Audio.class).onAudioStart(unpackhelper.popUint());
                break;
            case 30027:
                NotificationCenter.INSTANCE.b(ChannelCallback.Audio.class).onAudioStop(unpackhelper.popUint());
                break;
            case 30028:
                // The only float field in the switch, read by popFloat.
                NotificationCenter.INSTANCE.b(ChannelCallback.Audio.class).onAudioMicThresholdVolume(unpackhelper.popFloat());
                break;
            case 30029:
                NotificationCenter.INSTANCE.b(ChannelCallback.Video.class).onVideoStart(unpackhelper.popPackable(TypeInfo.VideoStream.class));
                break;
            case 30030:
                NotificationCenter.INSTANCE.b(ChannelCallback.Video.class).onVideoStop(unpackhelper.popList(TypeInfo.VideoStream.class));
                break;
            case 30031:
                NotificationCenter.INSTANCE.b(ChannelCallback.Video.class).onVideoStreamChange(unpackhelper.popUint());
                break;
            case 30032:
                NotificationCenter.INSTANCE.b(ChannelCallback.Microphone.class).onChannelMicClosed(unpackhelper.popUint());
                break;
            case 30033:
                NotificationCenter.INSTANCE.b(ChannelCallback.Video.class).onVideoInfo(unpackhelper.popPackable(TypeInfo.VideoStream.class));
                break;
            case 30034:
                NotificationCenter.INSTANCE.b(ChannelCallback.MicQueue.class).onMicQueue(unpackhelper.popPackable(TypeInfo.MicQueueEvent.class));
                break;
            case 30035:
                NotificationCenter.INSTANCE.b(ChannelCallback.SpeakStyle.class).onChannelSpeakStyel(TypeInfo.ChannelSpeakStyle.valueOf(unpackhelper.popInt()));
                break;
            case 30036:
                NotificationCenter.INSTANCE.b(ChannelCallback.MicQueue.class).onChannelChorusInvite(unpackhelper.popUint(), unpackhelper.popUint());
                break;
            case 30037:
                NotificationCenter.INSTANCE.b(ChannelCallback.MicQueue.class).onChannelChorusInviteReply(unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popBool());
                break;
            case 30038:
                // The change type code, two popUint values, a popUintList, then one more popUint
                // value.
                NotificationCenter.INSTANCE.b(ChannelCallback.MicQueue.class).onSessionChorusListChanged(TypeInfo.ChannelChorusListChangeType.valueOf(unpackhelper.popInt()), unpackhelper.popUint(), unpackhelper.popUint(), unpackhelper.popUintList(), unpackhelper.popUint());
                break;
            case 30039:
                NotificationCenter.INSTANCE.b(ChannelCallback.MicQueue.class).onChorusTopMultiMicLeave(unpackhelper.popUint(), unpackhelper.popUint());
                break;

            case 30040:
                // A popUint value followed by a byte array.
                NotificationCenter.INSTANCE.b(ChannelCallback.KickOff.class).onJoinChannelKickOff(unpackhelper.popUint(), unpackhelper.popByteArray());
                break;

            case 30041:
                NotificationCenter.INSTANCE.b(ChannelCallback.ChannelText.class).onTextChatServiceResult(TypeInfo.ChannelTextReject.valueOf(unpackhelper.popInt()));
                break;

            //user ctrl
            case 30042:
                // Two popUint values, then two bools, in parameter order.
                NotificationCenter.INSTANCE.b(ChannelCallback.UserCtrl.class).onQueryUserTextVoiceIsDisableRes(unpackhelper.popUint(), unpackhelper.popUint(),
                        unpackhelper.popBool(), unpackhelper.popBool());
                break;

            // ent
            case 40001:
                // The ent events 40001 to 40004 carry no fields.
                NotificationCenter.INSTANCE.b(EntCallback.Flower.class).onFlowerInfoUpdate();
                break;
            case 40002:
                NotificationCenter.INSTANCE.b(EntCallback.GiftReady.class).onPaidGiftsReady();
                break;
            case 40003:
                NotificationCenter.INSTANCE.b(EntCallback.GiftReady.class).onFreeGiftsReady();
                break;
            case 40004:
                NotificationCenter.INSTANCE.b(EntCallback.GiftReady.class).onAllGiftsReady();
                break;
            case 40005:
                // The paid and free gift broadcasts share one layout: a popUint value, two
                // strings, an EntGiftInfo packable, then another popUint value.
                NotificationCenter.INSTANCE.b(EntCallback.GiftBroadcast.class).onEntPaidGiftBroadcast(unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popPackable(TypeInfo.EntGiftInfo.class), unpackhelper.popUint());
                break;
            case 40006:
                NotificationCenter.INSTANCE.b(EntCallback.GiftBroadcast.class).onEntFreeGiftBroadcast(unpackhelper.popUint(), unpackhelper.popString(), unpackhelper.popString(), unpackhelper.popPackable(TypeInfo.EntGiftInfo.class), unpackhelper.popUint());
                break;
            case 40007:
                NotificationCenter.INSTANCE.b(EntCallback.ComboFloatEffects.class).onEntComboFloatEffectsMobBC(unpackhelper.popPackable(TypeInfo.EntComboGiftInfo.class));
                break;
            case 40008:
                NotificationCenter.INSTANCE.b(EntCallback.ComboFloatAllChannelNotify.class).onEntComboAllChannelNotifyMobBC(unpackhelper.popPackable(TypeInfo.EntComboAllGiftInfo.class));
                break;
            case 40009:
                // Result code, gift info, then a popUint value. The free-gift case below differs
                // only in its result enum type.
                NotificationCenter.INSTANCE.b(EntCallback.SendGiftRsp.class).onEntSendPaidGiftRsp(TypeInfo.EntPaidGiftResult.valueOf(unpackhelper.popInt()), unpackhelper.popPackable(TypeInfo.EntGiftInfo.class), unpackhelper.popUint());
                break;
            case 40010:
                NotificationCenter.INSTANCE.b(EntCallback.SendGiftRsp.class).onEntSendFreeGiftRsp(TypeInfo.EntFreeGiftResult.valueOf(unpackhelper.popInt()), unpackhelper.popPackable(TypeInfo.EntGiftInfo.class), unpackhelper.popUint());
                break;
            case 40011:
                // A single EntGiftMoneyConfig packable.
                NotificationCenter.INSTANCE.b(EntCallback.SendGiftRsp.class).onEntMoneyConfirm(unpackhelper.popPackable(TypeInfo.EntGiftMoneyConfig.class));
                break;

            // self info
            case 50001:
                // The self info events start here; the ready notifications carry no fields.
                NotificationCenter.INSTANCE.b(SelfInfoCallback.SelfInfo.class).onSelfInfoReady();
                break;
            case 50002:
                NotificationCenter.INSTANCE.b(SelfInfoCallback.SelfInfo.class).onUpdateMyInfo(unpackhelper.popBool());
                break;
            case 50003:
                NotificationCenter.INSTANCE.b(SelfInfoCallback.Favorite.class).onFavoriteReady();
                break;
            case 50004:
                // Add and remove favorite both read a bool, then a popUint value.
                NotificationCenter.INSTANCE.b(SelfInfoCallback.Favorite.class).onAddFavorite(unpackhelper.popBool(), unpackhelper.popUint());
                break;
            case 50005:
                NotificationCenter.INSTANCE.b(SelfInfoCallback.Favorite.class).onRemoveFavorite(unpackhelper.popBool(), unpackhelper.popUint());
                break;
            case 50006:
                NotificationCenter.INSTANCE.b(SelfInfoCallback.Guild.class).onGuildReady();
                break;
            case 50007:
                NotificationCenter.INSTANCE.b(SelfInfoCallback.Guild.class).onLeaveGuild(unpackhelper.popBool(), unpackhelper.popUint());
                break;
            case 50008:
                // A popUint value, then a string.
                NotificationCenter.INSTANCE.b(SelfInfoCallback.HdLogo.class).onUpdateHdLogo(unpackhelper.popUint(), unpackhelper.popString());
                break;

            // app module
            case 60001:
                // The only app-module event: one int converted to YYFeedbackStatus.
                NotificationCenter.INSTANCE.b(AppCallback.Feedback.class).onFeedback(TypeInfo.YYFeedbackStatus.valueOf(unpackhelper.popInt()));
                break;

            default:
                // Unknown ids are logged at error level and dropped. The payload is not read, and
                // no exception reaches the caller.
                Log.e("Core","not matched handler found for dispatchId: " + dispatcherId);
                break;
        }

    }



}
