// Stand-in for com.dueeeke.videoplayer.controller.IControlComponent (DKVideoPlayer, not served).
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/** A part of a player's controls, told of every change of the player it is attached to. */
public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    /** The controls were shown or hidden; anim is the animation to use, or null. */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /** The playback state changed: one of the VideoView.STATE_ constants. */
    void onPlayStateChanged(int playState);

    /** The player's screen mode changed (normal or full screen). */
    void onPlayerStateChanged(int playerState);

    /** Playback is at position of duration, both in milliseconds. */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
