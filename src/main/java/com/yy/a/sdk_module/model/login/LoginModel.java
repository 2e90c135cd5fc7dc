/*
 * Keeps the login session for the app and forwards SDK login events to the UI. It starts SDK
 * logins by account history, by password or as a guest, then receives the SDK callbacks: login
 * result, IM ack, self info, portrait, link state, verification prompts and kick-off. It
 * republishes them to NotificationCenter observers. The shared loginInfo object is filled in
 * stages (uid on login success, imId and nickname when self info is ready, portrait URL from the
 * portrait callbacks), and resetLoginState clears it. It also keeps two recent-channel maps, one
 * for logged-in users and one for guests, chosen by isLoggedIn, capped at maxRecentCount and saved
 * by background tasks.
 */
package com.yy.a.sdk_module.model.login;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;
import android.widget.Toast;

import com.duowan.mobile.utils.NetworkUtils;
import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;
import com.yy.a.model.DialogModel;
import com.yy.a.sdk_module.model.channel.ChannelModel;
import com.yy.a.sdk_module.model.commons.StatisticModel;
import com.yy.a.sdk_module.model.community.CommunityModel;
import com.yy.a.sdk_module.model.event.GodfatherModel;
import com.yy.a.sdk_module.model.lives.LiveHistoryModel;
import com.yy.a.sdk_module.model.news.MessageModel;
import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.a.sdk_module.model.stock.SignUpModel;
import com.yy.a.sdk_module.model.stock.StockGameModel;
import com.yy.a.util.Parser;
import com.yy.androidlib.util.logging.Logger;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.AppModel;
import com.yy.sdk.ImModel;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.ImCallback;
import com.yy.sdk.callback.LoginCallback;
import com.yy.sdk.callback.LoginCallback.Login;
import com.yy.sdk.callback.SelfInfoCallback;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.ChannelEvents;
import unnamed.Listener;
import unnamed.ListUtils;
import unnamed.LoadRecentTask;
import unnamed.Logger2;
import unnamed.PostLoginInfoTask;
import unnamed.PostThirdPartyLoginTask;
import unnamed.SaveRecentFileTask;
import unnamed.SaveRecentListTask;
import unnamed.StringUtils2;
import unnamed.ToastUtils;
import unnamed.UserCacheCleaner;

