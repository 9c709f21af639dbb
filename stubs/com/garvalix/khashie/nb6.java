// Stand-in for the B4X class module nb6 (NB6 notification builder): channel, small icon, big-text style, tap intent with Notification_Tag.
package com.garvalix.khashie;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 {
    private static int requestCode;
    private Context context;
    private String channelId;
    private String channelName;
    private int importance;
    private boolean autoCancel;
    private Icon smallIcon;
    private Notification.Style style;

    public nb6() { }

    /** importance: "HIGH", "DEFAULT", "LOW" (else MIN). */
    public nb6 _initialize(BA ba, String channelId, String channelName, String importance) {
        this.context = BA.applicationContext;
        this.channelId = channelId;
        this.channelName = channelName;
        switch (importance) {
            case "HIGH": this.importance = NotificationManager.IMPORTANCE_HIGH; break;
            case "DEFAULT": this.importance = NotificationManager.IMPORTANCE_DEFAULT; break;
            case "LOW": this.importance = NotificationManager.IMPORTANCE_LOW; break;
            default: this.importance = NotificationManager.IMPORTANCE_MIN;
        }
        return this;
    }

    public nb6 _autocancel(boolean value) {
        autoCancel = value;
        return this;
    }

    public nb6 _smallicon(CanvasWrapper.BitmapWrapper bitmap) {
        smallIcon = Icon.createWithBitmap(bitmap.getObject());
        return this;
    }

    public nb6 _bigtextstyle(Object title, Object summary, Object text) {
        style = new Notification.BigTextStyle().setBigContentTitle(str(title)).setSummaryText(str(summary)).bigText(str(text));
        return this;
    }

    /** The notification; a tap starts the activity (a module Class) with the String extra Notification_Tag = tag. */
    public NotificationWrapper _build(Object title, Object content, String tag, Object activity) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // This stub always creates the channel and builds with Notification.Builder(context,
        // channelId), so it needs Android 8 or later, unlike NB6, which also builds notifications
        // on older versions.
        nm.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        Intent intent = new Intent(context, (Class<?>) activity).putExtra("Notification_Tag", tag);
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setContentTitle(str(title))
                .setContentText(str(content))
                .setAutoCancel(autoCancel)
                .setContentIntent(PendingIntent.getActivity(context, ++requestCode, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (smallIcon != null) b.setSmallIcon(smallIcon);
        else b.setSmallIcon(context.getApplicationInfo().icon);
        if (style != null) b.setStyle(style);
        NotificationWrapper n = new NotificationWrapper();
        n.setObject(b.build());
        return n;
    }

    private static String str(Object o) {
        return String.valueOf(o);
    }
}
