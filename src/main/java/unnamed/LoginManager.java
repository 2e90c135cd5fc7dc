/*
 * Keeps the signed-in user's session state and reacts to login, link, kick-off, self-info and
 * portrait callbacks. login() validates the input, arms a 15-second timeout on the shared handler
 * and starts an account-history or password login. onLogin and onSelfInfoReady then fill the
 * shared LoginState and pass results to AccountListeners interfaces. resetLoginState clears that
 * state for logout. A second part keeps an index of recently visited channels keyed by channel id,
 * trims it to 20, saves it in the background and broadcasts the sorted list after each change.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.yy.a.fe.R;
import com.yy.a.fe.app.YYSdkConfig;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.sdk_module.model.login.Constants;
import com.yy.a.model.util.Parser;
import com.yy.a.model.util.Parser.ChannelInfo;
import com.yy.androidlib.util.logging.Logger;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.ImModel;
import com.yy.sdk.LoginModel;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.ImCallback;
import com.yy.sdk.callback.LoginCallback;
import com.yy.sdk.callback.SelfInfoCallback;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginManager extends BaseChannelPresenter implements
        ImCallback.ImLogin, ImCallback.UserPortrait, LoginCallback.CurLinkState, LoginCallback.KickOff,
        LoginCallback.Login, LoginCallback.OnlineStatus, SelfInfoCallback.HdLogo,
        SelfInfoCallback.SelfInfo {

    /**
     * Mutable snapshot of the current user, shared by the login, self-info and portrait callbacks
     * and read through getState and getSelfInfo. Zero ids and empty strings mean the value is not
     * known yet.
     */
    public static class LoginState {
        public long uid = 0;
        public long imId = 0;
        public String nickName = "";
        public boolean savePassword = false;

        public String portraitUrl = "";

        public String username = "";
        public String password = "";
    }

    /**
     * Result code sent with the empty-username and empty-password validation errors in login().
     */
    public static final TypeInfo.LoginResult defaultLoginError = TypeInfo.LoginResult.LoginResultPasswdError;

    private HttpClient2 requestClient;

    private LoginState state = new LoginState();
    /**
     * Set only through setLoggingIn and cleared by resetLoginState; login() does not change it.
     */
    private boolean loggingIn = false;

    /**
     * Recorded only after login() validation passes, and passed to the statistics report in
     * describeLoginError.
     */
    private String loginSource = null;
    /**
     * Created once and then reused, so Handler.removeCallbacks in cancelLoginTimeout removes every
     * pending post of it.
     */
    private Runnable loginTimeout = null;
    /**
     * Guards onSelfInfoReady so that the user info is committed and broadcast once per session;
     * resetLoginState sets it back to false.
     */
    public boolean selfInfoLoaded = false;
    /**
     * Set on every login() call, even one that fails validation, and sent with onLoginInfoReady.
     */
    public String curAccount = null;

    /**
     * Recent channels keyed by channelId; addRecentChannel replaces it with the trimmed top-20
     * index.
     */
    IndexMap<ChannelInfo> recentChannels = new IndexMap<ChannelInfo>();

    @Override
    public void setClient(HttpClient2 httpClient) {
        requestClient = httpClient;
    }

    @Override
    public void init(Application app, Handler handler) {
        super.init(app, handler);
        NotificationCenter.INSTANCE.a(this);
    }

    @Override
    public void onKickOff(TypeInfo.KickOffReason kr, String msg) {
        Logger2.debug(this, "----onKickOff---LoginModel --");
        // Passes the kick reason to the kick listeners as its integer value, together with the
        // server message.
        NotificationCenter.INSTANCE.b(AccountListeners.KickListener.class).onKick(kr.getValue(), msg);
    }

    @Override
    public void onLinkStatusChanged(TypeInfo.LinkState линк) {
        // Toasts need a context, so the current activity is used when there is one and the
        // application context otherwise.
        final Context context = getActivity() != null ? getActivity() : getAppContext().getApplicationContext();
        if (линк == TypeInfo.LinkState.LinkStateNotConnected) {
            Logger.b(this, "网络链接断开");
            ToastUtils.show(context, "网络链接断开");
        } else {
            Logger2.info(this, "网络状态变化:%d", линк);
            if (линк == TypeInfo.LinkState.LinkStateConnected) {
                ToastUtils.show(context, "网络连接成功");
            }
        }
    }

    @Override
    public void onImLoginAck(TypeInfo.LoginResult result, long accountId) {
        // Only a successful ack stores the IM id; failures leave the earlier value in place.
        if (result == TypeInfo.LoginResult.LoginResultSucceeded) {
            state.imId = accountId;
        }
    }

    @Override
    public void onLogin(String requestId, TypeInfo.LoginResult result) {
        // Handan items are cleared before the branch, so a failed login also empties them.
        FEAppModel.INSTANCE.getHandanModel().items.clear();
        if (result != TypeInfo.LoginResult.LoginResultSucceeded) {
            // On failure the result becomes a readable message and goes to the login result
            // listeners.
            String reason = describeLoginError(result);
            NotificationCenter.INSTANCE.b(AccountListeners.LoginResultListener.class).onLoginResult(false, reason);
        } else {
            // On success the uid is read from SelfInfoModel and copied into the SDK config before
            // the per-user models are refreshed and loaded with it.
            state.uid = (SelfInfoModel.uid());
            YYSdkConfig.INSTANCE.setUid(this.state.uid);
            FEAppModel.INSTANCE.getYdModel();
            HiidoStatistics.reportDefaultEvent();
            FEAppModel.INSTANCE.getHandanModel().refresh();
            FEAppModel.INSTANCE.getHandanModel().load();
            FEAppModel.INSTANCE.getZgModel().setUid(state.uid);
            FEAppModel.INSTANCE.getModel(UserInfoController.class).openYbPage();
        }
    }


    @Override
    public void onGuestLogin(TypeInfo.LoginResult lr) {
        Logger2.error(this, "------onGuestLogin -----" + lr);
    }

    @Override
    public void onLoginBroken(String requestId, TypeInfo.LoginResult lr) {
        Logger2.error(this, "Login Broken %s", lr);
    }

    @Override
    public void onSetOnLineStatus(boolean online) {
    }

    @Override
    public void onLoginStatusChange(boolean loggedIn) {
    }

    /**
     * Stores the credentials in state before validation, so failed attempts also overwrite them.
     * The password is checked only when savePassword is true, because the other path logs in from
     * account history by username alone.
     */
    public void login(String username, String password, boolean savePassword, String source) {
        state.username = username;
        state.password = password;
        state.savePassword = savePassword;
        curAccount = source;

        if (BaseTextUtils.isNullOrEmpty(username)) {
            NotificationCenter.INSTANCE.b(LoginCallback.Login.class).onLogin(getString(R.string.err_empty_username), defaultLoginError);
        } else if (savePassword && BaseTextUtils.isNullOrEmpty(password)) {
            NotificationCenter.INSTANCE.b(LoginCallback.Login.class).onLogin(getString(R.string.err_empty_password), defaultLoginError);
        } else if (savePassword && containsNonAscii(password)) {
            NotificationCenter.INSTANCE.b(LoginCallback.Login.class).onLogin(getString(R.string.str_your_pass_contain_invalid_char), TypeInfo.LoginResult.LoginResultUserNonexist);
        } else {
            loginSource = source;
            if (loginTimeout == null) {
                loginTimeout = new LoginTimeoutTask(this);
            }
            // LoginTimeoutTask runs after 15000 ms unless cancelLoginTimeout removes it first.
            handler.postDelayed(loginTimeout, 15000);

            if (!savePassword) {
                TypeInfo.LoginOption loginOpt = new TypeInfo.LoginOption();
                loginOpt.onlineStatus = TypeInfo.OnLineStatus.OnlineStatusOnline;

                LoginModel.loginByAccountHistory(username, loginOpt);
            } else {
                TypeInfo.LoginOption loginOpt = new TypeInfo.LoginOption();
                loginOpt.onlineStatus = TypeInfo.OnLineStatus.OnlineStatusOnline;
                loginOpt.isSavePassword = true;

                LoginModel.login(username, password, loginOpt);
            }
        }
    }

    /**
     * With no network it only shows a toast. With no saved accounts it logs in as guest. Otherwise
     * it logs in the first history entry through the account-history path, since savePassword is
     * false.
     */
    public void autoLogin() {
        if (!NetworkState.isConnected()) {
            ToastUtils.show(getAppContext().getApplicationContext(), R.string.str_join_net, 2);
        } else {
            List<TypeInfo.AccountInfo> accounts = getSavedAccounts();
            if (accounts.isEmpty()) {
                LoginModel.guestLogin();
            } else {
                login(accounts.get(0).name, accounts.get(0).password, false, null);
            }
        }
    }

    public void cancelLoginTimeout() {
        if (loginTimeout != null) {
            handler.removeCallbacks(loginTimeout);
        }
    }


    @Override
    public void onSelfInfoReady() {
        // Works as a retry loop: if no IM id or no nickname is found, selfInfoLoaded stays false,
        // so a later call tries again.
        if (!selfInfoLoaded) {
            long uid = SelfInfoModel.uid();
            if (uid != 0) {
                state.uid = uid;
            }

            long imId = SelfInfoModel.imid();
            String nickName = SelfInfoModel.nickName();

            // IM id fallbacks in order: the SDK value, then the account model's cached record
            // (startTime holds the IM id), then an ImModel lookup, then a value stored per uid.
            if (imId == 0 && FEAppModel.INSTANCE.getAccountModel().getSelfInfo().startTime != 0) {
                imId = FEAppModel.INSTANCE.getAccountModel().getSelfInfo().startTime;
            }

            if (imId == 0) {
                // Errors from this lookup are swallowed so the last fallback can still run.
                try {
                    imId = ImModel.getUserInfo(uid).imId;
                } catch (Exception e) {
                }
            }

            if (imId == 0) {
                imId = Constants.LoginUtil.INSTANCE.getValue(getAppContext().getApplicationContext(), uid);
            }

            if (imId != 0 && !BaseTextUtils.isEmpty(nickName)) {
                // The uid used here is the value just read from SelfInfoModel, and it is also
                // written to state.uid below.
                FEAppModel.INSTANCE.getThreadPool().execute(new LoginInfoTask(this, uid, imId));
                state.imId = imId;
                state.nickName = nickName;
                state.uid = uid;

                selfInfoLoaded = true;

                NotificationCenter.INSTANCE.b(AccountListeners.UserInfoListener.class).onUpdateFullLoginUserInfo();
                // Marks the account model as logged in before announcing that the login info is
                // ready.
                FEAppModel.INSTANCE.getAccountModel().setLoggingIn(true);
                NotificationCenter.INSTANCE.b(AccountListeners.LoginResultListener.class).onLoginInfoReady(true, curAccount);
            }
        }
    }

    //修改昵称
    public void updateNickName(String reqJson, String nick) {
        // Only a failure returned at once is handled here: a toast, then onUpdateNick with the
        // original request JSON. An OK result notifies nothing here.
        SelfInfoModel.UpdateInfo updateInfo = new SelfInfoModel.UpdateInfo();
        updateInfo.updateNickName(nick);
        TypeInfo.ModelCallResult mcr = SelfInfoModel.updateSelfInfo(updateInfo);
        if (mcr != TypeInfo.ModelCallResult.ModelCallResultOk) {
            final Context context = getActivity() != null ? getActivity() : getAppContext().getApplicationContext();
            Toast.makeText(context, "修改昵称失败,请稍后重试!", Toast.LENGTH_SHORT).show();
            NotificationCenter.INSTANCE.b(AccountListeners.UserInfoListener.class).onUpdateNick(reqJson);
        }
    }

    @Override
    public void onUpdateMyInfo(boolean success) {
        Logger2.error(LoginManager.this, "--onUpdateMyInfo-- %s", success);
        if (success) {
            // Packs the user into an EventRecord using this class's field mapping: startTime is
            // the IM id, endTime the uid, summary the nickname, title the portrait.
            Parser.EventRecord record = new Parser.EventRecord();
            record.startTime = SelfInfoModel.imid();
            record.endTime = SelfInfoModel.uid();
            record.summary = SelfInfoModel.nickName();
            record.title = SelfInfoModel.getMyProtrait1x1();

            Logger2.debug(this, "--onUpdateMyInfo-- yyno = %s , uid = %s, nick = %s,portrait = %s",
                    record.startTime, record.endTime, record.summary, record.title);
            // A missing IM id or uid marks the account model as not logged in and skips the
            // nickname broadcast.
            if (record.startTime == 0 || record.endTime == 0) {
                FEAppModel.INSTANCE.getAccountModel().setLoggingIn(false);
            } else {
                FEAppModel.INSTANCE.getAccountModel().setLoggingIn(true);
                FEAppModel.INSTANCE.getAccountModel().setNickname(record.summary);

                NotificationCenter.INSTANCE.b(AccountListeners.UserInfoListener.class).onUpdateNick(record.summary);
            }
        } else {
            final Context context = getActivity() != null ? getActivity() : getAppContext().getApplicationContext();
            Toast.makeText(context, "修改昵称失败,请稍后重试!", Toast.LENGTH_SHORT).show();
            // On failure listeners get the nickname still held by the account model, so the
            // display goes back to the old name.
            Parser.EventRecord record = FEAppModel.INSTANCE.getAccountModel().getSelfInfo();
            NotificationCenter.INSTANCE.b(AccountListeners.UserInfoListener.class).onUpdateNick(record.summary);
        }
    }

    @Override
    public void onUserPortrait1x1Ack(List<TypeInfo.UserPortrait> portraits) {
        // A portrait URL already cached is kept; otherwise the first non-empty URL in the first
        // portrait's map is taken, in the map's iteration order.
        if (BaseTextUtils.isEmpty(state.portraitUrl)) {
            Set<Map.Entry<Long, String>> entries = portraits.get(0).portraitInfo.entrySet();
            for (Map.Entry<Long, String> e : entries) {
                if (BaseTextUtils.isEmpty(state.portraitUrl)) {
                    if (!BaseTextUtils.isEmpty(e.getValue())) {
                        state.portraitUrl = e.getValue();
                    }
                } else {
                    break;
                }
            }

            Logger2.debug(LoginManager.this, "---- portrait = %s ", state.portraitUrl);
        }

        // Listeners are always notified, even when the URL is still empty.
        NotificationCenter.INSTANCE.b(AccountListeners.LoginResultListener.class).onPortraitImgeReady(state.portraitUrl);
    }

    @Override
    public void onUserPortrait1x1Change(TypeInfo.UserPortrait up) {
        NotificationCenter.INSTANCE.b(AccountListeners.LoginResultListener.class).onPortraitImgeReady(up.portraitUrl);
    }

    /**
     * Password errors and unknown users share one message, timeouts and no-network get their own,
     * and every other failure gets a generic retry message. A success result returns null and
     * reports a statistics event tagged with loginSource.
     */
    private String describeLoginError(TypeInfo.LoginResult lr) {
        String reason = null;
        if (lr == TypeInfo.LoginResult.LoginResultSucceeded) {
            FEAppModel.INSTANCE.getYdModel();
            HiidoStatistics.reportEvent(loginSource);
        } else if (lr == TypeInfo.LoginResult.LoginResultPasswdError || lr == TypeInfo.LoginResult.LoginResultUserNonexist) {
            reason = "帐号或密码错误，请重新输入";
        } else if (lr == TypeInfo.LoginResult.LoginResultTimeout) {
            reason = "登录超时,重新登陆";
        } else if (lr == TypeInfo.LoginResult.LoginResultPasswdError) {
            reason = "密码错误，重新输入密码";
        } else if (lr == TypeInfo.LoginResult.LoginResultNoNetwork) {
            reason = getString(R.string.str_join_net);
        } else if (TypeInfo.LoginResult.LoginResultUserNonexist == lr) {
            reason = getString(R.string.str_your_pass_contain_invalid_char);
        } else {
            reason = "登录失败，重新登录!";
        }
        return reason;
    }

    @Override
    public void onUpdateHdLogo(long lid, String logoUrl) {
    }

    public LoginState getState() {
        return state;
    }

    /**
     * Clears the session fields and the SDK-config uid and zeroes the shown balance. The username,
     * password and savePassword are kept.
     */
    public void resetLoginState() {
        state.uid = 0;
        YYSdkConfig.INSTANCE.setUid(0);
        loggingIn = false;
        loginSource = null;
        state.nickName = "";
        state.imId = 0;
        state.portraitUrl = "";
        selfInfoLoaded = false;

        FEAppModel.INSTANCE.getModel(UserInfoController.class).setBalance(0.0f);
    }

    private boolean containsNonAscii(String string) {
        for (int i = 0, length = string.length(); i < length; i++) {
            char c = string.charAt(i);
            if (c > '\u0080') {
                return true;
            }
        }

        return false;
    }


    public void logout() {
        // Logout listeners are notified before the state is reset.
        NotificationCenter.INSTANCE.b(AccountListeners.LogoutListener.class).onLogout();
        resetLoginState();
    }

    public boolean isLoggingIn() {
        return loggingIn;
    }

    public long getUid() {
        return state.uid;
    }

    public boolean isLoggedIn() {
        // Asks LoginModel directly rather than using the local state or the loggingIn flag.
        return LoginModel.isUserLogin();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /** 头像地址：完整的 http 地址原样返回，否则是内置头像 */
    public String getFullUrl(String url) {
        // Anything starting with "http" (https included) is returned as is; a null url goes to
        // resolvePortrait, which returns null.
        return url != null && url.startsWith("http") ? url : resolvePortrait(url);
    }

    public String getImageUrl(String url) {
        return getFullUrl(url);
    }

    public List<TypeInfo.AccountInfo> getSavedAccounts() {
        return LoginModel.accountsHistory();
    }

    public void removeAccount(String username) {
        LoginModel.removeAccount(username);
    }

    public Parser.EventRecord getSelfInfo() {
        // Returns an empty record while uid is 0; otherwise it fills the same field mapping used
        // in onUpdateMyInfo.
        Parser.EventRecord ei = new Parser.EventRecord();

        if (state.uid != 0) {
            ei.startTime = (state.imId);
            ei.summary = state.nickName;
            ei.endTime = state.uid;
            ei.title = state.portraitUrl;
        }

        return ei;
    }

    public void setNickname(String nickName) {
        state.nickName = nickName;
    }

    ///////////////////recent/////////////////////
    final String getRecentFilePath() {
        // Example: files dir "/data/files" and uid 42 give "/data/files/.channel/.recent.42";
        // before login the uid is 0, giving ".recent.0".
        return String.format("%s/.channel/.recent.%d", getAppContext().getFilesDir().getAbsolutePath(), state.uid);
    }

    public void loadRecent() {
        runInBackground(new RecentLoadTask(this));
    }

    private void saveRecentAsync(List<ChannelInfo> items) {
        runInBackground(new ParseTask(this, items));
    }

    public List<ChannelInfo> getRecentChannels() {
        // 使用旧的归并排序实现
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Sorted with ChannelInfo.COMPARATOR but not trimmed, so after mergeRecentChannels this
        // may hold more than 20 entries.
        final List<ChannelInfo> items = ChatItemUtil.sortList(ChannelInfo.COMPARATOR, ChatItemUtil.Converter.toList(recentChannels));
        return items;
    }

    public void mergeRecentChannels(List<ChannelInfo> items) {
        // Only channels already in the index are updated; new ones are ignored. The stored isMeta
        // is copied into the incoming item first, so copyFrom keeps it.
        for (ChannelInfo item : items) {
            ChannelInfo exists = recentChannels.get(item.channelId);
            if (exists != null) {
                item.isMeta = exists.isMeta;
                exists.copyFrom(item);
            }
        }

        // Only the top 20 are saved, but the in-memory index is not replaced here.
        saveRecentAsync(sortRecent(20, recentChannels));
        NotificationCenter.INSTANCE.b(ChannelListeners.RecentChannelListener.class).onChannelRecent(getRecentChannels());
    }

    public void removeRecentChannel(long channelId) {
        if (recentChannels != null) {
            recentChannels.remove(channelId);
            saveRecentAsync(sortRecent(20, recentChannels));
            NotificationCenter.INSTANCE.b(ChannelListeners.RecentChannelListener.class).onChannelRecent(getRecentChannels());
        }
    }

    public void clearRecentChannels() {
        if (recentChannels != null) {
            recentChannels.clear();
            saveRecentAsync(sortRecent(20, recentChannels));
            NotificationCenter.INSTANCE.b(ChannelListeners.RecentChannelListener.class).onChannelRecent(getRecentChannels());
        }
    }

    public void addRecentChannel(ChannelInfo item) {
        // An existing entry is updated in place; a new channel inserts the given item itself.
        ChannelInfo city = recentChannels.get(item.channelId);
        if (city == null) {
            city = item;
            recentChannels.put(item.channelId, item);
        }

        city.isMeta = item.isMeta;
        // The access time is stamped here, before sorting, so the entry is ranked with its new
        // time.
        city.accessTime = System.currentTimeMillis();
        List<ChannelInfo> items = sortRecent(20, recentChannels);
        saveRecentAsync(items);
        // Rebuilding the index from the trimmed list caps it at 20. Example: with 20 stored
        // entries plus a new one, the entry ranked 21st by ChannelInfo.COMPARATOR is dropped from
        // memory and from the saved file.
        recentChannels = ChannelInfo.indexById(items);
        NotificationCenter.INSTANCE.b(ChannelListeners.RecentChannelListener.class).onChannelRecent(getRecentChannels());
    }

    private static List<ChannelInfo> sortRecent(int limit, IndexMap<ChannelInfo> recentChannels) {
        // 使用旧的归并排序实现
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        final List<ChannelInfo> sorted = ChatItemUtil.sortList(ChannelInfo.COMPARATOR, ChatItemUtil.Converter.toList(recentChannels));
        // Sorts a snapshot of the index and keeps the first limit items.
        return ChatItemUtil.limit(limit, sorted);
    }

    public void setLoggingIn(boolean loggingIn) {
        this.loggingIn = loggingIn;
    }


    /**
     * Strips every non-digit and parses the rest; a result below 10000 or a parse failure gives
     * 10001. Examples: "p10005.png" gives 10005, "p42" gives 10001, and "abc" gives "", which
     * fails to parse and yields 10001.
     */
    public static int parsePortraitIndex(String url) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(url);
        String digitOnly = matcher.replaceAll("");
        int value = 10001;
        try {
            value = Integer.parseInt(digitOnly);
            if (value < 10000) {
                value = 10001;
            }
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Maps a portrait code to a bundled asset: the index minus 10000 names the file, so "p10005"
     * looks for "5.jpg". A file not found in assets/portrait, or an IOException while listing,
     * falls back to "1.jpg".
     */
    public String resolvePortrait(String url) {
        String res = url;
        if (res != null) {
            String fileName = String.format("%d.jpg", parsePortraitIndex(url) - 10000);
            String defaultPath = "assets://portrait/1.jpg";
            try {
                List<String> files = ChatItemUtil.asList(getAppContext().getAssets().list("portrait"));
                if (files.contains(fileName)) {
                    res = "assets://portrait/" + fileName;
                } else {
                    res = defaultPath;
                }
            } catch (IOException e) {
                res = defaultPath;
            }
        }
        return res;
    }
}
