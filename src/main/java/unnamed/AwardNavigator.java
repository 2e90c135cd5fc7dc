package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.yy.a.sdk_module.model.invest.RewardType;
import com.yy.sdk.LoginModel;

/**
 * Opens the app's screens. Screens are named by class name, so this class builds without them; each method puts the
 * extras its screen reads.
 */
public class AwardNavigator {

    private static final String ACTIVITY = "com.yy.a.fe.activity.";

    private static Intent intent(Context context, String activity) {
        return new Intent().setClassName(context.getPackageName(), ACTIVITY + activity);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** starts cls with String extras given as key, value, key, value... */
    public static void startActivity(Activity activity, Class<?> cls, String... keyValues) {
        Intent intent = new Intent(activity, cls);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        activity.startActivity(intent);
    }

    public static void toActivity(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
    }

    /** starts cls when logged in, else the login screen */
    public static void startWithLogin(String loginFrom, Activity activity, Class<?> cls) {
        if (LoginModel.isUserLogin()) {
            startActivity(activity, cls);
        } else {
            toLogin(activity, loginFrom);
        }
    }

    public static void toLogin(Activity activity, String loginFrom) {
        Intent intent = intent(activity, "login.LoginActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("login_from", loginFrom);
        activity.startActivity(intent);
    }

    /** the main screen on one of its tabs */
    public static void startStockActivity(Activity activity, int tab) {
        Intent intent = intent(activity, "main.MainActivity");
        intent.putExtra("start_tab", tab);
        activity.startActivity(intent);
    }

    public static void openChannel(Context context, long sid, long subSid, String channelSrc, String joinFrom) {
        Intent intent = intent(context, "channel.ChannelActivity");
        intent.putExtra("sid", sid);
        intent.putExtra("ssid", subSid);
        intent.putExtra("needJoinSubChannel", sid != subSid ? 1 : 0);
        intent.putExtra("join_channel_from", joinFrom);
        start(context, intent);
    }

    /** plays a record on the video screen, kept first among its teacher's videos */
    public static void openRecord(Context context, RecordItem item, String playKey) {
        BaseModel.getModel(VideoModel.class).putVideo(VideoItem.of(item));
        Intent intent = intent(context, "teacher.VideoMainActivity");
        intent.putExtra("VideoMainActivity_video_id", item.id);
        intent.putExtra("VideoMainActivity_teacher_uid", item.teacherUid);
        start(context, intent);
    }

    /** a user's personal page */
    public static void toUserPage(Activity activity, long uid) {
        Intent intent = intent(activity, "teacher.PersonalPageActivity");
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    public static void toStockDetail(Activity activity, String stockName, String stockCode) {
        Intent intent = intent(activity, "stock.StockDetailActivity");
        intent.putExtra("stock_code", stockCode);
        intent.putExtra("stock_name", stockName);
        activity.startActivity(intent);
    }

    public static void openStock(Activity activity, String stockName, String stockCode) {
        toStockDetail(activity, stockName, stockCode);
    }

    /** the full-screen chart on tab 0 (time-sharing), 1 (day K) or 2 (week K) */
    public static void openStockChart(Activity activity, String stockCode, int tab) {
        Intent intent = intent(activity, "stock.StockDetailLandscapeActivity");
        intent.putExtra("stock_code", stockCode);
        intent.putExtra("tab_index", tab);
        activity.startActivity(intent);
    }

    /** a text page shipped in assets */
    public static void openLocalHtml(Context context, String title, String assetsPath) {
        Intent intent = intent(context, "login.LocalHTMLViewActivity");
        intent.putExtra("title", title);
        intent.putExtra("assets_path", assetsPath);
        start(context, intent);
    }

    public static void showTextPage(Context context, String title, String assetsPath) {
        openLocalHtml(context, title, assetsPath);
    }

    public static void toTextPage(Activity activity, String title, String assetsPath) {
        openLocalHtml(activity, title, assetsPath);
    }

    public static void openProtocol(Activity activity, String title, String assetsPath) {
        openLocalHtml(activity, title, assetsPath);
    }

    /** a web page in the app's browser screen */
    public static void openBannerPage(Activity activity, long id, String url, String name) {
        Intent intent = intent(activity, "login.WebViewActivity");
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void openHtml5Page(Activity activity, long id, String url, String name) {
        openBannerPage(activity, id, url, name);
    }

    /** the stock events page (it can share itself and open the user's rank report) */
    public static void openWebPage(Activity activity, long id, String url) {
        Intent intent = intent(activity, "main.StockEventsBannerActivity");
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /** the stock match's page (app-dasai) */
    public static void openStockGame(Activity activity) {
        activity.startActivity(intent(activity, "stock.StockIncomeMatchDetailActivity"));
    }

    public static void navigateToTeam(Activity activity, int teamId) {
        Intent intent = intent(activity, "teacher.TeamDetailActivity");
        intent.putExtra("team_id", teamId);
        activity.startActivity(intent);
    }

    /** opening a securities account (sczq) */
    public static void showOpenAccount(Activity activity) {
        Intent intent = intent(activity, "invest.VerifyRewardActivity");
        intent.putExtra("reward_type", RewardType.sczq001);
        activity.startActivity(intent);
    }

    /** the order page of a master plan, at the given price */
    public static void navigate(Activity activity, Parcelable planData, int price) {
        Intent intent = intent(activity, "master.MasterPlanOrderActivity");
        intent.putExtra("data", planData);
        intent.putExtra("planPrice", price);
        activity.startActivity(intent);
    }

    public static void toPlanOrderSuccess(Activity activity, Parcelable planData, int payPrice, int payWay) {
        Intent intent = intent(activity, "master.MasterPlanOrderSuccess");
        intent.putExtra("data", planData);
        intent.putExtra("payPrice", payPrice);
        intent.putExtra("payWay", payWay);
        activity.startActivity(intent);
    }

    /** my reserved master plans */
    public static void toReservationList(Activity activity) {
        activity.startActivity(intent(activity, "profile.MyMasterPlanActivity"));
    }

    /** third-party payment of an order; the result comes back to the activity under request code 3 */
    public static void startAliPay(Activity activity, String orderInfo) {
        Intent intent = intent(activity, "pay.PayAlipayViewActivity");
        intent.putExtra("ORDERINFO", orderInfo);
        activity.startActivityForResult(intent, 3);
    }

    public static void startWeiXinPay(Activity activity, String orderInfo) {
        Intent intent = new Intent().setClassName(activity.getPackageName(), "com.yy.a.fe.wxapi.WXPayEntryActivity");
        intent.putExtra("order_info", orderInfo);
        activity.startActivityForResult(intent, 3);
    }

    public static void startWebPay(Activity activity, String payUrl) {
        Intent intent = intent(activity, "login.WebViewActivity");
        intent.putExtra("url", payUrl);
        activity.startActivityForResult(intent, 3);
    }

    /** Y-coin top-up */
    public static void toChargeYb(Activity activity) {
        activity.startActivity(intent(activity, "pay.MoneyActivity"));
    }

    /** the virtual trade account (its buy page) */
    public static void toMyAccount(Activity activity) {
        Intent intent = intent(activity, "stock.virtual_trade.VirtualTradeActivity");
        intent.putExtra("tab_index", "0");
        activity.startActivity(intent);
    }

    /** real-account trading goes through the securities account (sczq): its verify / open screen */
    public static void openRealTrade(Activity activity) {
        showOpenAccount(activity);
    }

    /** money to transfer into the securities account before withdrawing: the withdraw rules */
    public static void showTransferIn(Activity activity, double amount) {
        Intent intent = intent(activity, "profile.AwardWithDrawDesActivity");
        intent.putExtra("extra_is_sign_up_for_shipan", false);
        activity.startActivity(intent);
    }

    /** a stock match player's results */
    public static void navigateToMember(Activity activity, long uid, int rankType) {
        Intent intent = intent(activity, "profile.MyStockMatchResultActivity");
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    public static void open(Context context, long uid, int rankType) {
        Intent intent = intent(context, "profile.MyStockMatchResultActivity");
        intent.putExtra("uid", uid);
        start(context, intent);
    }

    /** the registration screen */
    public static void toRegister(Activity activity) {
        activity.startActivity(intent(activity, "login.RegisterActivity"));
    }

    /** the signed-in user's profile */
    public static void toProfile(Activity activity) {
        activity.startActivity(intent(activity, "profile.ProfileActivity"));
    }

    /** the message settings */
    public static void toSettings(Activity activity) {
        activity.startActivity(intent(activity, "profile.SettingActivity"));
    }

    /** the feedback screen */
    public static void toSuggest(Activity activity) {
        activity.startActivity(intent(activity, "profile.SuggestActivity"));
    }

    /** the about screen (version, update check) */
    public static void toAbout(Activity activity) {
        activity.startActivity(intent(activity, "profile.AboutActivity"));
    }

    /** edits a text (e.g. the nick name), the result comes back under "content" */
    public static void toEditText(Activity activity, int requestCode, String title, String content, int minLength,
                                  int maxLength) {
        Intent intent = intent(activity, "profile.EditTextActivity");
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("minLength", minLength);
        intent.putExtra("maxLength", maxLength);
        activity.startActivityForResult(intent, requestCode);
    }
}
