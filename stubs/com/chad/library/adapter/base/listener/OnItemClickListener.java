// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): written from this app's callers.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A touch listener added to a RecyclerView whose adapter is a BaseQuickAdapter: a tap on an item
 * row calls onSimpleItemClick with the item's position in the data.
 */
public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector gestureDetector;

    /** Called when an item row is tapped. */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView recyclerView, MotionEvent e) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
                        return false;
                    }
                    BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                    int position = recyclerView.getChildLayoutPosition(child) - adapter.getHeaderLayoutCount();
                    if (position < 0 || position >= adapter.getData().size()) {
                        return false;
                    }
                    onSimpleItemClick(adapter, child, position);
                    return true;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }
}
