/*
 * Video controller on the player library's BaseVideoController that supplies layout id 0, always
 * reports no network warning and handles double-tap gestures; only onDoubleTap consumes its event,
 * logging it, while the other tap callbacks return false.
 */
package com.bz365.project.widgets.tittokvedio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.apkfuns.logutils.LogUtils;
import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 视频控制器
 */
public class TikTokController extends BaseVideoController implements GestureDetector.OnDoubleTapListener {




    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    /**
     * Returning true marks the double tap as handled; onDoubleTapEvent returns false for the
     * single events within it.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        LogUtils.e("aaa  双击6666 ");
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }
}
