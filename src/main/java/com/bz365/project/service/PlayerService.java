/*
 * Bound foreground service that wraps the Player from Player.getPlayer() to play a list of audio
 * items and to report remaining time and play state. Clients bind, get the service through the
 * LocalPlayer binder, then call play, pause, replay and the query methods on it directly. onCreate
 * puts the service in the foreground with a notification, which on Android O and later goes
 * through its own channel. onBind registers SystemReceiver so that phone calls pause playback and
 * a return to idle resumes it. onDestroy destroys the player and unregisters that receiver.
 */
package com.bz365.project.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.api.AudioListParser;
import com.bz365.project.util.Player;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class PlayerService extends Service {

    /**
     * Notification channel id; on Android O and later a channel must exist before a foreground
     * notification can use it.
     */
    private static final String CHANNEL_ID_STRING = "index_audio_list_player";
    private final Player mPlayer = Player.getPlayer();
    private SystemReceiver mReceiver;

    private final LocalPlayer localPlayer = new LocalPlayer();

    /**
     * Binder handed to clients so they can call the service's public methods directly.
     */
    public class LocalPlayer extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    public AudioListParser.DataBean getMusic() {
        return mPlayer.getMusic();
    }

    @Override
    public IBinder onBind(Intent intent) {
        IntentFilter filter = new IntentFilter();
        mReceiver = new SystemReceiver();
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(mReceiver, filter);
        return localPlayer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager)BZApplication.getInstance().getSystemService(NOTIFICATION_SERVICE);
        // 音频播放列表通知渠道
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, "音频播放列表", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            startForeground(1, new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build());
        }
        else {
            startForeground(1, new Notification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlayer.destroy();
        unregisterReceiver(mReceiver);
        stopForeground(true);
    }

    /**
     * Returns whatever Player.play returns for the item at position. A null or empty list shows a
     * toast and returns null without touching the player.
     */
    public AudioListParser.DataBean play(List<AudioListParser.DataBean> list, int position, Player.StateTimeListener stateTimeListener) {
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast(BZApplication.getInstance(), "无播放内容");
            return null;
        }
        return mPlayer.play(this, list, position, stateTimeListener);
    }

    public void pause() {
        mPlayer.pause();
    }

    public void replay() {
        mPlayer.replay();
    }

    /**
     * Formats a millisecond count as minutes:seconds in GMT so that no zone offset is added. For
     * example, 125000 gives 02:05; whole hours are not shown, so 3725000 also gives 02:05.
     */
    private String convertTime(int mTime) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(mTime);
    }

    /**
     * Remaining time as mm:ss: a duration of 180000 with position 60000 gives 02:00. A duration of
     * zero or less yields an empty string.
     */
    public String getLength() {
        int currentPosition = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        String remindText;
        if (duration > 0)
            remindText = convertTime(duration - currentPosition);
        else remindText = "";
        return remindText;
    }

    /**
     * True once the position reaches the duration, including when both are zero.
     */
    public boolean isPlayEnd() {
        int currentPosition = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        return currentPosition >= duration;
    }

    public boolean isPlaying() {
        // 2 表示正在播放
        return mPlayer.getPlaying() == 2;
    }

    public int getPlayPosition() {
        return mPlayer.getListPosition();
    }

    public class SystemReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any outgoing call pauses playback. Other broadcasts are judged by the current call
            // state: ringing or off-hook pauses, and any change to idle calls replay.
            if(Intent.ACTION_NEW_OUTGOING_CALL.equals(action)){
                pause();
            } else
            {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
                switch (telephonyManager.getCallState()) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        pause();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        replay();
                        break;
                }
            }
        }
    }
}
