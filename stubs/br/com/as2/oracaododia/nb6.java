// Stand-in for the B4X library class NB6 (notification builder): builds a notification on a channel.
package br.com.as2.oracaododia;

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
    private Notification.Builder builder;

    /** Creates (or updates) the channel; importance is "MIN", "LOW", "DEFAULT" or "HIGH". */
    public nb6 _initialize(BA _ba, String channelId, String channelName, String importance) {
        int imp = switch (importance) {
            case "MIN" -> NotificationManager.IMPORTANCE_MIN;
            case "LOW" -> NotificationManager.IMPORTANCE_LOW;
            case "HIGH" -> NotificationManager.IMPORTANCE_HIGH;
            default -> NotificationManager.IMPORTANCE_DEFAULT;
        };
        Context ctx = BA.applicationContext;
        ctx.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, channelName, imp));
        builder = new Notification.Builder(ctx, channelId);
        return this;
    }

    public nb6 _autocancel(boolean value) {
        builder.setAutoCancel(value);
        return this;
    }

    public nb6 _smallicon(CanvasWrapper.BitmapWrapper icon) {
        builder.setSmallIcon(Icon.createWithBitmap(icon.getObject()));
        return this;
    }

    public nb6 _largeicon(CanvasWrapper.BitmapWrapper icon) {
        builder.setLargeIcon(icon.getObject());
        return this;
    }

    public nb6 _subtext(Object text) {
        builder.setSubText(BA.ObjectToCharSequence(text));
        return this;
    }

    public nb6 _color(int colour) {
        builder.setColor(colour);
        return this;
    }

    /** The icon a launcher badge shows: "NONE", "SMALL" or "LARGE". */
    public nb6 _badgeicontype(String type) {
        builder.setBadgeIconType(switch (type) {
            case "SMALL" -> Notification.BADGE_ICON_SMALL;
            case "LARGE" -> Notification.BADGE_ICON_LARGE;
            default -> Notification.BADGE_ICON_NONE;
        });
        return this;
    }

    public nb6 _number(int number) {
        builder.setNumber(number);
        return this;
    }

    public nb6 _showwhen(long time) {
        builder.setShowWhen(true).setWhen(time);
        return this;
    }

    /** Priority on devices without channels: -2 (min) to 2 (max). */
    @SuppressWarnings("deprecation")
    public nb6 setPriority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    /** Expanded content: a big text with its title and summary. */
    public nb6 SetContent(Object title, Object summary, Object text) {
        builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(BA.ObjectToCharSequence(title))
                .setSummaryText(BA.ObjectToCharSequence(summary)).bigText(BA.ObjectToCharSequence(text)));
        return this;
    }

    /** Expanded content: a big picture with its own large icon, title and summary. */
    public nb6 SetStyledContent(CanvasWrapper.BitmapWrapper largeIcon, CanvasWrapper.BitmapWrapper picture, Object title, Object summary) {
        builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture.getObject()).bigLargeIcon(largeIcon.getObject())
                .setBigContentTitle(BA.ObjectToCharSequence(title)).setSummaryText(BA.ObjectToCharSequence(summary)));
        return this;
    }

    /** The notification; a tap opens activity (a module's Class) with the tag as extra "Notification_Tag". */
    public NotificationWrapper _build(Object title, Object content, String tag, Object activity) {
        Context ctx = BA.applicationContext;
        Intent intent = new Intent(ctx, (Class<?>) activity).putExtra("Notification_Tag", tag)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentTitle(BA.ObjectToCharSequence(title)).setContentText(BA.ObjectToCharSequence(content))
                .setContentIntent(PendingIntent.getActivity(ctx, tag.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationWrapper n = new NotificationWrapper();
        n.setObject(builder.build());
        return n;
    }
}
