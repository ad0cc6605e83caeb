package com.bz365.project.util.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.bz365.swipelibrary.AnimationUtils;

/**
 * Property animations of the screens: turning arrows, panels that open and close by height,
 * fades, and slides.
 */
public class AnimUtils {

    public static final Interpolator DEC_INTERPOLATOR = new DecelerateInterpolator();

    private static final long DEFAULT_DURATION = 300;

    /** Called when an animation started with it ends. */
    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /** Called when an animation started with it ends. */
    public interface AnimatorCallBack {
        void onEnd();
    }

    private AnimUtils() {
    }

    /** Turns the view from one angle to another, e.g. an arrow from 0 to 180 degrees. */
    public static void rotationAnimator(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", from, to);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /** Moves the view down by distance pixels (up when negative); it stays there. */
    public static void translationY(View view, float distance, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, distance);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /** Animates one float property through the values, then calls back. */
    public static void objectAnimator(View view, String property, final AnimatorCallBack callBack, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setDuration(DEFAULT_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callBack != null) {
                    callBack.onEnd();
                }
            }
        });
        animator.start();
    }

    /** Makes the view visible and fades it in. */
    public static void showAlphaAnimaion(Context context, View view, long duration) {
        fade(view, true, duration);
    }

    /** Fades the view out, then removes it from the layout (GONE). */
    public static void hindAlphaAnimaion(Context context, View view, long duration) {
        fade(view, false, duration);
    }

    /** type 1 fades the view in, type 2 fades it out and hides it. */
    public static void setAlphaAnimation(int type, long duration, View view) {
        if (type == 1) {
            fade(view, true, duration);
        } else if (type == 2) {
            fade(view, false, duration);
        }
    }

    private static void fade(final View view, final boolean show, long duration) {
        view.animate().cancel();
        if (show) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(show ? 1f : 0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    /** A tag of the focus-goods header rises into place while fading in, then calls back. */
    public static void scrollFoucusGoods(Context context, View view, long duration, final OnAnimationEndListener listener) {
        view.setVisibility(View.VISIBLE);
        float rise = view.getHeight() > 0 ? view.getHeight() : 20 * context.getResources().getDisplayMetrics().density;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", rise, 0f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        set.start();
    }

    /** Shows a collapsed panel and grows it from 0 to height pixels in 300 ms. */
    public static void animateOpen(View view, int height, Interpolator interpolator, AnimationUtils.AnimationEndListener listener) {
        animateOpen(view, height, interpolator, DEFAULT_DURATION, listener);
    }

    /** Shows a collapsed panel and grows it from 0 to height pixels. */
    public static void animateOpen(View view, int height, Interpolator interpolator, long duration,
                                   AnimationUtils.AnimationEndListener listener) {
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, height, interpolator, duration, listener, false);
    }

    /** Shrinks the panel to nothing in 300 ms, then hides it (GONE). */
    public static void animateClose(View view, Interpolator interpolator) {
        animateClose(view, interpolator, null);
    }

    /** Shrinks the panel to nothing in 300 ms, then hides it (GONE). */
    public static void animateClose(View view, Interpolator interpolator, AnimationUtils.AnimationEndListener listener) {
        animateHeight(view, view.getHeight(), 0, interpolator, DEFAULT_DURATION, listener, true);
    }

    private static void animateHeight(final View view, int from, int to, Interpolator interpolator, long duration,
                                      final AnimationUtils.AnimationEndListener listener, final boolean hideAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hideAtEnd) {
                    view.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animator.start();
    }
}
