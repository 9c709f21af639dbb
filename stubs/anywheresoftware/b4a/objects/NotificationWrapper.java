// Stand-in for the B4A runtime's NotificationWrapper (builds an android.app.Notification and posts it through NotificationManager).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    /** Channel used by notifications made through Initialize/SetInfoNew. */
    public static final String CHANNEL_ID = "default";
    private Notification notification;
    private int icon;
    private CharSequence title = "", body = "";
    private PendingIntent contentIntent;
    private boolean sound, vibrate;
    private static int requestCode;

    public NotificationWrapper() { }

    public void Initialize() {
        notification = null;
        icon = BA.applicationContext.getApplicationInfo().icon;
    }

    /** Icon by drawable resource name of the app package. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        icon = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void setVibrate(boolean value) {
        vibrate = value;
    }

    /** Title, body and the activity (a module Class) that a tap starts. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        Context c = BA.applicationContext;
        contentIntent = PendingIntent.getActivity(c, ++requestCode, new Intent(c, (Class<?>) activity),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Shows the notification under the given id (a built one, or one made from the fields above). */
    public void Notify(int id) {
        Context c = BA.applicationContext;
        NotificationManager nm = c.getSystemService(NotificationManager.class);
        if (notification == null) {
            if (nm.getNotificationChannel(CHANNEL_ID) == null)
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        c.getApplicationInfo().loadLabel(c.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            notification = new Notification.Builder(c, CHANNEL_ID)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(contentIntent)
                    .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0))
                    .build();
        }
        nm.notify(id, notification);
    }

    public Notification getObject() {
        return notification;
    }

    public void setObject(Object o) {
        notification = (Notification) o;
    }
}
