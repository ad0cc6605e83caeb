// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKVideoPlayer, not served).
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls over a {@link VideoView}: hands the player's state to its components, reports the
 * progress to them every second while asked to, and hides them a while after the last touch.
 */
public abstract class BaseVideoController extends FrameLayout {
    private static final int PROGRESS_INTERVAL = 1000;
    private static final int FADE_OUT_DELAY = 4000;
    private final List<IControlComponent> components = new ArrayList<>();
    private VideoView<?> player;
    private ControlWrapper controlWrapper;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            int duration = (int) player.getDuration();
            int position = player.getCurrentPosition();
            for (IControlComponent component : components) {
                component.setProgress(duration, position);
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            for (IControlComponent component : components) {
                component.onVisibilityChanged(false, null);
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
    }

    /** The layout of the controller's own views, or 0 for none. */
    protected abstract int getLayoutId();

    /** Whether to hold playback back with a network warning; {@link VideoView#start()} then aborts. */
    public boolean showNetWarning() {
        return false;
    }

    /** Called by the VideoView this controller is set on. */
    public void setMediaPlayer(VideoView<?> player) {
        this.player = player;
        controlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : components) {
            component.attach(controlWrapper);
        }
    }

    /**
     * Adds a component, once. A private one stays where it is in the view tree; any other is put
     * into this controller, below the controller's own views.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (components.contains(component)) {
            return;
        }
        components.add(component);
        if (controlWrapper != null) {
            component.attach(controlWrapper);
        }
        if (!isPrivate) {
            addView(component.getView(), 0);
        }
    }

    /** Hands a new playback state to the components; progress reports stop when playback ends. */
    public void setPlayState(int playState) {
        for (IControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR
                || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            stopProgress();
        }
    }

    void startProgress() {
        removeCallbacks(progressTask);
        post(progressTask);
    }

    void stopProgress() {
        removeCallbacks(progressTask);
    }

    void startFadeOut() {
        removeCallbacks(fadeOut);
        postDelayed(fadeOut, FADE_OUT_DELAY);
    }

    void stopFadeOut() {
        removeCallbacks(fadeOut);
    }
}
