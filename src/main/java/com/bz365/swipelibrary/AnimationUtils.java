package com.bz365.swipelibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animation helpers.
 */
public class AnimationUtils {

    private AnimationUtils() {
    }

    /** An animator listener that only needs the end of the animation. */
    public abstract static class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public abstract void onAnimationEnd(Animator animation);
    }
}
