/*
 * A RecyclerView item animator that animates only removals and additions. A removed item slides up
 * by its own height; an added item plays a scale-down view animation. Each animation starts as
 * soon as its animate call arrives and reports its start and finish through RecyclerView's
 * dispatch methods. Moves and changes return false without animating, so those items jump straight
 * to their new state.
 */
package com.bz365.project.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 子项的动画
 */
public class DefaultItemAnimator extends SimpleItemAnimator {

    /**
     * Only additions and removals are animated, and both start at once. Returning false from the
     * animate calls tells RecyclerView that this holder needs no runPendingAnimations pass.
     */
    @Override
    public void runPendingAnimations() {

    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        animateRemoveImpl(holder);
        // The slide has already started, so false tells RecyclerView that no pending pass is
        // needed for this holder.
        return false;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        animateaddImpl(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves and changes get no animation.
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {

    }

    @Override
    public void endAnimations() {

    }

    @Override
    public boolean isRunning() {
        return false;
    }

    private void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Translates from 0 to minus the view's height; for example, a 120 px item ends at -120.
        // The duration comes from getRemoveDuration.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight());
        objectAnimator.setDuration(getRemoveDuration());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Reporting the start and finish lets RecyclerView track the holder and recycle it
                // when the slide ends.
                dispatchRemoveStarting(holder);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dispatchRemoveFinished(holder);
            }
        });
        objectAnimator.start();
    }

    private void animateaddImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Scales from full size to half size around the view's centre, using pivots of 0.5
        // relative to the view itself. The duration is taken from getRemoveDuration.
        ScaleAnimation sa = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(getRemoveDuration());
        sa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dispatchRemoveFinished(holder);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // This is a view animation rather than a property animation, so by default the view
        // returns to its full size when it ends.
        view.startAnimation(sa);
    }
}
