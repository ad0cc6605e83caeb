package com.bz365.bzaudio.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.bz365.bzaudio.R;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.utils.Actions;
import com.bz365.bzaudio.utils.CoverDownloadUtil;
import com.bz365.bzaudio.utils.CoverLoader;
import com.bz365.bzaudio.utils.Extras;

/**
 * The service course audio plays in. Screens bind to it (onBind) and send it commands with
 * startCommand. While AudioPlayer plays, the service is started and in the foreground with a
 * notification of the lesson (its cover, title and course), so playback goes on behind other
 * apps; on pause the notification stays but may be swiped away. Actions.ACTION_STOP stops the
 * player, removes the notification and ends the service. Tapping the notification opens the app.
 */
public class PlayService extends Service {

    private static final String CHANNEL_ID = "bzaudio_play";
    private static final int NOTIFICATION_ID = 365;

    private final OnPlayerEventListener notifier = new OnPlayerEventListener() {
        @Override
        public void onChange(LessonListBean music) {
            // The cover is saved to a file that CoverLoader reads for the next notifications.
            if (!TextUtils.isEmpty(music.coverImg)) {
                CoverDownloadUtil.downloadCovers(PlayService.this, music.coverImg);
            }
        }

        @Override
        public void onPlayerStart() {
            startService(new Intent(PlayService.this, PlayService.class));
            startForeground(NOTIFICATION_ID, buildNotification(AudioPlayer.get().getPlayMusic()));
        }

        @Override
        public void onPlayerPause() {
            stopForeground(false);
        }

        @Override
        public void onPublish(int progress, int max) {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onPlayerCompletionListener(LessonListBean music, OnPlayerEventListener reporter) {
        }
    };

    /**
     * Sends action (one of Actions) to the service, starting it if needed.
     */
    public static void startCommand(Context context, String action) {
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.bzaudio_channel_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        AudioPlayer.get().setServiceListener(notifier);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Actions.ACTION_STOP.equals(intent.getAction())) {
            AudioPlayer.get().stopPlayer();
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        AudioPlayer.get().setServiceListener(null);
        super.onDestroy();
    }

    private Notification buildNotification(LessonListBean music) {
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open == null) {
            open = new Intent();
        }
        open.putExtra(Extras.EXTRA_NOTIFICATION, true);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder.setSmallIcon(R.mipmap.bzaudio_ic_launch)
                .setLargeIcon(CoverLoader.get().loadThumb(music))
                .setContentTitle(music.lessonTitle)
                .setContentText(music.courseTitle)
                .setContentIntent(contentIntent)
                .build();
    }
}
