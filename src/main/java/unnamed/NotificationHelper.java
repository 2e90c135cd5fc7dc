/*
 * Builds an Android Notification by seeding a Notification.Builder from an existing Notification
 * plus extra display arguments, then optionally applying one expanded style. The constructor must
 * run first, since every other method uses the builder it creates. Each set*Style method
 * constructs a style bound to the builder, which attaches it to that builder. A later style call
 * therefore replaces an earlier one, and every style call has to come before build(), which
 * produces the final Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * <b>常用通知组件：</b><br />
 * <>1. {@link Notification.Builder}<br />
 * <>2. Notification.MediaStyle<br />
 * <>3. Notification.BigTextStyle<br />
 * <>4. {@link Notification.BigPictureStyle}<br />
 * <>5. {@link Notification.InboxStyle}<br />
 */
class NotificationHelper {
    private Notification.Builder builder;

    public NotificationHelper(Context context, Notification notification, CharSequence initialStatusBarTitle,
                              CharSequence significantMsg, CharSequence subordinateMsg, RemoteViews tickerView, int subOrdNumber,
                              PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMaxVal,
                              int progressCurVal, boolean isIndeterminateProgress, boolean isShowWhen, int priorityValue,
                              CharSequence summaryText
    ) {
        // Boolean settings are decoded from the source Notification's flag bits: ongoing,
        // only-alert-once, auto-cancel, and whether the full-screen intent is high priority. For
        // example, flags containing FLAG_AUTO_CANCEL give setAutoCancel(true). The isShowWhen
        // argument drives setUsesChronometer.
        builder = new Notification.Builder(context)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, tickerView)
                .setSound(notification.sound, notification.audioStreamType)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(initialStatusBarTitle)
                .setContentText(significantMsg)
                .setSubText(summaryText)
                .setContentInfo(subordinateMsg)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon(largeIcon)
                .setNumber(subOrdNumber)
                .setUsesChronometer(isShowWhen)
                .setPriority(priorityValue)
                .setProgress(progressMaxVal, progressCurVal, isIndeterminateProgress);
    }

    public void addAction(int iconResid, CharSequence titleText, PendingIntent actionPendingIntent) {
        builder.addAction(iconResid, titleText, actionPendingIntent);
    }

    /**
     * subOrdText becomes the expanded title and bigText the expanded body. The style is not kept
     * in a local field; creating it is enough to attach it to the builder.
     */
    public void setBigTextStyle(CharSequence subOrdText, boolean shouldShowSummaryText, CharSequence summaryText,
                                CharSequence bigText) {
        // Expose the full notification text at all times.
        Notification.BigTextStyle style = new Notification.BigTextStyle(builder)
                .setBigContentTitle(subOrdText)
                .bigText(bigText);
        if (shouldShowSummaryText) {
            // by default, summary text is not shown
            style.setSummaryText(summaryText);
        }
    }

    /**
     * bigLargeIcon is applied only when shouldLargeText is true; otherwise the expanded view keeps
     * the builder's large icon.
     */
    public void setBigPictureStyle(CharSequence subOrdText, boolean shouldSummaryText, CharSequence summaryText,
                                   Bitmap bigPicture, Bitmap bigLargeIcon, boolean shouldLargeText) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder)
                .setBigContentTitle(subOrdText)
                .bigPicture(bigPicture);
        if (shouldLargeText) {
            style.bigLargeIcon(bigLargeIcon);
        }
        if (shouldSummaryText) {
            // by default, summary text is not shown
            style.setSummaryText(summaryText);
        }
    }

    /**
     * Adds one inbox line per element in list order. An empty list gives a title with no lines.
     */
    public void setInboxStyle(CharSequence subOrdText, boolean shouldShowSummaryText, CharSequence summaryText,
                              ArrayList<CharSequence> summaryTopics) {
        Notification.InboxStyle style = new Notification.InboxStyle(builder).setBigContentTitle(subOrdText);
        if (shouldShowSummaryText) {
            // by default, summary text is not shown
            style.setSummaryText(summaryText);
        }
        for (CharSequence summaryTopic : summaryTopics) {
            style.addLine(summaryTopic);
        }
    }

    /**
     * Style methods called after this do not change the Notification already returned.
     */
    public Notification build() {
        return builder.build();
    }

}
