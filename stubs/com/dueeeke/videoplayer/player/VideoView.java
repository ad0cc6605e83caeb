// Stand-in for com.dueeeke.videoplayer.player.VideoView (DKVideoPlayer, not served): a small
// player on android.widget.VideoView, which drives android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Plays one URL at a time in a render view made by its {@link RenderViewFactory}, with its
 * controller laid over it, and tells the controller each change of its playback state.
 *
 * @param <P> the player engine of the original library; this stand-in always plays through
 *            MediaPlayer
 */
public class VideoView<P> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    private RenderViewFactory renderViewFactory = new RenderViewFactory() {
        @Override
        public android.widget.VideoView createRenderView(Context context) {
            return new android.widget.VideoView(context);
        }
    };
    private android.widget.VideoView renderView;
    private BaseVideoController controller;
    private String url;
    private boolean looping;
    private int state = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        this.renderViewFactory = renderViewFactory;
    }

    /** Lays the controller over the video and makes it the one told of state changes. */
    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Starts the URL set last when idle, or goes on after a pause or the end. */
    public void start() {
        if (state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETED) {
            renderView.start();
            setState(STATE_PLAYING);
            return;
        }
        if (renderView != null) {
            return;
        }
        if (controller != null && controller.showNetWarning()) {
            setState(STATE_START_ABORT);
            return;
        }
        renderView = renderViewFactory.createRenderView(getContext());
        renderView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(looping);
                setState(STATE_PREPARED);
                setState(STATE_PLAYING);
            }
        });
        renderView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    setState(STATE_BUFFERED);
                }
                return false;
            }
        });
        renderView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_PLAYBACK_COMPLETED);
            }
        });
        renderView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
        addView(renderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        renderView.setVideoPath(url);
        renderView.start();
        setState(STATE_PREPARING);
    }

    public void pause() {
        if (renderView != null && state != STATE_IDLE && state != STATE_ERROR && state != STATE_PAUSED) {
            renderView.pause();
            setState(STATE_PAUSED);
        }
    }

    /** Goes on after {@link #pause()}; does nothing in any other state. */
    public void resume() {
        if (state == STATE_PAUSED) {
            renderView.start();
            setState(STATE_PLAYING);
        }
    }

    /** Stops playback and drops the render view; the next {@link #start()} opens the URL anew. */
    public void release() {
        if (renderView != null) {
            renderView.stopPlayback();
            removeView(renderView);
            renderView = null;
            setState(STATE_IDLE);
        }
    }

    /** Returns whether the player used the back press; it has no full screen to leave, so never. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING || state == STATE_BUFFERING || state == STATE_BUFFERED;
    }

    public long getDuration() {
        return renderView == null || state == STATE_PREPARING || state == STATE_ERROR ? 0 : renderView.getDuration();
    }

    public int getCurrentPosition() {
        return renderView == null ? 0 : renderView.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return renderView == null ? 0 : renderView.getBufferPercentage();
    }

    public void seekTo(long position) {
        if (renderView != null) {
            renderView.seekTo((int) position);
        }
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
    }
}
