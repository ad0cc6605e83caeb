/*
 * Wraps a MediaPlayer that streams one URL and keeps a SeekBar, two time labels and a play/pause
 * ImageButton in step with playback. The constructor starts an async prepare and a one-second
 * timer; the timer posts to a Handler, which redraws progress on the handler's thread. Clicks go
 * through a network check in onClick, then audioPlay, then controll, which pauses, resumes or
 * re-prepares through playNet. playNet installs MyPreparedListener to start or hold at a saved
 * position. playPosition is shared by the hide, resume and seek paths, and prepared tells controll
 * whether a new prepare is needed.
 */
package com.bz365.project.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.cib.gsyvideoplayer.utils.CommonUtil;
import com.cib.gsyvideoplayer.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Player implements MediaPlayer.OnBufferingUpdateListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public MediaPlayer mediaPlayer; // 媒体播放器
    /**
     * Position in ms saved by a hide call or a seek drag; 0 means there is nothing to restore, so
     * resaumePlay and isVisiable do nothing.
     */
    private int playPosition; // 记录暂停时的播放位置
    private Timer mTimer = new Timer();
    /**
     * Last buffering percent from the constructor's listener; -1 until the first update arrives.
     */
    private int lastPercent = -1;
    private String videoUrl;
    /**
     * Set by pause and controll; isPlaying reads this flag, not the MediaPlayer state.
     */
    private boolean pause;
    /**
     * True only between onPrepared and the next stop, reset or playNet; controll re-prepares
     * instead of calling start while it is false.
     */
    private boolean prepared;
    private Context context;

    private SeekBar skbProgress;

    private TextView time;
    private TextView startTimeHint;
    private ImageButton controllBtn;
    /**
     * Set once the user accepts the mobile-data dialog, so later taps on this instance skip the
     * dialog.
     */
    private boolean is4gPlay;

    private int PLAY_BTN = R.mipmap.player_play;
    private int PAUSE_BTN = R.mipmap.player_pause;
    /**
     * 0 means no replay icon. A non-zero value also makes startTimeHint show remaining time
     * instead of elapsed time.
     */
    private int REPLAY_BTN = 0;

    private PlayingListener mListener;

    /**
     * Passed to requestAudioFocus and abandonAudioFocus; focus changes reported to it are not
     * acted on.
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {

        }

    };

    public interface PlayingListener {

        /**
         * 开始加载
         */
        void startPlay();

        /**
         * 加载完成开始播放
         */
        void isStart();

        /**
         * 初始状态停止播放
         */
        void isPause();

        /**
         * 播放完成等待操作
         */
        void isEnd();

        /**
         * 加载百分比
         * @param percent
         */
        void isLoading(int percent);
    }

    /**
     * Runs on the Timer's own thread every 1000 ms. It posts a message instead of touching views,
     * and it skips the update while the SeekBar is pressed so a drag is not overwritten.
     */
    TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (mediaPlayer == null)
                return;
            if (mediaPlayer.isPlaying() && skbProgress.isPressed() == false) {
                handleProgress.sendEmptyMessage(0);
            }
        }
    };

    /**
     * Created with no Looper argument, so messages are handled on the thread that built the
     * Player. Example: max 100, position 30000, duration 120000 gives progress 25, time 1:30
     * remaining, and startTimeHint 0:30 (1:30 if REPLAY_BTN is set).
     */
    Handler handleProgress = new Handler() {

        public void handleMessage(Message msg) {

            if (mediaPlayer == null)
                return;
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();


            // Duration is not positive before preparation, so the division is skipped then.
            if (duration > 0) {
                // 计算进度（获取进度条最大刻度*当前音乐播放位置 / 当前音乐时长）
                long pos = skbProgress.getMax() * position / duration;
                skbProgress.setProgress((int) pos);
                time.setText(convertTime(duration - position));
                if (Player.this.REPLAY_BTN != 0) {
                    startTimeHint.setText(convertTime(duration - position));
                }else{
                    startTimeHint.setText(convertTime(position));
                }
            }
        }
    };

    /**
     * The caller's views are held for the whole life of the player. Any exception while setting up
     * the MediaPlayer is printed and swallowed. The timer is started either way, and its task
     * returns early once mediaPlayer is null.
     */
    public Player(Context context, String videoUrl, SeekBar skbProgress, TextView startTimeHint, TextView time, ImageButton controllBtn) {
        super();
        this.skbProgress = skbProgress;
        this.videoUrl = videoUrl;
        this.controllBtn = controllBtn;
        this.time = time;
        this.startTimeHint = startTimeHint;
        this.context = context;
        skbProgress.setPadding(ScreenUtils.dp2px(context, 4), 0, ScreenUtils.dp2px(context, 4), 0);
        skbProgress.setOnSeekBarChangeListener(this);

        try {

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this.videoUrl);
            // 通过异步的方式装载媒体资源
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    if (percent == 100) {
                        LogUtils.e("percent=" + percent + "加载完成");
                    } else {
                        LogUtils.e("percent=" + percent + "加载中");
                    }
                    lastPercent = percent;
                }
            });
            // 设置播放流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            controllBtn.setOnClickListener(this);
            // Fills in total length and current position once the stream is ready. setDrawableBtn
            // replaces this listener, and playNet replaces it again.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // 当MediaPlayer调用prepare() 方法后 ,会执行Prepared()方法
                // 即流媒体已经缓冲完毕
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtils.e("dbg----  mp.isLooping()   " + mp.isLooping());
                    prepared = true;
                    time.setText(convertTime(mediaPlayer.getDuration()));
                    startTimeHint.setText(convertTime(mediaPlayer.getCurrentPosition()));

                }
            });
            // Shows the replay icon when one was configured, otherwise the play icon; prepared
            // stays true, so a tap calls start again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//播放结束后
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.e("dbg----setOnCompletionListener");
                    if (mListener != null)
                        mListener.isEnd();
                    if (REPLAY_BTN != 0) {
                        controllBtn.setImageDrawable(context.getResources().getDrawable(REPLAY_BTN));
                    } else {
                        controllBtn.setImageDrawable(context.getResources().getDrawable(PLAY_BTN));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Call after setOnPlayingListener if the current buffer state should reach it: the last
     * percent is reported at once unless it is 100, and it is -1 if no update has arrived. The new
     * onPrepared listener writes nothing to time, shows full duration in startTimeHint when a
     * replay icon is set, and reports isLoading(100).
     */
    public void setDrawableBtn(int PLAY_BTN, int PAUSE_BTN, int REPLAY_BTN) {
        this.PLAY_BTN = PLAY_BTN;
        this.PAUSE_BTN = PAUSE_BTN;
        this.REPLAY_BTN = REPLAY_BTN;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // 当MediaPlayer调用prepare() 方法后 ,会执行Prepared()方法
            // 即流媒体已经缓冲完毕
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (Player.this.REPLAY_BTN != 0) {

                    startTimeHint.setText(convertTime(mediaPlayer.getDuration()));
                } else {

                    startTimeHint.setText(convertTime(mediaPlayer.getCurrentPosition()));
                }
                if (Player.this.mListener != null)
                    Player.this.mListener.isLoading(100);
            }
        });
        if (Player.this.mListener != null && 100 != lastPercent)
            Player.this.mListener.isLoading(lastPercent);
    }


    /**
     * Joins every run of characters in U+4E00–U+9FA5 and drops the rest, e.g. "ab中文12字" gives
     * "中文字"; returns "" when there is no match.
     */
    public static String getChinese(String string) {
        String regEx = "([\u4e00-\u9fa5]+)";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        String zhongWenStr = "";
        while (m.find()) {
            zhongWenStr += m.group(0);
        }
        return zhongWenStr;
    }

    /**
     * Despite the name, true requests transient audio focus on the music stream and false abandons
     * it; returns whether the request was granted.
     */
    public boolean muteAudio(boolean on) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (on)
            return am.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        else
            return am.abandonAudioFocus(mOnAudioFocusChangeListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Formats a millisecond count as a time of day in GMT, so the count reads as elapsed time:
     * 65000 gives "1:05". m is minute-of-hour, so 3725000 gives "2:05".
     */
    private String convertTime(int milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("m:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(milliSeconds);
    }

    /**
     * 当前资源置为不可见状态
     */
    public void isInVisiable() {
        // stop leaves the player needing a new prepare, hence prepared is cleared; isVisiable or
        // controll later re-prepare and seek to playPosition.
        if (mediaPlayer.isPlaying()) {
            playPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
            prepared = false;
        }
    }

    /**
     * 当前资源置为不可见状态
     */
    public void isInVisiable2() {
        // Keeps the player prepared, so resaumePlay can seek and start directly.
        if (mediaPlayer.isPlaying()) {
            playPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    /**
     * 继续播放
     *
     * @param flag 是否自动播放
     */
    public void resaumePlay(boolean flag) {
        // Acts only when a position was saved and playback is stopped; clearing playPosition at
        // the end makes a second call do nothing.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && playPosition > 0) {
            int duration = mediaPlayer.getDuration();
            time.setText(convertTime(duration - playPosition));
            if (REPLAY_BTN != 0) {
                startTimeHint.setText(convertTime(duration - playPosition));
            } else {
                startTimeHint.setText(convertTime(playPosition));
            }
            mediaPlayer.seekTo(playPosition);
            if (flag) {
                controllBtn.setImageDrawable(context.getResources().getDrawable(PAUSE_BTN));

                mediaPlayer.start();
                if (mListener != null)
                    mListener.isStart();
            } else {
                controllBtn.setImageDrawable(context.getResources().getDrawable(PLAY_BTN));
                if (mListener != null)
                    mListener.isPause();
            }
            playPosition = 0;
        }
    }

    /**
     * Unlike mediaRelease, the timer keeps running; its task returns early on null.
     */
    public void closeMedia() {

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 当前资源置为可见状态
     */
    public void isVisiable() {
        // Re-prepares and auto-plays from the position saved by isInVisiable.
        if (playPosition > 0) {
            playNet(playPosition);
            playPosition = 0;
        }
    }

    public void toStart() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    /**
     * 播放
     */
    public void play() {
        playNet(0);
    }

    /**
     * While playing, only seeks to the start; otherwise re-prepares from 0 and auto-plays.
     */
    public void replay() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
        } else {
            playNet(0);
        }
    }

    /**
     * 暂停
     */
    public boolean pause() {
        mediaPlayer.pause();
        pause = true;
        controllBtn.setImageDrawable(context.getResources().getDrawable(PLAY_BTN));
        return pause;
    }

    /**
     * 切换播放与暂停
     */
    public boolean controll() {
        // Returns the new pause flag. Case 1: playing, so it pauses. Case 2: not prepared, so it
        // re-prepares from the saved position and auto-plays. Case 3: prepared but paused, so it
        // starts. Cases 2 and 3 also request audio focus.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pause = true;
        } else if (!prepared) {
            playNet(playPosition);
            playPosition = 0;
            pause = false;
            muteAudio(true);
        } else {
            mediaPlayer.start();
            pause = false;
            muteAudio(true);
        }
        return pause;
    }

    /**
     * True until a call sets pause, including before playback has begun.
     */
    public boolean isPlaying() {
        return !pause;
    }

    /**
     * 停止
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    /**
     * 释放播放资源
     */
    public void mediaRelease() {
        // Cancels the timer first, so no further ticks can reach the released player.
        mTimer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 当前播放状态回调，这里负责进度展示
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        skbProgress.setSecondaryProgress(percent);
        int currentProgress = skbProgress.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration(); // 进度条当前刻度
        LogUtils.e(currentProgress + "% play     " + percent + "% buffer");
    }

    private void playNet(int position) {
        playNet(position, true);
    }

    /**
     * prepared stays false until MyPreparedListener runs. The view state and listener callbacks
     * are set there, not here.
     */
    public void playNet(int position, boolean autoPlay) {
        try {
            mediaPlayer.reset();
            prepared = false;
            mediaPlayer.setDataSource(videoUrl);
            // 通过异步的方式装载媒体资源
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MyPreparedListener(position, autoPlay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the new URL, so later playNet, replay and controll calls use it too.
     */
    public void playNewNet(int position, boolean autoPlay, String url) {
        try {
            this.videoUrl = url;
            mediaPlayer.reset();
            prepared = false;
            mediaPlayer.setDataSource(this.videoUrl);
            // 通过异步的方式装载媒体资源
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MyPreparedListener(position, autoPlay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // No Wi-Fi and no network at all: a toast is shown and nothing plays. Mobile data: a
        // confirmation dialog is shown until the user accepts once.
        if (!CommonUtil.isWifiConnected(context)) {
            if (!NetworkUtils.isAvailable(context)) {
                Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
                return;
            }
            if (!is4gPlay) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
                //设置对话框的按钮
                builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        audioPlay();
                        is4gPlay = true;
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only marks the player paused and shows the play icon; media state is
                        // left as is.
                        is4gPlay = false;
                        pause = true;
                        controllBtn.setImageDrawable(context.getResources().getDrawable(PLAY_BTN));
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                audioPlay();
            }
        } else {
            audioPlay();
        }

    }

    public void setOnPlayingListener(PlayingListener l) {
        this.mListener = l;
    }

    /**
     * startPlay fires only at position 0, which marks a fresh start. The icon and callback then
     * follow the pause flag that controll returns.
     */
    private void audioPlay() {
        if (mediaPlayer != null && mediaPlayer.getCurrentPosition() == 0 && mListener != null) {
            mListener.startPlay();
        }
        if (controll()) {
            if (mListener != null)
                mListener.isPause();
            controllBtn.setImageDrawable(context.getResources().getDrawable(PLAY_BTN));
        } else {
            if (mListener != null)
                mListener.isStart();
            controllBtn.setImageDrawable(context.getResources().getDrawable(PAUSE_BTN));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also fires for setProgress calls from the timer (fromUser false). Those are
        // ignored, so playPosition follows drags only. For example, progress 50 of max 100 on a
        // 120000 ms track gives 60000.
        if (!fromUser || mediaPlayer == null)
            return;
        playPosition = progress * mediaPlayer.getDuration() / skbProgress.getMax();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaPlayer == null)
            return;
        // Seeks to the position computed during the drag. playPosition is not cleared here, so a
        // later resume or isVisiable also uses it.
        mediaPlayer.seekTo(playPosition);
    }

    /**
     * Holds its own copy of the start position, so clearing the outer playPosition after playNet
     * does not affect it. Labels are set from that copy, and the seek runs after start when
     * autoPlay is set.
     */
    private final class MyPreparedListener implements MediaPlayer.OnPreparedListener {
        private int playPosition;
        private boolean autoPlay;

        public MyPreparedListener(int playPosition, boolean autoPlay) {
            this.playPosition = playPosition;
            this.autoPlay = autoPlay;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            prepared = true;
            if (autoPlay) {
                controllBtn.setImageDrawable(context.getResources().getDrawable(PAUSE_BTN));

                mediaPlayer.start(); // 开始播放
                if (mListener != null)
                    mListener.isStart();
            } else {
                controllBtn.setImageDrawable(context.getResources().getDrawable(PLAY_BTN));
                if (mListener != null)
                    mListener.isPause();
            }
            int duration = mediaPlayer.getDuration();
            time.setText(convertTime(duration - playPosition));
            if (REPLAY_BTN != 0) {
                startTimeHint.setText(convertTime(duration - playPosition));
            } else {
                startTimeHint.setText(convertTime(playPosition));
            }
            mediaPlayer.seekTo(playPosition);
        }
    }
}
