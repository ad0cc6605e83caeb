/*
 * Provides the pull-to-refresh header: it inflates a layout with a remind text, an autoplaying
 * Fresco logo, an arrow view and a loading icon, and reacts to the frame's PtrUIHandler callbacks.
 * The reset, prepare, begin and complete callbacks each record a state in mState and switch the
 * arrow and loading icon on or off. onUIPositionChange reads mState and the pull percentage to
 * pick the text, replay the arrow flip, and vibrate once per crossing of the release threshold,
 * using flag to remember that crossing between calls.
 */
package com.bz365.project.widgets.pullview;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class BZRefreshHeader extends FrameLayout implements PtrUIHandler {

    /**
     * mState is set only by the four PtrUIHandler callbacks; onUIPositionChange handles PREPARE,
     * BEGIN and FINISH, so in RESET it leaves the text unchanged.
     */
    public static final int STATE_PREPARE = 0;//下拉刷新
    public static final int STATE_BEGIN = 1;//正在刷新
    public static final int STATE_FINISH = 2;//刷新完毕
    public static final int STATE_RESET = -1;//复位

    //当前的下拉刷新状态
    private int mState;
    //下拉，旋转的view
    private View mRotateView;
    //正在刷新
    private View loadingIcon;
    //下拉，旋转的rotate动画
    private RotateAnimation mFlipAnimation;
    //反向旋转的rotate动画
    private RotateAnimation mReverseFlipAnimation;
    //动画效果执行时间 150毫秒
    private int mRotateAniTime = 150;
    //下拉刷新文案
    private TextView mTvRemind;
    private Vibrator mVibrator;
    /**
     * True while the vibration for crossing the 0.22 threshold has not yet fired; it is set back
     * to true whenever the pull drops below 0.22.
     */
    private boolean flag = true;

    public BZRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public BZRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BZRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //初始化View
    private void initView(Context context) {

        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Inflated with attachToRoot false, so its children can be looked up and reset before it
        // is added to this layout at the end of initView.
        View header = LayoutInflater.from(this.getContext()).inflate(R.layout.tmall_refresh_header_view, this, false);
        mTvRemind = (TextView) header.findViewById(R.id.tv_remind);

        sdv = (SimpleDraweeView) header.findViewById(R.id.tm_logo);
        AbstractDraweeController draweeController =
                Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).
                        setUri(Uri.parse("res://" + getContext().getPackageName() + "/" + R.mipmap.tm)).build();
        sdv.setController(draweeController);

        buildAnimation(context);

        mRotateView = header.findViewById(R.id.ptr_classic_header_rotate_view);

        loadingIcon = header.findViewById(R.id.loadingIcon);

        // Must run after mRotateView and loadingIcon are looked up, because resetView dereferences
        // both.
        resetView();

        this.addView(header);
    }

    private SimpleDraweeView sdv;

    /**
     * A null or empty url keeps the logo set up in initView.
     */
    public void setHeaderbg(String url) {
        if (!TextUtils.isEmpty(url)) {
            sdv.setImageURI(Uri.parse(url));
        }
    }

    //初始化动画效果
    private void buildAnimation(Context context) {
        // Turns the arrow from 0 to -180 degrees around its own center in 150 ms, and setFillAfter
        // keeps it at -180 once the animation ends.
        mFlipAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(mRotateAniTime);
        mFlipAnimation.setFillAfter(true);

        mReverseFlipAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mReverseFlipAnimation.setInterpolator(new LinearInterpolator());
        mReverseFlipAnimation.setDuration(mRotateAniTime);
        mReverseFlipAnimation.setFillAfter(true);

        // Started on loadingIcon when a refresh begins and cleared on reset or completion.
        rotate_infinite = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite);
    }

    //复位动画
    private void resetView() {
        hideRotateView();

        loadingIcon.setVisibility(INVISIBLE);
        loadingIcon.clearAnimation();
    }

    //隐藏箭头
    private void hideRotateView() {
        // Clearing first drops any filled-after rotation, so the arrow is not left turned when it
        // is shown again.
        mRotateView.clearAnimation();
        mRotateView.setVisibility(INVISIBLE);
    }

    //复位
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mState = STATE_RESET;
        resetView();
    }

    /**
     * prepare for loading
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mState = STATE_PREPARE;
        // Only the arrow is shown here; the text is set later by onUIPositionChange.
        mRotateView.setVisibility(VISIBLE);
    }

    //启动刷新动画
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mState = STATE_BEGIN;
        hideRotateView();
        loadingIcon.setVisibility(VISIBLE);
        loadingIcon.startAnimation(rotate_infinite);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mState = STATE_FINISH;
        hideRotateView();
        loadingIcon.setVisibility(INVISIBLE);
        loadingIcon.clearAnimation();
    }

    //下拉状态改变
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Once the pull percentage reaches frame.activeMargin while frame.isActive is set, the
        // release text is shown whatever mState holds.
        if (ptrIndicator.getCurrentPercent() >= frame.activeMargin && frame.isActive) {
            mTvRemind.setText("释放即可刷新，继续下拉有惊喜~");
        } else {
            switch (mState) {
                case STATE_PREPARE:
                    // Example: at a percentage of 0.10 the pull text shows and the flip restarts;
                    // at 0.30 the release text shows and the first such event vibrates.
                    if (ptrIndicator.getCurrentPercent() < 0.22) {
                        if (frame.isActive) {
                            mTvRemind.setText("下拉即可刷新，继续下拉有惊喜~");
                        } else {
                            mTvRemind.setText("下拉即可刷新");
                        }
                        if (mRotateView != null) {
                            mRotateView.clearAnimation();
                            // Clearing before starting restarts the flip on every position change
                            // below the threshold.
                            mRotateView.startAnimation(mFlipAnimation);
                        }
                        flag = true;
                    } else {
                        if (frame.isActive) {
                            mTvRemind.setText("释放即可刷新，继续下拉有惊喜~");
                        } else {
                            mTvRemind.setText("释放即可刷新");
                        }
                        if (flag) {
                            // Vibrates for 50 ms, then clears flag so that further moves above
                            // 0.22 stay silent.
                            mVibrator.vibrate(50);
                            flag = false;
                        }
                    }
                    break;
                case STATE_BEGIN:
                    mTvRemind.setText("正在刷新数据...");
                    break;
                case STATE_FINISH:
                    // FINISH shows the same refreshing text as BEGIN.
                    mTvRemind.setText("正在刷新数据...");
                    break;
            }
        }
    }

    private Animation rotate_infinite;
}
