/*
 * Decides, per touch, whether an ancestor may take over the gesture. On DOWN the ancestor is
 * blocked. On each MOVE, if the horizontal step since the last event is at least the vertical one,
 * it stays blocked; otherwise the ancestor may intercept, e.g. to scroll vertically. Dispatch
 * always continues to RecyclerView.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PolicyRecycleView extends RecyclerView {

    /**
     * Raw screen coordinates of the previous DOWN or MOVE; -1 until the first DOWN.
     */
    int lastX = -1;
    int lastY = -1;

    public PolicyRecycleView(Context context) {
        super(context);
    }

    public PolicyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PolicyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();
        // Both start at 0 on every event, so after += each holds only this event's step.
        int dealtX = 0;
        int dealtY = 0;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from the previous MOVE. lastX and lastY are reset
                // on DOWN.
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);

                Log.i("TAG", "dealtX:=" + dealtX);
                Log.i("TAG", "dealtY:=" + dealtY);
                // 这里是够拦截的判断依据是左右滑动，读者可根据自己的逻辑进行是否拦截

                if (dealtX >= dealtY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(e);
    }

}
