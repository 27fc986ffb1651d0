package c.j.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in under androidx core's shortened NotificationCompat.Builder name: e/d title and text,
 * s.icon the small icon, g(bitmap) the large icon, g the content intent, a() build.
 */
public class l_2 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public PendingIntent g;

    public l_2(Context context, String channelId) {
        super(context, channelId);
    }

    public l_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public l_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public l_2 g(Bitmap largeIcon) {
        setLargeIcon(largeIcon);
        return this;
    }

    public Notification a() {
        return setSmallIcon(s.icon).setContentIntent(g).build();
    }
}
