/*
 * Plays one entry at a time from a list of audio entries through a single shared MediaPlayer, and
 * tells the rest of the app about it by broadcast: "com.bz365.project.music_change" after each
 * state change and "com.bz365.project.music_time" once a second with the remaining time. play
 * stores the list, position and context that stop, pause, replay and completion later read, so it
 * has to run before them. When a track ends, the completion listener calls completion, which picks
 * the next index from mode and calls play again, so playback chains on until mode 0 stops it.
 */
package com.bz365.project.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;

import com.bz365.project.api.AudioListParser;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class Player {
    /**
     * Created eagerly; the constructor is private, so getPlayer hands every caller this same
     * instance and its state.
     */
    private static Player player = new Player();
    private int playing = 0;//0:停止 1:暂停 2:播放
    private MediaPlayer media;
    private int position = 0;
    private List<AudioListParser.DataBean> list;
    private Intent intent = null;
    /**
     * Read by completion; a value outside 0 to 3 matches no case, so completion then neither stops
     * nor plays and returns null.
     */
    private int mode;
    private Context context;
    private CountDownTimer timer;

    /**
     * @param mode 0 单曲停止
     *             1 单曲循环
     *             2 顺序播放
     *             3 随机播放
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }

    private Player() {
    }

    public static Player getPlayer() {
        return player;
    }

    public List<AudioListParser.DataBean> getList() {
        return list;
    }

    public int getListPosition() {
        return position;
    }

    public AudioListParser.DataBean getMusic() {
        // An index at or past the end yields a new empty DataBean instead of an
        // IndexOutOfBoundsException.
        return position >= list.size() ? new AudioListParser.DataBean() : list.get(position);
    }

    public int getPlaying() {
        return playing;
    }

    public int getDuration() {
        if (media != null) {
            return media.getDuration();
        } else {
            return 0;
        }

    }

    public int getCurrentPosition() {
        if (media != null) {
            return media.getCurrentPosition();
        } else {
            return 0;
        }
    }


    public void seekTo(int msec) {
        if (media != null) {
            media.seekTo(msec);
        }
    }


    /**
     * Clearing media makes getDuration and getCurrentPosition return 0 and the timer ticks return
     * early; unlike stop, no broadcast is sent.
     */
    public void destroy() {
        if (media != null) {
            media.release();
            media = null;
            playing = 0;
        }
    }

    public void stop() {
        if (playing != 0) {
            // The broadcast only goes out when the state really changed, so repeated stop calls
            // send it once.
            media.reset();
            playing = 0;
            context.sendBroadcast(new Intent("com.bz365.project.music_change"));
        }
    }

    public void pause() {
        if (playing == 2) {
            media.pause();
            playing = 1;
            context.sendBroadcast(new Intent("com.bz365.project.music_change"));
        }
    }

    public AudioListParser.DataBean replay() {
        if (playing == 1) {
            // Seeking to the current position and starting resumes where pause left off. The
            // restarted timer counts a fresh full length, which does not matter because each tick
            // reads the remaining time from media.
            media.seekTo(media.getCurrentPosition());
            media.start();
            timer.cancel();
            timer.start();
            playing = 2;
            context.sendBroadcast(new Intent("com.bz365.project.music_change"));
        }
        return list.get(position);
    }

    public AudioListParser.DataBean play(Context context, final List<AudioListParser.DataBean> list, int position, final StateTimeListener listener) {
        // Any previous player, whether playing, paused or stopped, is released before a new one
        // is created.
        if (media != null) {
            media.release();
        }

        // MediaPlayer.create returns null when the source cannot be prepared; the start call then
        // throws the NullPointerException handled below.
        media = MediaPlayer.create(context, Uri.parse(list.get(position).url));
        try {
            media.start();
            this.list = list;
            this.position = position;
            this.context = context;
            // The listener reads list and position through Player.this when the track ends, so it
            // uses the values stored at that moment.
            media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    completion(Player.this.context, Player.this.list, Player.this.position, listener);
                }
            });
            media.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                    if (null != listener) {
                        listener.onLoading(i);
                    }
                }
            });
            playing = 2;
            if (null != listener) {
                listener.onTime(convertTime(media.getDuration()));
            }

            context.sendBroadcast(new Intent("com.bz365.project.music_change"));
        } catch (NullPointerException e) {
            // On failure the list, position and context are still stored for later calls, the
            // state becomes stopped and no new timer is started.
            this.list = list;
            this.position = position;
            this.context = context;
            playing = 0;
            context.sendBroadcast(new Intent("com.bz365.project.music_change"));
            return list.get(position);
        }

        // Cancelling the previous timer keeps a single timer sending time broadcasts.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        // Counts down the full duration in 1000 ms steps; e.g. duration 185000 ms at position
        // 65000 ms leaves 120000 ms, sent in the "data" extra as "2:00".
        timer = new CountDownTimer(media.getDuration(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (null == media) {
                    return;
                }
                String cureetPosition = convertTime(media.getDuration() - media.getCurrentPosition());
                intent = new Intent();
                intent.setAction("com.bz365.project.music_time");
                intent.putExtra("data", cureetPosition);
                context.sendBroadcast(intent);
            }

            @Override
            public void onFinish() {
                if (null == media) {
                    return;
                }
                String cureetPosition = convertTime(media.getDuration() - media.getCurrentPosition());

                intent = new Intent();
                intent.setAction("com.bz365.project.music_time");
                intent.putExtra("data", cureetPosition);
                context.sendBroadcast(intent);
                timer.cancel();
            }
        };
        timer.start();
        return list.get(position);

    }


    /**
     * Formats milliseconds as minutes and seconds, e.g. 185000 gives "3:05"; minutes count within
     * one hour, so 3700000 gives "1:40".
     */
    private String convertTime(int duration) {
        // GMT keeps the local zone offset out of the result; a zone such as +05:30 would otherwise
        // shift the minutes by 30.
        SimpleDateFormat format = new SimpleDateFormat("m:ss");
        //时区问题
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(duration);
    }

    private final class MyPreparedListener implements MediaPlayer.OnPreparedListener {
        private int playPosition;
        private StateTimeListener listener;

        public MyPreparedListener(int playPosition, StateTimeListener listener) {
            this.playPosition = playPosition;
            this.listener = listener;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (null != this.listener) {
                this.listener.onTime(convertTime(playPosition));
            }
        }
    }

    /**
     * Mode 0 stops and returns null, 1 replays the same index, 2 moves on and wraps, e.g. position
     * 4 in a list of 5 gives (4 + 1) % 5 = 0, and 3 picks a random index from 0 to size - 1, which
     * can be the same track again.
     */
    public AudioListParser.DataBean completion(Context context, List<AudioListParser.DataBean> list, int position, StateTimeListener listener) {
        AudioListParser.DataBean dataBean = null;
        switch (mode) {
            case 0:
                this.stop();
                break;
            case 1:
                dataBean = play(context, list, position, listener);
                break;
            case 2:
                dataBean = play(context, list, (position + 1) % list.size(), listener);
                break;
            case 3:
                int posi = (int) (Math.random() * list.size());
                dataBean = play(context, list, posi, listener);
                break;
        }
        return dataBean;
    }

    /**
     * onTime receives the formatted total length after play starts; onLoading receives
     * MediaPlayer's buffering percentage.
     */
    public interface StateTimeListener {
        public void onTime(String timeStr);

        public void onLoading(int percent);
    }
}
