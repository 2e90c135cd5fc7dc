/*
 * Starts the SDK once through static calls. It registers the callback types with
 * NotificationCenter first, before any model is set up. Next it sets up Core with the
 * ProxyBProtocol type and the given handler, configures AppModel, and gives the media interface
 * the application context. Then it sets up the login, channel, self-info, HTTP, IM and transmit
 * models. The initialized flag becomes true only after all of this returns without throwing, and
 * isInitialized reports that flag.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import com.duowan.mobile.mediaproxy.MediaInterface;
import com.yy.androidlib.util.notification.NotificationCenter;
import com.yy.sdk.AppModel;
import com.yy.sdk.ChannelModel;
import com.yy.sdk.Core;
import com.yy.sdk.HttpRequest;
import com.yy.sdk.ImModel;
import com.yy.sdk.LoginModel;
import com.yy.sdk.SelfInfoModel;
import com.yy.sdk.TransmitModel;
import com.yy.sdk.TypeInfo;
import com.yy.sdk.callback.ChannelCallback;
import com.yy.sdk.callback.ImCallback;
import com.yy.sdk.callback.LoginCallback;
import com.yy.sdk.callback.SelfInfoCallback;
import com.yy.sdk.callback.TransmitCallback;

public final class SdkBootstrap {
	public static void init(Application application, Handler sdkCallbackHandler) {
		registerCallbacks();
		initModels(application, sdkCallbackHandler);
		setInitialized(true);
	}

	private static void initModels(Application application, Handler sdkCallbackHandler) {
		TypeInfo.ProtocolType protocolType = TypeInfo.ProtocolType.ProxyBProtocol;
		// Core is set up before any other model, with the handler passed in by the caller.
		Core.init(application, sdkCallbackHandler, protocolType);
		AppModel.init();
		AppModel.setAppName("ExampleApp");
		AppModel.setAppIdentifier("YOUR_APP_IDENTIFIER");
		AppModel.setAppVersion("YOUR_APP_IDENTIFIER4.1.0");
		// Turns IM use on in AppModel before ImModel.init runs below.
		AppModel.setUseIm(true);

		MediaInterface.getInstance().initialize(application.getApplicationContext());

		// These models are set up only after Core, AppModel and the media interface are ready.
		LoginModel.init();
		ChannelModel.init();
		SelfInfoModel.init();
		HttpRequest.init();
		ImModel.init();
		TransmitModel.init();
	}

	private static void registerCallbacks() {
		// Each addCallbacks call registers one callback type with the shared NotificationCenter
		// instance.
		NotificationCenter.INSTANCE.addCallbacks(LoginCallback.Login.class);
		NotificationCenter.INSTANCE.addCallbacks(LoginCallback.OnlineStatus.class);
		NotificationCenter.INSTANCE.addCallbacks(LoginCallback.CurLinkState.class);
		NotificationCenter.INSTANCE.addCallbacks(ImCallback.UserPortrait.class);
		NotificationCenter.INSTANCE.addCallbacks(LoginCallback.KickOff.class);
		NotificationCenter.INSTANCE.addCallbacks(TransmitCallback.class);
		NotificationCenter.INSTANCE.addCallbacks(ImCallback.ImLogin.class);
		NotificationCenter.INSTANCE.addCallbacks(ImCallback.BuddyInfo.class);
		NotificationCenter.INSTANCE.addCallbacks(ImCallback.SearchUser.class);
		NotificationCenter.INSTANCE.addCallbacks(SelfInfoCallback.SelfInfo.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.JoinQuitChannel.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.Video.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.Audio.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.SubChannel.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.ChannelText.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.ChannelInfo.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.ChannelUserInfo.class);
		NotificationCenter.INSTANCE.addCallbacks(ChannelCallback.class);
	}

	private static void setInitialized(boolean b) {
		initialized = b;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Stays false if init was never called or if any step in it threw.
	 */
	private static boolean initialized = false;
}
