/*
 * A horizontal container that lets the user drag its single content child leftwards past its right
 * edge to trigger a "load more" callback. Touches are intercepted only once the finger has moved
 * left by more than 50 px and the child cannot scroll further right. While the finger moves, the
 * child is shifted left and a water-drop footer grows in the gap it leaves. On release, a shared
 * back animator slides both back to zero. The isRefresh flag swallows touches from the moment the
 * refresh threshold is crossed until that animation ends.
 */
package com.bz365.project.widgets.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

public class PullLeftToRefreshLayout extends FrameLayout {

    private static final String tag = "PullLeftToRefreshLayout";

    /**
     * Maximum pull distance (120 dp); the raw finger distance is capped at twice this and then
     * halved, so the child never shifts more than this.
     */
    private float mPullWidth;
    /**
     * Release distance (100 dp) at or beyond which onLoadMore fires; 4/7 of it (about 57 dp)
     * already sets isRefresh.
     */
    private float mFooterWidth;
    private WaterDropBesselAnimView footerView;
    private View mChildView;
    /**
     * True from a qualifying release until the back animation ends; during that time every touch
     * is intercepted and the drag logic is skipped.
     */
    private boolean isRefresh = false;

    private int footerViewBgColor;

    /**
     * Start X is recorded on ACTION_DOWN in onInterceptTouchEvent and used by both the intercept
     * test and the drag math.
     */
    private float mTouchStartX, mTouchCurX;
    private TextView moreText;
    private View moreView;
    private int moreViewMarginRight;
    private static float MORE_VIEW_MOVE_DIMEN;
    private static final long BEZIER_BACK_DUR = 350;
    private static final long BACK_ANIM_DUR = 400;
    private ValueAnimator mBackAnimator;
    private static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * Factor 10 gives 1-(1-t)^20, which reaches about 0.64 at t=0.05 and is almost 1 by t=0.3, so
     * offsets track the finger closely except near zero.
     */
    private DecelerateInterpolator interpolator = new DecelerateInterpolator(10);

