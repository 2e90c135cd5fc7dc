package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.yy.a.app.CommonApp;
import com.yy.a.fe.R;

import org.json.JSONObject;

/**
 * A push the app gets while it runs ({"title","content"[,"url"]}): shown as a notification that opens the app (or the
 * pushed page), with sound and vibration as the message settings say; nothing when the user turned pushes off.
 */
public class PushNotificationHandler {
    private static final String CHANNEL_ID = "yyfe_push";
    private static int nextId = 1;

    public static void handle(String data) throws Exception {
        JSONObject json = new JSONObject(data);
        String title = json.optString("title");
        String content = json.optString("content");
        String url = json.optString("url", null);
        Context context = CommonApp.getContext();
        SharedPreferences settings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        if (!settings.getBoolean("push_receive", true) || (title.length() == 0 && content.length() == 0)) {
            return;
        }
        Intent open;
        if (url != null && url.length() > 0) {
            open = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                return;
            }
            open.putExtra("notification", data);
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = nextId++;
        PendingIntent pending = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            boolean sound = settings.getBoolean("push_sound", true);
            boolean vibrate = settings.getBoolean("push_vibrate", true);
            String channelId = CHANNEL_ID + "_" + (sound ? "s" : "") + (vibrate ? "v" : "");
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.msg_setting),
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (!sound) {
                channel.setSound(null, null);
            }
            channel.enableVibration(vibrate);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        int defaults = 0;
        if (settings.getBoolean("push_sound", true)) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (settings.getBoolean("push_vibrate", true)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setDefaults(defaults);
        manager.notify(id, builder.build());
    }
}
