/*
 * Builds and posts the foreground media notification for a RadioService. showNotification renders
 * the launcher icon to a bitmap and creates service PendingIntents for play or pause and for stop,
 * plus an activity intent that opens ActivityMain. It makes sure the low-importance channel exists
 * on Android O and later, then calls startForeground with the result. The title field carries the
 * last station title across calls, and the media-session token ties the notification to
 * service.mediaSession.
 */
package app.radio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.pelralio.ActivityMain;
import com.pelralio.R;
import com.pelralio.player.RadioService;

import androidx.media.app.NotificationCompat.MediaStyle;

public final class PlaybackNotification {
    public final RadioService service;
    public final String subtitle;
    public final Resources resources;
    public final NotificationManagerCompat notificationManager;

    /**
     * Starts as the live_broadcast string and is replaced by each non-null radio's title, so a
     * call with a null radio reuses whichever title was shown last.
     */
    public String title;

    public PlaybackNotification(RadioService service) {
        this.service = service;
        this.resources = service.getResources();
        this.subtitle = "Transmissão ao Vivo";
        this.title = resources.getString(R.string.live_broadcast);
        this.notificationManager = NotificationManagerCompat.from(service);
    }

    public final void showNotification(String playbackStatus, RadioInfo radio) {
        // setLargeIcon takes a Bitmap, so the launcher drawable is drawn onto an ARGB_8888 canvas
        // of its intrinsic size.
        Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_launcher, null);
        Bitmap iconBitmap = Bitmap.createBitmap(
                iconDrawable.getIntrinsicWidth(),
                iconDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(iconBitmap);
        iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        iconDrawable.draw(canvas);

        Intent actionIntent = new Intent(service, RadioService.class);
        actionIntent.setAction("com.mcakir.radio.player.ACTION_PAUSE");
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23 (M), so older releases fall back to
        // FLAG_UPDATE_CURRENT; the same split repeats for every PendingIntent here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getService(service, 1, actionIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(service, 1, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        int icon;
        // When paused, the same Intent is switched to ACTION_PLAY and wrapped again under request
        // code 2, replacing the pause PendingIntent and icon; any other status keeps pause.
        if (playbackStatus.equals("PlaybackStatus_PAUSED")) {
            actionIntent.setAction("com.mcakir.radio.player.ACTION_PLAY");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getService(service, 2, actionIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getService(service, 2, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            icon = R.drawable.ic_play_white;
        } else {
            icon = R.drawable.ic_pause_white;
        }

        Intent stopIntent = new Intent(service, RadioService.class);
        stopIntent.setAction("com.mcakir.radio.player.ACTION_STOP");
        PendingIntent stopPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stopPendingIntent = PendingIntent.getService(service, 3, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            stopPendingIntent = PendingIntent.getService(service, 3, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent openIntent = new Intent(service, ActivityMain.class);
        openIntent.setAction("android.intent.action.MAIN");
        openIntent.addCategory("android.intent.category.LAUNCHER");
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentIntent = PendingIntent.getActivity(service, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(service, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Removes any earlier notification with id 444, the same id that startForeground posts
        // under below.
        notificationManager.cancel(444);

        NotificationChannel channel;
        // Channels exist only from API 26; re-creating the PRIMARY_CHANNEL_ID channel keeps the
        // existing one, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            channel = new NotificationChannel("PRIMARY_CHANNEL_ID", "PRIMARY", NotificationManager.IMPORTANCE_LOW);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
        }

        if (radio != null) {
            title = radio.title;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "PRIMARY_CHANNEL_ID");
        builder.setAutoCancel(false);
        builder.setContentTitle(title);
        builder.setContentText(subtitle);
        builder.setLargeIcon(iconBitmap);
        builder.setContentIntent(contentIntent);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(android.R.drawable.stat_sys_headset);

        // Action order matters: index 0 is play/pause and index 1 is stop, the indices that
        // setShowActionsInCompactView(0, 1) shows in compact form.
        builder.addAction(icon, "pause", pendingIntent);
        builder.addAction(R.drawable.ic_stop_white, "stop", stopPendingIntent);

        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setWhen(System.currentTimeMillis());

        MediaStyle mediaStyle = new MediaStyle();
        // Needs service.mediaSession to be set before this method runs.
        mediaStyle.setMediaSession(service.mediaSession.getSessionToken());
        mediaStyle.setShowActionsInCompactView(0, 1);

        // The cancel button is requested only below Lollipop, while the stop intent is set as the
        // cancel intent on all versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mediaStyle.setShowCancelButton(true);
        }

        mediaStyle.setCancelButtonIntent(stopPendingIntent);
        builder.setStyle(mediaStyle);

        Notification finalNotification = builder.build();
        // Posts the notification and moves the service to the foreground in one call.
        service.startForeground(444, finalNotification);
    }
}
