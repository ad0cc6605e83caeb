package com.bz365.bzaudio.service;

import com.bz365.bzaudio.bean.LessonListBean;

/**
 * Events of the shared AudioPlayer, delivered on the main thread to every listener added with
 * AudioPlayer.addOnPlayEventListener.
 */
public interface OnPlayerEventListener {

    /**
     * Another lesson was loaded (it starts preparing).
     */
    void onChange(LessonListBean music);

    /**
     * Playback started or resumed.
     */
    void onPlayerStart();

    /**
     * Playback paused or stopped.
     */
    void onPlayerPause();

    /**
     * Position and length of the playing lesson, both in milliseconds, about once a second.
     */
    void onPublish(int progress, int max);

    /**
     * How much of the stream is buffered, in percent.
     */
    void onBufferingUpdate(int percent);

    /**
     * music played to its end. reporter is the same listener for every listener told, the one
     * added first, so that exactly one of them reports the completion (e.g. to the server).
     */
    void onPlayerCompletionListener(LessonListBean music, OnPlayerEventListener reporter);
}
