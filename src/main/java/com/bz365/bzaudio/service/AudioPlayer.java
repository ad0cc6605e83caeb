package com.bz365.bzaudio.service;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.utils.Preferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one course audio player: a play list of lessons and one MediaPlayer, shared by every
 * screen (the course pages, the mini player bar, PlayService). It moves between idle, preparing,
 * playing and paused, tells its listeners of every change, and remembers the lesson and position
 * last played in Preferences so a course can be resumed. When a lesson ends the next one in the
 * list starts; after the last one the player goes idle and isPlayListComplet() turns true.
 */
public class AudioPlayer {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final long PUBLISH_INTERVAL = 1000;

    private final List<LessonListBean> audioList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * PlayService's hook; told of every event but never chosen to report a completion.
     */
    private OnPlayerEventListener serviceListener;
    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    private int playPosition;
    private int seekOnPrepared;
    private boolean playListComplete;

    private final Runnable publish = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int progress = mediaPlayer.getCurrentPosition();
                Preferences.saveLastPlayingProgress(progress);
                for (OnPlayerEventListener listener : targets()) {
                    listener.onPublish(progress, mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PUBLISH_INTERVAL);
            }
        }
    };

    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final AudioPlayer instance = new AudioPlayer();
    }

    private AudioPlayer() {
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    void setServiceListener(OnPlayerEventListener listener) {
        serviceListener = listener;
    }

    /**
     * Appends lessons to the play list; nothing starts playing.
     */
    public void addAudioList(List<LessonListBean> list) {
        audioList.addAll(list);
    }

    /**
     * Stops playback and empties the play list.
     */
    public void clearAudioList() {
        stopPlayer();
        audioList.clear();
        playPosition = 0;
    }

    /**
     * The play list itself, not a copy.
     */
    public List<LessonListBean> getAudioList() {
        return audioList;
    }

    /**
     * The lesson at the play position, or null while the play list is empty.
     */
    public LessonListBean getPlayMusic() {
        if (playPosition < 0 || playPosition >= audioList.size()) {
            return null;
        }
        return audioList.get(playPosition);
    }

    /**
     * Loads the lesson at position (0 when out of range) and plays it from the start once it is
     * prepared. Does nothing while the play list is empty.
     */
    public void play(int position) {
        if (audioList.isEmpty()) {
            return;
        }
        playPosition = position < 0 || position >= audioList.size() ? 0 : position;
        LessonListBean music = audioList.get(playPosition);
        playListComplete = false;
        seekOnPrepared = 0;
        handler.removeCallbacks(publish);
        try {
            MediaPlayer player = mediaPlayer();
            player.reset();
            player.setDataSource(music.audioUrl);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            state = STATE_IDLE;
            for (OnPlayerEventListener listener : targets()) {
                listener.onChange(music);
                listener.onPlayerPause();
            }
            return;
        }
        state = STATE_PREPARING;
        Preferences.saveLastPlayingLessonId(music.lessonId);
        for (OnPlayerEventListener listener : targets()) {
            listener.onChange(music);
        }
    }

    /**
     * Like play, but starts at progress milliseconds into the lesson.
     */
    public void playSeekTo(int position, int progress) {
        play(position);
        seekOnPrepared = progress;
    }

    /**
     * The play button: pauses while playing, resumes while paused, cancels the loading while
     * preparing, and plays the lesson at the play position when idle.
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            play(playPosition);
        }
    }

    /**
     * Resumes a paused (or just prepared) lesson; otherwise does nothing.
     */
    public void startPlayer() {
        if (!isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        handler.post(publish);
        for (OnPlayerEventListener listener : targets()) {
            listener.onPlayerStart();
        }
    }

    private void pausePlayer() {
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publish);
        Preferences.saveLastPlayingProgress(mediaPlayer.getCurrentPosition());
        for (OnPlayerEventListener listener : targets()) {
            listener.onPlayerPause();
        }
    }

    /**
     * Stops playback and unloads the lesson; the play list and position stay.
     */
    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        if (isPlaying() || isPausing()) {
            Preferences.saveLastPlayingProgress(mediaPlayer.getCurrentPosition());
        }
        mediaPlayer.reset();
        state = STATE_IDLE;
        handler.removeCallbacks(publish);
        for (OnPlayerEventListener listener : targets()) {
            listener.onPlayerPause();
        }
    }

    /**
     * Moves a playing or paused lesson to progress milliseconds.
     */
    public void seekTo(int progress) {
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(progress);
            for (OnPlayerEventListener listener : targets()) {
                listener.onPublish(progress, mediaPlayer.getDuration());
            }
        }
    }

    /**
     * Position of the loaded lesson in milliseconds; 0 while nothing is loaded.
     */
    public long getAudioProgress() {
        return isPlaying() || isPausing() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    private boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /**
     * True after the last lesson of the play list has played to its end, until the next play.
     */
    public boolean isPlayListComplet() {
        return playListComplete;
    }

    private MediaPlayer mediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (!isPreparing()) {
                        return;
                    }
                    if (seekOnPrepared > 0) {
                        mp.seekTo(seekOnPrepared);
                    }
                    state = STATE_PAUSE;
                    startPlayer();
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    for (OnPlayerEventListener listener : targets()) {
                        listener.onBufferingUpdate(percent);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onLessonComplete();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlayer();
                    return true;
                }
            });
        }
        return mediaPlayer;
    }

    private void onLessonComplete() {
        LessonListBean music = getPlayMusic();
        handler.removeCallbacks(publish);
        // A finished lesson resumes from its start next time.
        Preferences.saveLastPlayingProgress(0);
        playListComplete = playPosition + 1 >= audioList.size();
        OnPlayerEventListener reporter = listeners.isEmpty() ? null : listeners.get(0);
        for (OnPlayerEventListener listener : targets()) {
            listener.onPlayerCompletionListener(music, reporter);
        }
        if (playListComplete) {
            mediaPlayer.reset();
            state = STATE_IDLE;
            for (OnPlayerEventListener listener : targets()) {
                listener.onPlayerPause();
            }
        } else {
            play(playPosition + 1);
        }
    }

    /**
     * The listeners to tell, copied so that a listener may remove itself while being told.
     */
    private List<OnPlayerEventListener> targets() {
        List<OnPlayerEventListener> targets = new ArrayList<>(listeners);
        if (serviceListener != null) {
            targets.add(serviceListener);
        }
        return targets;
    }
}