public class LoginModel extends BaseModel implements ImCallback.ImLogin, ImCallback.UserPortrait, LoginCallback.CurLinkState,
       								LoginCallback.DKeyVerify, 
       								LoginCallback.ImageCodeVerify, LoginCallback.KickOff, 
       								LoginCallback.Login, LoginCallback.Login1, 
       								LoginCallback.OnlineStatus, SelfInfoCallback.HdLogo, 
       								SelfInfoCallback.SelfInfo {
	/**
	 * Upper bound on stored recent channels. Every update path sorts by ChannelInfo.ORDER and
	 * keeps only the first 20 entries, both for the file and for the list sent to observers.
	 */
	public static final int maxRecentCount = 20;
	private static final int maxInputLength = 128;
	/**
	 * Result code that login() sends to Login observers when the username or the password is
	 * blank.
	 */
	public static final TypeInfo.LoginResult defaultLoginResult = TypeInfo.LoginResult.LoginResultPasswdError; 
	
	/**
	 * Static, so it is shared by every LoginModel instance. It holds the file names under
	 * assets/portrait and stays null until loadPortraitList succeeds; getPortraitUrl retries the
	 * load when it is still null.
	 */
	private static List<String> portraitAssets = null;
	/**
	 * Single mutable instance. getLoginInfo returns this same object, so callers see every later
	 * change and every reset made by this model.
	 */
	private LoginInfo loginInfo = new LoginInfo();
	/**
	 * Token passed to login(). It is set only when a request is actually sent to the SDK, reported
	 * to statistics by getLoginErrorMessage on success, and cleared by resetLoginState.
	 */
	private String pendingToken = null;
	/**
	 * Makes onSelfInfoReady publish the full user info only once per session; resetLoginState sets
	 * it back to false.
	 */
	public boolean selfInfoReady = false;
	private String autoLoginStateKey = "auto_login_state";
	/**
	 * Set by markThirdPartyLogin and cleared by the next onLogin1, whether it succeeds or fails.
	 * While it is set, a successful result goes to ThirdpartyLoginModel instead of
	 * LoginResultObserver.
	 */
	private boolean thirdPartyLogin = false;
	public String loginExtra = null;
	/**
	 * Recent channels keyed by channel sid. getRecentChannels returns this map while isLoggedIn is
	 * true, and guestRecentChannels otherwise.
	 */
	private LongSparseArray<Parser.ChannelInfo> recentChannels = new LongSparseArray<Parser.ChannelInfo>();
	private LongSparseArray<Parser.ChannelInfo> guestRecentChannels = new LongSparseArray<Parser.ChannelInfo>();

	@Override
	public void initModel(Application context, Handler handler) {
		// The base init must run first so that getApplication and execute are available before the
		// portrait asset list is read and the recent-channel load task starts.
		super.initModel(context, handler);
        loadPortraitList();
        initRecentChannels();	
    }

	@Override
	public void onUserLogout() {
		// Clears the session fields through resetLoginState, then sets yb to 0 once more.
		resetLoginState();
		getModel(UserInfoModel.class).setYb(0.0F);
	}

	// 登录结果回调，成功时刷新各模块的用户数据
	@Override
	public void onLogin1(String name, TypeInfo.LoginResult loginResult, String erroMsg) {
		Logger2.error(this, "************onLogin1 result:" + loginResult + ", name:" + name);

		// A result code of 0x41 takes a separate path. erroMsg is parsed as JSON whose "erromsg"
		// object holds a title and content, and these go to onLoginBan. No LoginResultObserver is
		// notified on this path, and malformed JSON is only printed.
		if (loginResult.getValue() == 0x41) {
			try {
				JSONObject erroMsgJson = new JSONObject(erroMsg);
				JSONObject erroMsgContent = erroMsgJson.optJSONObject("erromsg");
				String errTitle = erroMsgContent.optString("title");
				String errContent = erroMsgContent.optString("content");

				NotificationCenter.INSTANCE
						.getObserver(Listener.LoginPromptObserver.class)
						.onLoginBan(errTitle, errContent);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Runs for every other result, including success. On success it reports pendingToken
			// to statistics and returns null, so observers get onLoginResult(true, null).
			String errMsg = getLoginErrorMessage(loginResult);
			if (loginResult != TypeInfo.LoginResult.LoginResultSucceeded) {
				thirdPartyLogin = false;
				NotificationCenter.INSTANCE.getObserver(Listener.LoginResultObserver.class).onLoginResult(false, errMsg);
				Logger2.error("login result","failed" + errMsg.toString());
			} else {
				Logger2.error("login result","success");
				// The auto-login flag is saved only on success; logout(true) turns it off again.
				setAutoLogin(true);
				// The uid comes from SelfInfoModel when the result arrives. It is needed before
				// the module refreshes below, because several of them take it as an argument.
				loginInfo.uid = SelfInfoModel.uid();
				if (thirdPartyLogin) {
					thirdPartyLogin = false;
					getModel(ThirdpartyLoginModel.class).onUserIdResolved(loginInfo.uid);
				} else {
					NotificationCenter.INSTANCE.getObserver(Listener.LoginResultObserver.class).onLoginResult(true, errMsg);
				}
	
				// After the uid is known, each dependent module reloads its data for this user:
				// statistics uid, live history, yb page, channel rejoin, sign-up, stock game, push
				// binding, third-party uid check, messages, tutor info and community drafts.
				StatisticModel model = getModel(StatisticModel.class);
				StatisticModel.setUid();
				getModel(LiveHistoryModel.class).load(loginInfo.uid);
				getModel(UserInfoModel.class).loadYbPage();
	
				getModel(ChannelModel.class).rejoinCurrentResource();
				getModel(SignUpModel.class).getSignUpInfo();
				getModel(StockGameModel.class).queryGameUser();
				getModel(StockGameModel.class).queryMoniTrade(2);
				getModel(PushModel.class).rebindPush();
				getModel(ThirdpartyLoginModel.class).checkThirdLoginUid();
				getModel(MessageModel.class).refresh();
				GodfatherModel godfatherModel = getModel(GodfatherModel.class);
				// Student info is queried only if GodfatherModel has already loaded; otherwise
				// this step is skipped for this login.
				if(godfatherModel.isLoaded()){
					godfatherModel.queryStudentInfo(loginInfo.uid);
				}
				getModel(CommunityModel.class).queryDraft(0, 5);
			}
		}
	}
	
	@Override
	@Deprecated
	public void onLogin(String name, TypeInfo.LoginResult loginResult) {
	}

	// 游客登陆返回结果
	@Override
	public void onGuestLogin(TypeInfo.LoginResult loginResult) {
		Logger2.error(this, "------onGuestLogin -----" + loginResult);
	}

	/**
	 * 登录被打断，仅记录日志
	 */
	@Override
	public void onLoginBroken(String name, TypeInfo.LoginResult loginResult) {
		Logger2.error(this, "Login Broken %s", loginResult);
	}

	// 用户被服务器踢
	@Override
	public void onKickOff(TypeInfo.KickOffReason reason, String tip) {
		Logger2.debug(this, "----onKickOff---LoginModel --");
		NotificationCenter.INSTANCE.getObserver(Listener.KickObserver.class).onKick(reason.getValue(), tip);
	}

	@Override
	public void onImLoginAck(TypeInfo.LoginResult result, long ackUid) {
		// imId is recorded only on a successful IM ack. A failed ack leaves the previous value,
		// which onSelfInfoReady may then reuse.
		if (result == TypeInfo.LoginResult.LoginResultSucceeded) {
			loginInfo.imId = ackUid;
		}
	}

	@Override
	public void onImLoginBroken(TypeInfo.LoginResult result, long uid) {
	}

	@Override
    public void onDkeyVerify(String context, List<TypeInfo.DynamicTokenInfo> dynamicTokenInfos) {
        // A null list is ignored. Each entry's type is logged, and only the first HWTOKEN entry is
        // forwarded to the prompt; any other token types get no prompt.
        if(dynamicTokenInfos != null){
        	Logger2.error(this, "************onDkeyVerify tokenInfoList:" + dynamicTokenInfos.size());
            for(TypeInfo.DynamicTokenInfo info : dynamicTokenInfos){
            	Logger2.error(this, "************onDkeyVerify EDynamicKeyType:" + info.tokenType);
                if(info.tokenType == TypeInfo.EDynamicKeyType.ENUM_DYNAMICKEYTYPE_HWTOKEN){
                	NotificationCenter.INSTANCE.getObserver(Listener.LoginPromptObserver.class).onKeyVerify(info.tokenData);
                    break;
                }
            }
        }
    }

	@Override
    public void onDkeyVerifyFailure(TypeInfo.DKeyErrType type, String data) {
        Logger2.error(this, "************onDkeyVerifyFailure errType:" + type + ", context:" + data);
        // The failure data goes to the same onKeyVerify prompt as the first request, so the UI can
        // ask for the token again.
        NotificationCenter.INSTANCE.getObserver(Listener.LoginPromptObserver.class).onKeyVerify(data);
    }

	@Override
    public void onImageCodeVerify(String picType, byte[] picData, byte[] context, String reason) {
        String contextString = "";
        // The context bytes are decoded as UTF-8, a charset every Java platform supports.
        // answerImageCode later re-encodes the string with getBytes(), whose default charset on
        // Android is UTF-8.
        try {
            contextString = new String(context, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.error(this, "encode utf-8 string failed");
        }
        Logger2.error(this, "************onImageCodeVerify id:" + picType + ", reason:" + reason + ", contextString:" + contextString);
        NotificationCenter.INSTANCE.getObserver(Listener.LoginPromptObserver.class).onIdentifyCode(picType, picData, contextString);
    }

	@Override
	public void onSelfInfoReady() {
		// Once per session it resolves the IM id through a fallback chain: SelfInfoModel.imid,
		// then the imId already held in loginInfo, then ImModel.getUserInfo(uid) with any
		// exception ignored, then the value Constants.LoginUtil stored for this uid. If either the
		// id or the nickname is still missing, nothing is published and selfInfoReady stays false,
		// so a later callback retries.
		if (!selfInfoReady) {
			long uid = SelfInfoModel.uid();
			// A zero uid from the SDK does not overwrite the stored uid at this step.
			if (uid != 0) {
				loginInfo.uid = uid;
			}
			long ackUid = SelfInfoModel.imid();
			String nick = SelfInfoModel.nickName();

			// getLoginUserInfo fills value from loginInfo.imId only when loginInfo.uid is
			// non-zero, for example after onImLoginAck and a successful onLogin1.
			if (ackUid == 0 && getLoginUserInfo().value != 0) {
				ackUid = getLoginUserInfo().value;
			}
			// 特殊情况如果ackUid还是0的话就调一次多端多号接口
			if (ackUid == 0) {
				try {
					ackUid = ImModel.getUserInfo(uid).imId;
				} catch (Exception e) {
				}
			}
			if (ackUid == 0) {
				ackUid = Constants.LoginUtil.INSTANCE.getValue(getApplication().getApplicationContext(), uid);
			}
			if (ackUid != 0 && !StringUtils2.isEmpty(nick)) {
				// PostLoginInfoTask goes through the model's handler, so it runs after this
				// callback returns, not inline.
				getHandler().post(new PostLoginInfoTask(this, uid, ackUid));

				loginInfo.imId = ackUid;
				loginInfo.nickName = nick;
				loginInfo.uid = uid;
				selfInfoReady = true;
				NotificationCenter.INSTANCE.getObserver(Listener.UserInfoObserver.class).onUpdateFullLoginUserInfo();
				NotificationCenter.INSTANCE.getObserver(Listener.LoginPromptObserver.class).onLoginInfoReady(true, loginExtra );
			}
		}
	}

	@Override
	public void onSetOnLineStatus(boolean outCome) {
	}

	// 用户登录状态变化
	@Override
	public void onLoginStatusChange(boolean state) {
		Logger2.error(this, "------onLoginStatusChange---- %s", state);
	}

	@Override
	public void onLoginStatus(TypeInfo.LoginState loginState) {
		Logger2.error(this, "************onLoginStatus loginState:" + loginState);
	}

	// link通知
	@Override
	public void onLinkStatusChanged(TypeInfo.LinkState linkState) {
		Context ctx = getApplication().getApplicationContext();
		// Only two states give user feedback: a toast on disconnect and a toast on connect. Any
		// other link state is only logged.
		if (linkState == TypeInfo.LinkState.LinkStateNotConnected) {
			Logger.error(this, "网络链接断开");
			ToastUtils.show(ctx, "网络链接断开");
		} else {
			Logger2.info(this, "网络状态变化:%d", linkState);
			if (linkState == TypeInfo.LinkState.LinkStateConnected) {
				ToastUtils.show(ctx, "网络连接成功");
			}
		}
	}

	@Override
	public void onUpdateHdLogo(long versionId, String url) {
	}

	// 更新我的信息
	@Override
	public void onUpdateMyInfo(boolean updated) {
		Logger2.error(this, "--onUpdateMyInfo-- %s", updated);
		// On success it takes a fresh snapshot from SelfInfoModel, reusing SyncState's fields:
		// value=imid, timeMillis=uid, text=nickname, name=portrait. The nickname is stored and
		// announced only when both imid and uid are non-zero. On failure, observers get the cached
		// nickname with updated=false.
		if (updated) {
			Parser.SyncState loginUserInfo = new Parser.SyncState();
			loginUserInfo.value = SelfInfoModel.imid();
			loginUserInfo.timeMillis = SelfInfoModel.uid();
			loginUserInfo.text = SelfInfoModel.nickName();
			loginUserInfo.name = SelfInfoModel.getMyProtrait1x1();
			Logger2.debug(this, "--onUpdateMyInfo-- yyno = %s , uid = %s, nick = %s,portrait = %s", 
					loginUserInfo.value, loginUserInfo.timeMillis, loginUserInfo.text, loginUserInfo.name);
			if (loginUserInfo.value != 0 && loginUserInfo.timeMillis != 0) {
				loginInfo.nickName = loginUserInfo.text;
				NotificationCenter.INSTANCE.getObserver(Listener.UserInfoObserver.class).onUpdateNick(updated, loginUserInfo.text);
			}
		} else {
			Parser.SyncState loginUserInfo = getLoginUserInfo();
			NotificationCenter.INSTANCE.getObserver(Listener.UserInfoObserver.class).onUpdateNick(updated, loginUserInfo.text);
		}
	}

	@Override
	public void onUserPortrait1x1Ack(List<TypeInfo.UserPortrait> portrait) {
		// Runs only while no portrait URL is stored, and looks at the first element of the list
		// only. It takes the first non-empty URL in portraitInfo. For empty entries with a
		// non-zero valueID, it falls back to a bundled asset from getPortraitUrl. Observers are
		// notified in every case, even when the URL is unchanged.
		if (StringUtils2.isEmpty(loginInfo.portraitUrl)) {
			for (Map.Entry<Long, String> entry : portrait.get(0).portraitInfo.entrySet()) {
				if (StringUtils2.isEmpty(loginInfo.portraitUrl)) {
					if (!StringUtils2.isEmpty(entry.getValue())) {
						loginInfo.portraitUrl = entry.getValue();
					} else {
						if (portrait.get(0).valueID != 0 && loginInfo.portraitUrl.equals("")) {
							loginInfo.portraitUrl = getPortraitUrl(String.valueOf(portrait.get(0).valueID));
		    			}
					}
				} else {
					break;
				}
			}
			Logger2.debug(this, "---- portrait = %s ", loginInfo.portraitUrl);
		}
		NotificationCenter.INSTANCE.getObserver(Listener.LoginPromptObserver.class).onPortraitImgeReady(loginInfo.portraitUrl);
		NotificationCenter.INSTANCE.getObserver(Listener.UserInfoObserver.class).onUpdateFullLoginUserInfo();
	}

	/**
	 * 头像更新回调
	 */
	@Override
	public void onUserPortrait1x1Change(TypeInfo.UserPortrait portrait) {
		// The loop breaks as soon as portraitUrl is non-empty. So a change callback only fills an
		// empty URL and never replaces one that is already stored.
		for (Map.Entry<Long, String> entry : portrait.portraitInfo.entrySet()) {
			if (StringUtils2.isEmpty(loginInfo.portraitUrl)) {
				if (!StringUtils2.isEmpty(entry.getValue())) {
					loginInfo.portraitUrl = entry.getValue();
					Logger2.error(this, "loginInfo.portrait:" + loginInfo.portraitUrl);
				} else {
					if (portrait.valueID != 0 && loginInfo.portraitUrl.equals("")) {
						loginInfo.portraitUrl = getPortraitUrl(String.valueOf(portrait.valueID));		
	    			}
				}
			} else {
				break;
			}
		}
		NotificationCenter.INSTANCE.getObserver(Listener.LoginPromptObserver.class).onPortraitImgeReady(loginInfo.portraitUrl);	
	}

	public void login(String username, String password, boolean savePasswd, String token) {
		// The credentials and loginExtra are stored before validation, so they stay set even when
		// the request is rejected below.
		loginInfo.account = username;
		loginInfo.password = password;
		loginInfo.savePassword = savePasswd;
		loginExtra = token;
		// Checks run in this order: blank username, then blank password when saving it, then
		// non-ASCII password when saving it. For example, login("abc", "", true, null) gives
		// err_empty_password, but login("abc", "", false, null) reaches loginByAccountHistory
		// because the password is not needed there.
		if (!StringUtils2.isBlank(username)) {
			if (!savePasswd || !StringUtils2.isBlank(password)) {
				if (savePasswd && hasNonAsciiChar(password)) {
					NotificationCenter.INSTANCE.getObserver(Login.class).onLogin(getString(R.string.str_your_pass_contain_invalid_char),
							TypeInfo.LoginResult.LoginResultUserNonexist); // 密码包含非法字符
				} else {
					pendingToken = token;
					// Without savePasswd, the password is ignored and the SDK logs in with the
					// stored account-history entry for this username.
					if (!savePasswd) {

						TypeInfo.LoginOption loginOpt = new TypeInfo.LoginOption();
						loginOpt.onlineStatus = TypeInfo.OnLineStatus.OnlineStatusOnline;

						com.yy.sdk.LoginModel.loginByAccountHistory(username, loginOpt);
						Logger2.error(this, "*********loginByAccountHistory");

					} else {
						TypeInfo.LoginOption loginOpt = new TypeInfo.LoginOption();
						loginOpt.onlineStatus = TypeInfo.OnLineStatus.OnlineStatusOnline; 
						loginOpt.isSavePassword = true;
						com.yy.sdk.LoginModel.login(username, password, loginOpt);
						Logger2.error(this, "*********login");

					}
				}
			} else {
				NotificationCenter.INSTANCE.getObserver(Login.class).onLogin(getString(R.string.err_empty_password), defaultLoginResult);
			}
		} else {
			NotificationCenter.INSTANCE.getObserver(Login.class).onLogin(getString(R.string.err_empty_username), defaultLoginResult);
		}
	}

	public void autoLogin() {
		// With no network it only shows a toast. Otherwise, an empty account history gives a guest
		// login, and a non-empty one logs in as the first history entry with savePasswd false,
		// which uses the history path.
		if (!NetworkUtils.isNetworkAvailable()) {
			ToastUtils.show(getApplication().getApplicationContext(),
					R.string.str_net_connect_error, 2);
		} else {
			List<TypeInfo.AccountInfo> infoList = getAccountHistory();
			if (infoList.isEmpty()) {
				com.yy.sdk.LoginModel.guestLogin();
			} else {
				login(infoList.get(0).name, infoList.get(0).password, false, null);
			}
		}
	}
	
	public void guestLogin() {
		com.yy.sdk.LoginModel.guestLogin();
	}

	/**
	 * 回答完图片验证码后调用
	 */
	public void answerImageCode(String picType, String reason, String contextStringGbk) {
		Logger2.error(this, "**************answerImageCodeVerify");
		// getBytes() uses the platform default charset, so the name contextStringGbk does not set
		// the encoding.
		com.yy.sdk.LoginModel.answerImageCodeVerify(picType, reason, contextStringGbk.getBytes());
	}

	/**
	 * 回答完hwtoken后调用
	 */
	public void answerDkeyVerify(String picType, String contextStringGbk) {
		Logger2.error(this, "**************answerDkeyVerify cbData:" + picType + ",answer:" + contextStringGbk);
		// The answer is always sent as an HWTOKEN type, the only token type onDkeyVerify forwards
		// to the prompt.
		com.yy.sdk.LoginModel.answerDkeyVerify(TypeInfo.EDynamicKeyType.ENUM_DYNAMICKEYTYPE_HWTOKEN.getValue(), picType,
				contextStringGbk);
	}

	public void markThirdPartyLogin() {
		// This must be called before the SDK reports the login result, because onLogin1 reads and
		// clears the flag.
		thirdPartyLogin = true;
	}

	public void notifyThirdPartyLogin(boolean result) {
		// Observers are notified on the calling thread. The dialog handling must run on the main
		// thread: it runs inline when the caller is already on the main looper's thread, and
		// otherwise PostThirdPartyLoginTask is posted there.
		if (result) {
			NotificationCenter.INSTANCE.getObserver(Listener.LoginResultObserver.class).onLoginResult(true, "third party login success");
		} else {
			NotificationCenter.INSTANCE.getObserver(Listener.LoginResultObserver.class).onLoginResult(false, "third party login fail");
		}
		if (Thread.currentThread().getId() == getMainHandler().getLooper().getThread()
				.getId()) {
			handleThirdPartyResult(result);
		} else {
			getMainHandler().post(new PostThirdPartyLoginTask(this, result));
		}
	}

	/**
	 * 退出登录<br/>
	 * 
	 * @param clearAccount
	 *            是否关闭自动登录
	 */
	public void logout(boolean clearAccount) {
		// With clearAccount false, the saved auto-login flag is left unchanged. The SDK logout
		// comes before the local reset, and LogoutObserver is told last, after the state is
		// cleared.
		if (clearAccount) {
			setAutoLogin(false);
		}
		com.yy.sdk.LoginModel.logout();
		resetLoginState();
		NotificationCenter.INSTANCE.getObserver(Listener.LogoutObserver.class)
				.onLogout();
	}

	public boolean isLoggedIn() {
		// Both the SDK login flag and a positive uid are required. If either is false, the
		// recent-channel code uses the guest map and guest file path.
		return com.yy.sdk.LoginModel.isUserLogin() && SelfInfoModel.uid() > 0;
	}

	/**
	 * 得到登录过的用户列表
	 * 
	 * @return 账户历史列表
	 */
	public List<TypeInfo.AccountInfo> getAccountHistory() {
		return com.yy.sdk.LoginModel.accountsHistory();
	}

	/**
	 * 删除指定的登录用户记录
	 * 
	 * @param name
	 *            用户名
	 */
	public void removeAccount(String name) {
		com.yy.sdk.LoginModel.removeAccount(name);
	}

	public void updateNickName(String name, String newName) {
		SelfInfoModel.UpdateInfo info = new SelfInfoModel.UpdateInfo();
		info.updateNickName(newName);
		if (SelfInfoModel.updateSelfInfo(info) != TypeInfo.ModelCallResult.ModelCallResultOk) {
			Toast.makeText(getApplication(), "修改昵称失败,请稍后重试!", Toast.LENGTH_SHORT).show();
			NotificationCenter.INSTANCE.getObserver(Listener.UserInfoObserver.class).onUpdateNick(false, name);
		}
	}

	/**
	 * Clears only session fields. account, password and savePassword stay in loginInfo. It also
	 * clears user caches and cancels every notification this app has posted.
	 */
	public void resetLoginState() {
		loginInfo.uid = 0;
		pendingToken = null;
		loginInfo.nickName = "";
		loginInfo.imId = 0;
		loginInfo.portraitUrl = "";
		selfInfoReady = false;
		getModel(UserInfoModel.class).setYb(0.0F);
		getModel(CommunityModel.class).resetRequestCount();
		UserCacheCleaner.clear();
        NotificationManager notificationManager = (NotificationManager) CommonApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
	}

	/**
	 * Plain holder with public fields and defaults of 0 and empty strings. login() copies its
	 * arguments into account and password as they are given.
	 */
	public static class LoginInfo {
		public long uid = 0;
		public long imId = 0;
		public String nickName = "";
		public boolean savePassword = false;
		public String portraitUrl = "";
		public String account = "";
		public String password = "";
	}
		
	/**
	 * Run on the main thread by notifyThirdPartyLogin. It always closes the dialog and shows a
	 * toast only on failure.
	 */
	public void handleThirdPartyResult(boolean result) {
		getModel(DialogModel.class).dismissDialog();
		if (!result) {
			ToastUtils.show(getApplication(), "third party login fail");
		}
	}

	/**
	 * Returns null on success, after reporting pendingToken to StatisticModel. For failures, the
	 * first matching branch wins: for example, LoginResultTimeout gives the timeout text and
	 * LoginResultNoNetwork gives the network-error resource. Any code not listed gives the generic
	 * failure text.
	 */
	private String getLoginErrorMessage(TypeInfo.LoginResult loginResult) {
		String errMsg = null;
		Logger2.error(this, "************loginResult:" + loginResult.getValue());

		if (loginResult == TypeInfo.LoginResult.LoginResultSucceeded) {
			StatisticModel model = getModel(StatisticModel.class);
			StatisticModel.reportEvent(pendingToken);
		} else if (loginResult == TypeInfo.LoginResult.LoginResultPasswdError
				|| loginResult == TypeInfo.LoginResult.LoginResultUserNonexist) {
			errMsg = "帐号或密码错误，请重新输入"; 
		} else if (loginResult == TypeInfo.LoginResult.LoginResultTimeout) {
			errMsg = "登录超时,重新登陆"; 
		} else if (loginResult == TypeInfo.LoginResult.LoginResultPasswdError) {
			errMsg = "密码错误，重新输入密码"; 
		} else if (loginResult == TypeInfo.LoginResult.LoginResultNoNetwork) {
			errMsg = getString(R.string.str_net_connect_error); 
		} else if (TypeInfo.LoginResult.LoginResultUserNonexist == loginResult) {
			errMsg = getString(R.string.str_your_pass_contain_invalid_char );  
		} else {
			errMsg = "登录失败，重新登录!"; 
		}
		return errMsg;
	}

	private boolean hasNonAsciiChar(String s) {
		boolean ret = false;
		final int len = s.length();
		for (int i = 0; i < len; i++) {
			// The check is for a char code above 0x80: "abc1" returns false, while any CJK
			// character returns true at its first occurrence.
			if (s.charAt(i) > 0x80) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	public LoginInfo getLoginInfo() {
		return loginInfo;
	}

	/**
	 * 获取用户uid（返回long型）
	 */
	public long getUid() {
		return loginInfo.uid;
	}

	/**
	 * Returns a new SyncState on every call, so callers cannot change loginInfo through it. Fields
	 * are copied only when uid is non-zero (imId→value, nickname→text, uid→timeMillis,
	 * portrait→name); otherwise SyncState's defaults are returned.
	 */
	public Parser.SyncState getLoginUserInfo() {
		Parser.SyncState loginUserInfo = new Parser.SyncState();
		if (loginInfo.uid != 0) {
			loginUserInfo.value = loginInfo.imId;
			loginUserInfo.text = loginInfo.nickName;
			loginUserInfo.timeMillis = loginInfo.uid;
			loginUserInfo.name = loginInfo.portraitUrl;
		}
		return loginUserInfo;
	}
	
	private String getRecentFilePath() {
		// The path depends on isLoggedIn at the moment of the call. For example, uid 12345 gives
		// "<filesDir>/.channel/.recent.12345", and guests share ".recent.0".
		return isLoggedIn() ? String.format("%s/.channel/.recent.%d",getApplication().getFilesDir().getAbsolutePath(), loginInfo.uid)
				: getGuestRecentFilePath();
	}
	
	public void loadRecentChannels() {
		execute(new SaveRecentFileTask(this, getRecentFilePath()));
	}

	/**
	 * 游客最近列表文件路径
	 */
	private String getGuestRecentFilePath() {
		return String.format("%s/.channel/.recent.%d",
				getApplication().getFilesDir().getAbsolutePath(), 0);
	}

	public void initRecentChannels() {
		execute(new LoadRecentTask(this));
	}

	// Accessors used by the recent-channel file tasks.
	public static void setRecentChannels(LoginModel model, List<Parser.ChannelInfo> channels) {
		// Replaces the whole map with a new index built from the list; it does not merge with
		// existing entries.
		model.recentChannels = Parser.ChannelInfo.indexBySid(channels);
	}

	public static void setGuestRecentChannels(LoginModel model, List<Parser.ChannelInfo> channels) {
		model.guestRecentChannels = Parser.ChannelInfo.indexBySid(channels);
	}

	public LongSparseArray<Parser.ChannelInfo> getRecentChannels() {
		// Returns the live map, not a copy. The update, remove, clear and save methods change it
		// in place.
		return isLoggedIn() ? recentChannels : guestRecentChannels;
	}
	
	private void persistRecentChannels(List<Parser.ChannelInfo> trimmed) {
		execute(new SaveRecentListTask(this, getRecentFilePath(), trimmed));
	}

	public List<Parser.ChannelInfo> getRecentChannelList() {
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		return ListUtils.sort(Parser.ChannelInfo.ORDER, 
				ListUtils.SparseArrays.toList(recentChannels));
	}

	public List<Parser.ChannelInfo> getGuestRecentChannelList() {
		return ListUtils.sort(Parser.ChannelInfo.ORDER, 
				ListUtils.SparseArrays.toList(guestRecentChannels));
	}

	public void updateRecentChannels(List<Parser.ChannelInfo> channels) {
		// Only channels already in the current map are refreshed; new sids are ignored. The saved
		// asid and isMeta are copied onto the incoming entry before copyFrom, so those two keep
		// their saved values and every other field comes from the update.
		final LongSparseArray<Parser.ChannelInfo> currentRecent = getRecentChannels();
		for (Parser.ChannelInfo channel : channels) {
			// Keep asid and META info from the saved entry.
			Parser.ChannelInfo saved = currentRecent.get(channel.sid);
			if (saved != null) {
				channel.asid = saved.asid;
				channel.isMeta = saved.isMeta;
				saved.copyFrom(channel);
			}
		}
		// The map itself keeps every entry. Only the saved file and the observer list are capped
		// at maxRecentCount.
		final List<Parser.ChannelInfo> trimmed = trimRecentChannels(maxRecentCount,
				currentRecent);
		persistRecentChannels(trimmed);
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.ChannelRecentObserver.class).onChannelRecent(trimmed);
	}

	public void removeRecentChannel(long sid) {
		final LongSparseArray<Parser.ChannelInfo> currentRecent = getRecentChannels();
		// Removing a sid that is not present leaves the map unchanged, but the list is still saved
		// and observers are still notified.
		if (currentRecent != null) {
			currentRecent.remove(sid);
			final List<Parser.ChannelInfo> trimmed = trimRecentChannels(maxRecentCount,
					currentRecent);
			persistRecentChannels(trimmed);
			NotificationCenter.INSTANCE.getObserver(ChannelEvents.ChannelRecentObserver.class).onChannelRecent(trimmed);
		}
	}

	public void clearRecentChannels() {
		final LongSparseArray<Parser.ChannelInfo> currentRecent = getRecentChannels();
		if (currentRecent != null) {
			// After clear, an empty list is written to the current file and sent to observers.
			currentRecent.clear();
			final List<Parser.ChannelInfo> trimmed = trimRecentChannels(maxRecentCount,
					currentRecent);
			persistRecentChannels(trimmed);
			NotificationCenter.INSTANCE.getObserver(ChannelEvents.ChannelRecentObserver.class).onChannelRecent(trimmed);
		}
	}

	public void saveRecentChannel(Parser.ChannelInfo channel) {
		final LongSparseArray<Parser.ChannelInfo> currentRecent = getRecentChannels();
		Parser.ChannelInfo ci = currentRecent.get(channel.sid);
		// A new sid stores the given object itself. An existing entry keeps its other fields and
		// takes only asid, isMeta and accessTime from the argument.
		if (ci == null) {
			currentRecent.put(channel.sid, ci = channel);
		}

		ci.asid = channel.asid;
		ci.isMeta = channel.isMeta;
		ci.accessTime = channel.accessTime;
		final List<Parser.ChannelInfo> trimmed = trimRecentChannels(maxRecentCount,
				currentRecent);
		persistRecentChannels(trimmed);

		// Unlike the other update paths, this one re-indexes the trimmed list, so the map itself
		// is also capped. For example, with 20 stored entries a new sid makes 21, and sorting by
		// ORDER then keeping the first 20 drops one.
		if (isLoggedIn()) {
			recentChannels = Parser.ChannelInfo.indexBySid(trimmed);
		} else {
			guestRecentChannels = Parser.ChannelInfo.indexBySid(trimmed);
		}
		NotificationCenter.INSTANCE.getObserver(ChannelEvents.ChannelRecentObserver.class).onChannelRecent(trimmed);
	}

	/**
	 * Uses no model state. It flattens the map to a list, sorts it by ChannelInfo.ORDER and keeps
	 * the first maxRecent entries.
	 */
	private static List<Parser.ChannelInfo> trimRecentChannels(int maxRecent,
			LongSparseArray<Parser.ChannelInfo> recentChannels) {
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		return ListUtils.limit(maxRecent,
				ListUtils.sort(Parser.ChannelInfo.ORDER,
						ListUtils.SparseArrays.toList(recentChannels)));
	}
	
    private void loadPortraitList() {
        // On IOException the failure is only printed and portraitAssets is left as it was, which
        // is null on a first failure.
        try {
            portraitAssets = ListUtils
                    .asList(getApplication().getAssets().list("portrait"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public static int parseValueId(String valueId) {
        // Non-digits are removed before parsing. A parse failure (empty or too large) or a value
        // below 10000 gives 10001. For example, "v10025" gives 10025, "12" gives 10001 and "abc"
        // gives 10001.
        String temp = valueId.replaceAll("[^0-9]", "");
        int portraitId = 10000 + 1;
        try {
            int parsed = Integer.parseInt(temp);
            if (parsed >= 10000) {
                portraitId = parsed;
            }
        } catch (Exception e) {
        }
        return portraitId;
    }

	public String getPortraitUrl(String valueId) { 	
		// A null valueId returns null. Otherwise the asset name is the parsed id minus 10000:
		// "10025" gives "25.jpg" if that file is listed, and any unlisted name falls back to
		// "1.jpg", the same file the 10001 default maps to.
		String url = null;
		if (valueId != null) {
			String localPortrait = String.format("%d.jpg", parseValueId(valueId) - 10000);
			if(portraitAssets == null) {
				loadPortraitList();
			}
			if (portraitAssets.contains(localPortrait)) {
				url = "file:///android_asset/portrait/" + localPortrait;    
	    	} else {
				url = "file:///android_asset/portrait/" + "1.jpg";    
	    	}
		}
		return url;
	}
   
	/**
     * 在SharedPreferences中保存自动登录状态
     */
    public void setAutoLogin(boolean autologin){
        SharedPreferences.Editor edit=getPreferences().edit();
        // commit writes synchronously on the calling thread, so the flag is on disk when this
        // returns.
        edit.putBoolean(autoLoginStateKey, autologin);
        edit.commit();
    }
    
    public boolean isAutoLogin(){
        // Returns false when the flag has never been saved.
        return getPreferences().getBoolean(autoLoginStateKey, false);
    }

    /**
     * 过滤敏感字符
     */
    public static boolean containsInvalidKeyword(String text) {
        // Static and uses no model state; the result comes straight from AppModel.keywordFilter.
        return AppModel.keywordFilter(text);
    }

}
