// Stand-in for com.cib.gsyvideoplayer.GSYVideoManager (a GSYVideoPlayer fork, not served): the
// one android.media.MediaPlayer that all player views share.
package com.cib.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.cib.gsyvideoplayer.listener.VideoAllCallBack;
import com.cib.gsyvideoplayer.video.NormalGSYVideoPlayer;

/**
 * Plays one video at a time for the player view that started it (its owner). The view shown last
 * for that video (the owner, or its full-screen or small-window copy) gets the picture and the
 * events.
 */
public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;
    public static final int STATE_ERROR = 5;
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer mediaPlayer;
    private NormalGSYVideoPlayer owner;
    private NormalGSYVideoPlayer listener;
    private int state = STATE_IDLE;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Leaves the full-screen player shown in context's activity; returns whether there was one. */
    public static boolean backFromWindowFull(Context context) {
        View full = ((Activity) context).findViewById(android.R.id.content)
                .findViewWithTag(NormalGSYVideoPlayer.FULLSCREEN_TAG);
        if (full == null) {
            return false;
        }
        ((NormalGSYVideoPlayer) full).quitWindow();
        return true;
    }

    /** Starts loading the video of player, dropping the one played before. */
    public void prepare(String url, NormalGSYVideoPlayer player, NormalGSYVideoPlayer playerOwner) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        owner = playerOwner;
        listener = player;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        setState(STATE_PREPARING);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setSurface(player.getSurface());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public NormalGSYVideoPlayer getOwner() {
        return owner;
    }

    public NormalGSYVideoPlayer getListener() {
        return listener;
    }

    /** Shows the video in player from now on. */
    public void setListener(NormalGSYVideoPlayer player) {
        listener = player;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(player.getSurface());
        }
        player.refresh();
    }

    public int getState() {
        return state;
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /** Goes on after a pause, or plays a finished video again. */
    public void resume() {
        if (state == STATE_PAUSED || state == STATE_COMPLETED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        setState(STATE_PLAYING);
        listener.call(VideoAllCallBack::onPrepared);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_COMPLETED);
        listener.call(VideoAllCallBack::onAutoComplete);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setState(STATE_ERROR);
        listener.call(VideoAllCallBack::onPlayError);
        return true;
    }

    private void setState(int state) {
        this.state = state;
        listener.refresh();
    }
}
