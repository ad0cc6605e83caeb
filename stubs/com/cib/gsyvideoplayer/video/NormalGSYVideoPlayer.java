// Stand-in for com.cib.gsyvideoplayer.video.NormalGSYVideoPlayer (a GSYVideoPlayer fork, not
// served): a small player view on the MediaPlayer of GSYVideoManager.
package com.cib.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cib.gsyvideoplayer.GSYVideoManager;
import com.cib.gsyvideoplayer.listener.LockClickListener;
import com.cib.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

/**
 * A video with a thumbnail until it plays, a title and back button on top, a play/pause button in
 * the middle and a full-screen button at the bottom right. Full screen and the small window are
 * copies of this view laid over the activity's content; the video goes on in them.
 */
public class NormalGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final String FULLSCREEN_TAG = "gsy_fullscreen";
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final ImageView lockButton;
    private Surface surface;
    private String url;
    private String title;
    private VideoAllCallBack callBack;
    private LockClickListener lockClickListener;
    private boolean needLockFull;
    private boolean locked;
    private boolean ifCurrentIsFullscreen;
    /** For a full-screen or small-window copy: the player it stands for. */
    private NormalGSYVideoPlayer origin;
    private NormalGSYVideoPlayer smallWindow;

    public NormalGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(dp(48), dp(12), dp(12), 0);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        fullscreenButton = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        lockButton = button(android.R.drawable.ic_lock_lock, Gravity.CENTER_VERTICAL | Gravity.START);
        lockButton.setVisibility(GONE);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                lockButton.setImageResource(locked ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
                refresh();
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (origin != null) {
                    quitWindow();
                }
            }
        });
    }

    private ImageView button(int icon, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(icon);
        button.setPadding(dp(8), dp(8), dp(8), dp(8));
        addView(button, new LayoutParams(dp(44), dp(44), gravity));
        return button;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Shows view until the video plays. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the video; it is streamed, never cached, whatever cacheWithPlay and cachePath say. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    /** Taken only: this player has no touch gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** Taken only: the screen turns by OrientationUtils alone. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /** Taken only: the screen turns by OrientationUtils alone. */
    public void setLockLand(boolean lockLand) {
    }

    /** Taken only: full screen opens without animation. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** Whether full screen shows a lock button, which hides the other buttons while locked. */
    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public Surface getSurface() {
        return surface;
    }

    private NormalGSYVideoPlayer owner() {
        return origin != null ? origin : this;
    }

    private int state() {
        GSYVideoManager manager = GSYVideoManager.instance();
        return manager.getOwner() == owner() ? manager.getState() : GSYVideoManager.STATE_IDLE;
    }

    private void clickStart() {
        GSYVideoManager manager = GSYVideoManager.instance();
        switch (state()) {
            case GSYVideoManager.STATE_PLAYING:
                manager.pause();
                call(ifCurrentIsFullscreen ? VideoAllCallBack::onClickStopFullscreen : VideoAllCallBack::onClickStop);
                break;
            case GSYVideoManager.STATE_PAUSED:
            case GSYVideoManager.STATE_COMPLETED:
                manager.resume();
                call(ifCurrentIsFullscreen ? VideoAllCallBack::onClickResumeFullscreen : VideoAllCallBack::onClickResume);
                break;
            case GSYVideoManager.STATE_PREPARING:
                break;
            default:
                call(VideoAllCallBack::onClickStartIcon);
                call(VideoAllCallBack::onStartPrepared);
                manager.prepare(url, this, owner());
        }
    }

    public void onVideoPause() {
        if (state() == GSYVideoManager.STATE_PLAYING) {
            GSYVideoManager.instance().pause();
        }
    }

    public void onVideoResume() {
        if (state() == GSYVideoManager.STATE_PAUSED) {
            GSYVideoManager.instance().resume();
        }
    }

    /** Shows the buttons and the thumbnail as the playback state wants. */
    public void refresh() {
        int state = state();
        boolean playing = state == GSYVideoManager.STATE_PLAYING;
        thumbContainer.setVisibility(state == GSYVideoManager.STATE_IDLE || state == GSYVideoManager.STATE_PREPARING
                || state == GSYVideoManager.STATE_ERROR ? VISIBLE : GONE);
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        int controls = locked ? GONE : VISIBLE;
        startButton.setVisibility(controls);
        fullscreenButton.setVisibility(controls);
    }

    /** One of the calls of a VideoAllCallBack, e.g. VideoAllCallBack::onPrepared. */
    public interface Event {
        void send(VideoAllCallBack callBack, String url, Object... objects);
    }

    /** Hands event to the callback, with this player's URL, title and this player. */
    public void call(Event event) {
        if (callBack != null) {
            event.send(callBack, url, title, this);
        }
    }

    private NormalGSYVideoPlayer copy(Context context) {
        NormalGSYVideoPlayer copy = new NormalGSYVideoPlayer(context);
        copy.origin = this;
        copy.setUp(url, false, null, title);
        copy.callBack = callBack;
        copy.lockClickListener = lockClickListener;
        copy.needLockFull = needLockFull;
        return copy;
    }

    /**
     * Lays a full-screen copy over context's activity (once) and goes on playing there; the status
     * bar is hidden when hideStatusBar is set. GSYVideoManager.backFromWindowFull leaves it.
     */
    public NormalGSYVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        NormalGSYVideoPlayer full = content.findViewWithTag(FULLSCREEN_TAG);
        if (full != null) {
            return full;
        }
        full = copy(context);
        full.ifCurrentIsFullscreen = true;
        full.setTag(FULLSCREEN_TAG);
        full.lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        if (hideStatusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        takeOver(full);
        full.call(VideoAllCallBack::onEnterFullscreen);
        return full;
    }

    /** Lays a copy of the given size over the bottom right of the activity, margin pixels in. */
    public NormalGSYVideoPlayer showSmallVideo(Point size, boolean hideActionBar, boolean hideStatusBar, int margin) {
        if (smallWindow != null) {
            return smallWindow;
        }
        smallWindow = copy(getContext());
        LayoutParams params = new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).addView(smallWindow, params);
        takeOver(smallWindow);
        smallWindow.call(VideoAllCallBack::onEnterSmallWidget);
        return smallWindow;
    }

    /** Closes the small window; the video goes on here. */
    public void hideSmallVideo() {
        if (smallWindow != null) {
            smallWindow.quitWindow();
        }
    }

    /** Closes this full-screen or small-window copy and hands the video back to its player. */
    public void quitWindow() {
        ((ViewGroup) getParent()).removeView(this);
        if (ifCurrentIsFullscreen) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            origin.smallWindow = null;
        }
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().setListener(origin);
        }
        call(ifCurrentIsFullscreen ? VideoAllCallBack::onQuitFullscreen : VideoAllCallBack::onQuitSmallWidget);
    }

    private void takeOver(NormalGSYVideoPlayer copy) {
        if (state() != GSYVideoManager.STATE_IDLE) {
            GSYVideoManager.instance().setListener(copy);
        }
        copy.refresh();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().setListener(this);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
