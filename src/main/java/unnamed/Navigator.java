/*
 * Static helpers that each build an Intent for one screen, attach the extras that screen reads,
 * and start it from the caller's context. Extra keys are plain string literals, so they must match
 * the keys the target activities read. openLoginForResult and openEditText start for a result, so
 * the caller gets the outcome through its own onActivityResult. joinChannel does the most beyond
 * navigation: it checks connectivity, starts the channel screen, asks the channel presenter to
 * join and reports a statistics event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yy.a.fe.R;
import com.yy.a.fe.activity.channel.ChannelActivity;
import com.yy.a.fe.activity.channel.ChannelTreeListActivity;
import com.yy.a.fe.activity.handan.HandanActivity;
import com.yy.a.fe.activity.handan.HandanListActivity;
import com.yy.a.fe.activity.login.LoginActivity;
import com.yy.a.fe.activity.login.RegisterActivity;
import com.yy.a.fe.activity.login.WebViewActivity;
import com.yy.a.fe.activity.main.GuideActivity;
import com.yy.a.fe.activity.main.MainActivity;
import com.yy.a.fe.activity.master.MasterActivity;
import com.yy.a.fe.activity.pay.MoneyActivity;
import com.yy.a.fe.activity.pay.PayAlipayViewActivity;
import com.yy.a.fe.activity.profile.AboutActivity;
import com.yy.a.fe.activity.profile.EditTextActivity;
import com.yy.a.fe.activity.profile.ProfileActivity;
import com.yy.a.fe.activity.profile.RecentChannelActivity;
import com.yy.a.fe.activity.profile.SettingActivity;
import com.yy.a.fe.activity.profile.SubcribeChannelActivity;
import com.yy.a.fe.activity.profile.SuggestActivity;
import com.yy.a.fe.activity.teacher.TeacherDetailActivity;
import com.yy.a.fe.activity.teacher.TeacherSubListActivity;
import com.yy.a.fe.activity.teacher.VideoMainActivity;
import com.yy.a.fe.model.app.FEAppModel;
import com.yy.a.model.util.Parser;

public class Navigator {

    public static void openLogin(Context context, String from){
        Intent intent = new Intent(context, LoginActivity.class);
        // SINGLE_TOP reuses a login screen already at the top of the task and hands it this intent
        // through onNewIntent, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("login_from", from);
        context.startActivity(intent);
    }

    /**
     * The request code is fixed at 9, so the caller's onActivityResult must check for 9 to find
     * this result.
     */
    public static void openLoginForResult(Activity context, int tabIndex, String from){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("start_tab", tabIndex);
        intent.putExtra("login_from", from);
        context.startActivityForResult(intent, 9);
    }

    /**
     * The shout info travels as a Serializable in the extras bundle, so Parser.ShoutInfo and
     * everything it holds must be serializable.
     */
    public static void openHandan(Activity activity, Parser.ShoutInfo shoutInfo, int handan_from) {
        Intent intent = new Intent(activity, HandanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("handan_info", shoutInfo);
        bundle.putInt("handan_from", handan_from);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void joinChannel(Context context, long channelId, long subSid, String channelSrc, String ads_refer) {
    	// With no network the user only sees a toast: no screen is started, no join is sent and no
    	// event is reported.
    	if (!NetworkState.isConnected()) {
    		ToastUtils.show(context, R.string.str_joinChannel_withoutNet);
    		return;
    	}
        Intent intent = new Intent(context, ChannelActivity.class);
        Bundle bundle = new Bundle();
        // The flag is 1 when the sub-channel id differs from the channel id; sid 100 with ssid 100
        // gives 0, and sid 100 with ssid 205 gives 1.
        if (channelId != subSid)
            bundle.putInt("needJoinSubChannel", 1);
        else
            bundle.putInt("needJoinSubChannel", 0);

        bundle.putString("join_channel_from", ads_refer);
        bundle.putLong("sid", channelId);
        bundle.putLong("ssid", subSid);
        intent.putExtras(bundle);
        // startActivity returns at once, so the join below is requested while the channel screen
        // is still being created.
        context.startActivity(intent);
        Logger2.info(context, "channelId = %s, subSid = %s", channelId, subSid);
        // A sub-channel join is sent only when a source is given and the two ids differ. Otherwise
        // a full channel join with both ids is sent, with a null source ignored.
        if (channelSrc != null && channelId != subSid){
            FEAppModel.INSTANCE.getModel(ChannelPresenter.class).joinSubChannel(subSid, channelSrc);
        }else{
            FEAppModel.INSTANCE.getModel(ChannelPresenter.class).joinChannel(channelId, subSid, true, "");
        }
        FEAppModel.INSTANCE.getStatisticsModel();
        // The referral string is used as the event name and is also what the channel screen
        // receives as join_channel_from.
        HiidoStatistics.reportEvent(ads_refer);
    }

    public static void openTeacherDetail(Activity activity, GuruInfo guruInfo, int from_type) {
        Intent intent = new Intent(activity, TeacherDetailActivity.class);
        // guruInfo is dereferenced directly, so a null argument throws NullPointerException.
        intent.putExtra("TeacherDetailActivity_uid", guruInfo.uid);
        intent.putExtra("TeacherDetailActivity_type", from_type);
        activity.startActivity(intent);
    }

    public static void openVideoMain(Activity activity, VideoItem videoItem, long uid) {
        Intent intent = new Intent(activity, VideoMainActivity.class);
        // videoItem is dereferenced directly in the same way, so it must not be null.
        intent.putExtra("VideoMainActivity_video_id", videoItem.id);
        intent.putExtra("VideoMainActivity_teacher_uid", uid);
        activity.startActivity(intent);
    }

    public static void openChannelTreeList(Activity activity, long tid, long sid) {
        Intent intent = new Intent(activity, ChannelTreeListActivity.class);
        Bundle bundle = new Bundle();
        // Both ids are stored as strings, so the receiver has to read them with getString; getLong
        // would not find them.
        bundle.putString("tid", "" + tid);
        bundle.putString("sid", "" + sid);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openMaster(Activity activity, String nick, long imId) {
        Intent intent = new Intent(activity, MasterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("masterNick", nick);
        // The IM id is also stored as a string, like the ids in openChannelTreeList.
        bundle.putString("masterImId", "" + imId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openRecentChannels(Activity context) {
        // These simple openers silently do nothing on a null activity; the helpers from openMain
        // down have no such check and fail on null.
        if (context != null)
            context.startActivity(new Intent(context, RecentChannelActivity.class));
    }

    public static void openSubscribedChannels(Activity context) {
        if (context != null)
            context.startActivity(new Intent(context, SubcribeChannelActivity.class));
    }

    public static void openTeacherSubList(Activity context) {
        if (context != null)
            context.startActivity(new Intent(context, TeacherSubListActivity.class));
    }

    public static void openHandanList(Activity context) {
        if (context != null)
            context.startActivity(new Intent(context, HandanListActivity.class));
    }


    public static void openSettings(Activity context) {
        if (context != null)
            context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void openSuggest(Activity context) {
        if (context != null)
            context.startActivity(new Intent(context, SuggestActivity.class));
    }

    public static void openAbout(Activity context) {
        if (context != null)
            context.startActivity(new Intent(context, AboutActivity.class));
    }

    public static void openMain(Activity context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("start_tab", tabIndex);
        context.startActivity(intent);
    }

    public static void openRegister(Activity context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    public static void openForgotPassword(Activity context) {
        FEAppModel.INSTANCE.getStatisticsModel();
        HiidoStatistics.reportEvent("forgot_pwd_click");
        // Reports the click first, then shows the fixed password-recovery page inside the app's
        // own web view.
        String url = "https://passport.example/account/forgetPassword2.do";
        openWebView(context, url);
    }

    public static void openProfile(Activity context) {
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    public static void openMoney(Activity context) {
        context.startActivity(new Intent(context, MoneyActivity.class));
    }

    public static void openEditText(Activity context, int requestCode, String title, String content, int minLength, int maxLength) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra("maxLength", maxLength);
        intent.putExtra("title", title);
        intent.putExtra("minLength", minLength);
        intent.putExtra("content", content);
        // The text limits and initial content go to the editor, and the caller's onActivityResult
        // receives the outcome under requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    public static void openUri(Activity context, String uri) {
        // An implicit intent: Android chooses the handling app from the URI's scheme and data, and
        // the string is parsed without any check.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    public static void openAlipayView(Activity context, String orderInfo){
        Intent pay_view_intent = new Intent(context,PayAlipayViewActivity.class);
        pay_view_intent.putExtra("ORDERINFO", orderInfo);
        context.startActivity(pay_view_intent);
    }

    public static void doNothing(Context fromActivity) {
    }

	public static void openWebView(Context fromActivity, String url) {
		Intent intent = new Intent(fromActivity, WebViewActivity.class);
		intent.putExtra("url", url);
		fromActivity.startActivity(intent);
	}

    public static void openMainFinished(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and finishes the
        // activities above it. It then delivers this intent, with action ACTION_FINISHED, to that
        // instance's onNewIntent instead of creating a new one.
        intent.setAction("ACTION_FINISHED");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    
    public static void openMainWithLogin(Context context) {
		Intent intentMain = new Intent(context, MainActivity.class);
		// Same clear-to-main behaviour as openMainFinished, forwarding tab 0.
		intentMain.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
		        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentMain.putExtra("start_tab",0);
		Intent intenLogin = new Intent(context,LoginActivity.class);
		// The login intent is not started here; it rides inside the main intent as a Parcelable
		// extra under notifyIntent, for MainActivity to read.
		intentMain.putExtra("notifyIntent",intenLogin);
		context.startActivity(intentMain);
    }
    
    public static void openGuide(Activity context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }
}
