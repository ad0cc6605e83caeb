// Stand-in for com.dueeeke.videoplayer.controller.ControlWrapper (DKVideoPlayer, not served).
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

/** What a control component may do: drive the player and its controller. */
public class ControlWrapper {
    private final VideoView<?> player;
    private final BaseVideoController controller;

    ControlWrapper(VideoView<?> player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    /** Pauses a playing video, else starts or resumes it. */
    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void startProgress() {
        controller.startProgress();
    }

    public void stopProgress() {
        controller.stopProgress();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void stopFadeOut() {
        controller.stopFadeOut();
    }
}
