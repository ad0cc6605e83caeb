/*
 * Overlay control component for the video player. It inflates the tiktok controller layout, gets a
 * ControlWrapper through attach, and switches the thumbnail, loading views and playing/paused
 * groups as play states arrive. Position and buffering reach setProgress and are copied to both
 * the seek bar and the bottom progress bar; dragging sets mIsDragging and seeks on release. A tap
 * found in onTouchEvent goes through performClick to the listener that toggles play.
 */
package com.bz365.project.widgets.tittokvedio;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.apkfuns.logutils.LogUtils;
import com.bz365.project.R;
import com.bz365.project.listener.NoFastOnClickListener;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class TiktokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until attach runs. The click handlers check for null, but the state, progress and
     * seek-bar callbacks use it directly, so attach must come first.
     */
    private ControlWrapper mControlWrapper;
    private ImageView thumb;
    private ImageView mPlayBtn;
    private TextView descTextView;
    private TextView nextdescTextView;
    private TextView descTextViewTime;
    private Group groupPause;
    private Group groupInPlaying;

    private FrameLayout flProgressBaar;

    //底部进度条
    private ProgressBar mBottomProgress;
    //底部进度条跟播放器联动的SeeBar
    private SeekBar mVideoProgress;
    //当前时间
    private TextView mCurrTime;
    //总体时间
    private TextView mTotalTime;

    private LoadingView loadingView;

    //是否正在滑动底部进度条
    private boolean mIsDragging;

    private View llNextDesc;
    private View flBottomLoading;

    private int mStartX;
    private int mStartY;

    private int mScaledTouchSlop;

    public TiktokView(Context context) {
        super(context);
        initviews();
    }

    public TiktokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initviews();
    }

    public TiktokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initviews();
    }

    /**
     * Called by every constructor; it inflates into this view and looks up the children, so later
     * callbacks rely on those ids existing in the layout.
     */
    private void initviews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        loadingView = findViewById(R.id.mainLoadView);
        descTextView = findViewById(R.id.descTextView);
        descTextViewTime = findViewById(R.id.descTextViewTime);
        groupPause = findViewById(R.id.group_pause);
        groupInPlaying = findViewById(R.id.group_in_playing);
        mBottomProgress = findViewById(R.id.progressBottom);
        nextdescTextView = findViewById(R.id.nextdescTextView);
        mCurrTime = findViewById(R.id.tv_current_time);
        mTotalTime = findViewById(R.id.tv_total_time);
        llNextDesc = findViewById(R.id.ll_next_desc_tiktok_vedio);
        flBottomLoading = findViewById(R.id.fl_bottom_loading);

        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        //最开始是播放状态
        groupInPlaying.setVisibility(VISIBLE);
        groupPause.setVisibility(GONE);

        // Only on API level 22 and below is the layout's seek bar height replaced by wrap-content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Fired through performClick from onTouchEvent when a touch ends within the slop, so
        // tapping anywhere toggles play.
        setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });

        mPlayBtn.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The loading indicator starts visible and animating; only STATE_PLAYING hides it.
        loadingView.setVisibility(VISIBLE);
        loadingView.start();
    }

    public ImageView getThumb() {
        return thumb;
    }

    public ImageView getmPlayBtn() {
        return mPlayBtn;
    }

    public TextView getDescTextView() {
        return descTextView;
    }

    public TextView getNextdescTextView() {
        return nextdescTextView;
    }

    public ControlWrapper getmControlWrapper() {
        return mControlWrapper;
    }

    public View getLlNextDesc() {
        return llNextDesc;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        LogUtils.e("cccc---isVisible  "+isVisible);
        // Only hiding is handled: the pause group is dropped, and becoming visible changes
        // nothing.
        if (!isVisible) {
            groupPause.setVisibility(GONE);
        }
    }

    /**
     * 播放状态变化
     * @param playState
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // 以下各状态依次贯穿执行，最后重置底部进度条
            case VideoView.STATE_IDLE://视频初始化状态
                thumb.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                flBottomLoading.setVisibility(View.VISIBLE);
                LogUtils.e("playState STATE_IDLE  ");
            case VideoView.STATE_START_ABORT: //视频启动停止
                LogUtils.e("playState STATE_START_ABORT  ");
            case VideoView.STATE_PREPARING: //视频准备中
                LogUtils.e("playState STATE_PREPARING  " + System.currentTimeMillis());
            case VideoView.STATE_PREPARED:
                LogUtils.e("playState STATE_PREPARED  " + System.currentTimeMillis());
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                break;
            // Playback start hides the thumbnail and loaders, shows the playing controls and asks
            // the wrapper to start progress updates.
            case VideoView.STATE_PLAYING://正在播放
                thumb.setVisibility(View.GONE);
                flBottomLoading.setVisibility(View.GONE);
                groupInPlaying.setVisibility(View.VISIBLE);
                groupPause.setVisibility(View.GONE);
                goneLoadingView();
                LogUtils.e("playState STATE_PLAYING  " + System.currentTimeMillis());
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED://暂停播放
                // INVISIBLE keeps the playing group's space in the layout while the pause group
                // shows, and the play button then pops in.
                groupInPlaying.setVisibility(View.INVISIBLE);
                groupPause.setVisibility(View.VISIBLE);
                animScaleX();
                break;
            case VideoView.STATE_BUFFERING:
                LogUtils.e("playState STATE_BUFFERING  " + System.currentTimeMillis());
            case VideoView.STATE_BUFFERED:
                LogUtils.e("playState STATE_BUFFERED  " + System.currentTimeMillis());
                break;
        }
    }

    private void goneLoadingView() {
        loadingView.setVisibility(GONE);
    }

    /**
     * The play button shrinks from three times its size to normal while fading in from transparent
     * over 300 ms; each pause starts a new animator.
     */
    private void animScaleX() {
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 3f,1f);
        PropertyValuesHolder propertysScaleY = PropertyValuesHolder.ofFloat("scaleY",3f,1f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha",0f,1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofPropertyValuesHolder(mPlayBtn,alpha,propertyValuesHolder,propertysScaleY);
        objectAnimatorY.setDuration(300);
        objectAnimatorY.start();
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            // Position is scaled to the seek bar's maximum in double arithmetic and truncated,
            // e.g. 50000 of 200000 ms with max 1000 gives 250. The bottom bar gets the same value,
            // so both use the seek bar's scale.
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                // An unknown or zero duration disables seeking but leaves the last progress in
                // place; buffering and the time text are still updated.
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //缓冲接近完成时直接显示满
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                // percent * 10 fits the bar only when its maximum is 1000, where 40 percent gives
                // 400.
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Progress updates and auto-hide are stopped so neither moves nor hides the controls
        // during the drag.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // The product is computed in long so large durations cannot overflow int, e.g. 180000 ms
        // at progress 500 of 1000 seeks to 90000 ms.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The flag is cleared before progress restarts, so the next update is no longer skipped;
        // the release also calls togglePlay, as a tap does.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        mControlWrapper.togglePlay();
        if (mCurrTime != null) {
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down makes this view receive the rest of the gesture; move and up
            // return false.
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                float distanceX = Math.abs(endX - mStartX);
                float distanceY = Math.abs(endY - mStartY);
                // Both axes must move strictly less than the system touch slop, so with a slop of
                // 24 px a release 30 px away is not a click.
                if (distanceX < mScaledTouchSlop && distanceY < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }
}