    public PullLeftToRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLeftToRefreshLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public PullLeftToRefreshLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * Converts the dp constants with the current display density and reads the footer colour,
     * which defaults to a light grey when the attribute is absent.
     */
    private void init(@NonNull Context c, AttributeSet attrs) {
        mPullWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, c.getResources().getDisplayMetrics());
        mFooterWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, c.getResources().getDisplayMetrics());
        TypedArray typedArray = c.obtainStyledAttributes(attrs, R.styleable.HorizontalRefreshLayout);
        footerViewBgColor = typedArray.getColor(R.styleable.HorizontalRefreshLayout_footerViewBgColor, Color.rgb(0xf3, 0xf2, 0xf2));
        typedArray.recycle();
        // Deferred to a later UI-thread pass so that getChildAt(0) finds the content child added
        // after construction; the footer and animator do not exist until this runs.
        post(new Runnable() {
            @Override
            public void run() {
                mChildView = getChildAt(0);
                addFooterView();
                initBackAnim();
            }
        });
    }

    private void addFooterView() {
        // Starts at zero width and right-aligned, so it is invisible until a drag or the back
        // animator sets its width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.RIGHT;
        params.bottomMargin = ScreenUtils.dp2px(getContext(), 10);
        footerView = new WaterDropBesselAnimView(getContext());
        footerView.setLayoutParams(params);
        footerView.setBgColor(footerViewBgColor);
        footerView.setBezierBackDur(BEZIER_BACK_DUR);
        // Goes through addViewInternal because the public addView rejects a second child.
        addViewInternal(footerView);
    }

    /**
     * Builds a right-aligned, vertically centred hint view from item_load_more and keeps its text
     * view in moreText.
     */
    private void addMoreView() {
        FrameLayout.LayoutParams moreParams = new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        moreParams.setMargins(0, 0, moreViewMarginRight, 0);
        moreView = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more, this, false);
        moreView.setLayoutParams(moreParams);
        moreText = moreView.findViewById(R.id.tvMoreText);
        addViewInternal(moreView);
    }

    private void initBackAnim() {
        if (mChildView == null) {
            return;
        }
        // Created once; each release reuses it by resetting its start value to the child's current
        // offset.
        mBackAnimator = ValueAnimator.ofFloat(mPullWidth, 0);
        mBackAnimator.addListener(new AnimListener());
        mBackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Above the footer width only the child moves; below it the value is eased, e.g.
                // 5% of the width becomes about 64% of that value, which both sizes the footer and
                // shifts the child.
                if (value <= mFooterWidth){
                    value *=interpolator.getInterpolation(value/mFooterWidth);
                    footerView.getLayoutParams().width = (int)value;
                    footerView.requestLayout();
                }
                Log.e(tag, "onAnimationUpdate===" + value);
                if (mChildView != null) {
                    mChildView.setTranslationX(-value);
                }

            }
        });
        mBackAnimator.setDuration(BACK_ANIM_DUR);
    }

    private void addViewInternal(@NonNull View child) {
        super.addView(child);
    }

    @Override
    public void addView(@NonNull View child) {
        // Allows exactly one content child; the footer and hint are added through addViewInternal
        // and bypass this check.
        if (getChildCount() >= 1) {
            throw new RuntimeException("you can only attach one child");
        }
        mChildView = child;
        super.addView(child);
    }

    OnRefreshListener onRefreshListener;
    OnScrollListener onScrollListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a refresh is under way, every gesture is taken from the child until the back
        // animation clears the flag.
        if (isRefresh){
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchCurX = ev.getX();
                mTouchStartX = mTouchCurX;
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float dx = curX - mTouchStartX;
                Log.e(tag, "curX=" + curX + " dx= " + dx);
                // Claims the gesture only for a leftward move of more than 50 px while the child
                // is already at its right end.
                if (dx < -50 && !canScrollRight()) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefresh){
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Stops ancestors such as a vertical list from taking the drag mid-gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                mTouchCurX = event.getX();
                float dx = mTouchStartX - mTouchCurX;
                // Left drags are positive; right drags clamp to 0, and the result is capped at
                // 2×mPullWidth.
                dx = Math.max(0, Math.min(mPullWidth * 2, dx));
                if (mChildView != null && dx > 0) {
                    float cdx = dx / 2;
                    float offx;
                    // Halving gives resistance: at 3x density a 200 px drag gives cdx=100, t≈0.28
                    // and an offset of about 99.8 px, shared by the child shift and the footer
                    // width.
                    offx = interpolator.getInterpolation(cdx / mPullWidth) * cdx;
                    Log.e(tag, "---------------mTouchCurX=" + mTouchCurX + " dx= " + dx + "   offsetx =" + offx);
                    mChildView.setTranslationX(-offx);
                    footerView.getLayoutParams().width = (int) offx;
                    footerView.requestLayout();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mChildView == null) {
                    return true;
                }
                // The child's translation, not the finger position, decides what happens on
                // release.
                float childDx = Math.abs(mChildView.getTranslationX());
                Log.e(tag, "********childDx  " + childDx + "   mFooterWidth =" + mFooterWidth);
                // Between 4/7 of the footer width and the full width, isRefresh is set without
                // calling onLoadMore, yet touches stay blocked until the back animation ends.
                if (childDx > (float) 4 * mFooterWidth / (float) 7){
                    isRefresh = true;
                }
                // Reaching this branch means childDx is already above the 4/7 mark, so isRefresh
                // is true and the 100 ms duration is used.
                if (childDx >= mFooterWidth) {
                    footerView.releaseDrag();
                    if (onRefreshListener != null && isRefresh){
                        onRefreshListener.onLoadMore();
                    }
                    mBackAnimator.setFloatValues(childDx, 0);
                    if (isRefresh){
                        mBackAnimator.setDuration(100);
                    }else {
                        mBackAnimator.setDuration(BACK_ANIM_DUR);
                    }
                    mBackAnimator.start();
                    Log.e(tag, "********MotionEvent.ACTION_CANCEL     " + isRefresh + "   childDx =" + childDx);
                } else {
                    // A short release snaps back over the normal 400 ms with no callback.
                    mBackAnimator.setFloatValues(childDx, 0);
                    mBackAnimator.setDuration(BACK_ANIM_DUR);
                    mBackAnimator.start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * True while the child still has content to reveal to the right; a missing child counts as
     * unable to scroll, which permits the pull.
     */
    private boolean canScrollRight() {
        if (mChildView == null) {
            return false;
        }
        return ViewCompat.canScrollHorizontally(mChildView, 1);
    }

    /**
     * 轻微移动moreView,显示moreView提示
     *
     * @param dis  拖动距离
     * @param back 是否回弹
     */
    private void moveMoreView(float dis, boolean back) {
        // Halves the drag and moves the hint left only while the halved distance is within
        // MORE_VIEW_MOVE_DIMEN; larger distances leave it where it was.
        dis /= 2;
        if (dis <= MORE_VIEW_MOVE_DIMEN) {
            moreView.setTranslationX(-dis);
        }
    }

    /**
     * Resets the refresh state when the back animation finishes, letting touches reach the child
     * again.
     */
    private class AnimListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            isRefresh = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }


    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * onLoadMore is invoked on release when the child was dragged at least the full footer width.
     */
    public interface OnRefreshListener {
        void onLoadMore();
    }


}
