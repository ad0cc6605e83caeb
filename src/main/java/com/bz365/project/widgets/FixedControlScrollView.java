/*
 * A ScrollView that never scrolls on its own to reveal a focused child. It reports its scroll
 * position to one listener during touches. After the finger lifts, it keeps reporting while a
 * fling is still moving.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FixedControlScrollView extends ScrollView {



  public interface OnScrollListener {
    void onScroll(int currentY);
  }


  public FixedControlScrollView(Context context) {
    super(context, null);
  }

  public FixedControlScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FixedControlScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    // Returning 0 stops ScrollView from scrolling to bring a focused or requested child rectangle
    // on screen.
    return 0;
  }


  public void setOnScrollListener(OnScrollListener listener) {
      onScrollListener = listener;
    }

  private OnScrollListener onScrollListener;

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (onScrollListener != null) {
        lastScrollY = getScrollY();
        onScrollListener.onScroll(lastScrollY);
    }

    if (ev.getAction() == MotionEvent.ACTION_UP) {
        // Polling starts 20ms after release, because the view may still be moving from a fling.
        handler.sendMessageDelayed(handler.obtainMessage(), 20);
    }
    return super.onTouchEvent(ev);
  }


  private int lastScrollY;


  private Handler handler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
        int scrollY = getScrollY();
        // The handler polls again every 50ms while the position keeps changing. Once two reads
        // match, it stops after one last report.
        if (lastScrollY != scrollY) {
            lastScrollY = scrollY;
            handler.sendMessageDelayed(handler.obtainMessage(), 50);
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(scrollY);
        }

    }

  };

}
