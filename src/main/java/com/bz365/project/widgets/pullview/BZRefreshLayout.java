package com.bz365.project.widgets.pullview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BZRefreshLayout extends PtrFrameLayout {

    BZRefreshHeader mHeaderView;
    //是否不让事件传递给父类
    private boolean mIsDisallowIntercept = false;
    //是否是横向模式
    private boolean mIsHorizontalMode = false;

    private boolean isFirst = true;

    /**
     * 手势监听器
     */
    private GestureDetector detector;
    /**
     * Watches each gesture and locks it to horizontal or vertical on its first scroll.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            float dx = distanceX < 0 ? -distanceX : distanceX;
            float dy = distanceY < 0 ? -distanceY : distanceY;

            // Compares absolute distances. Only the first scroll of a gesture sets the mode,
            // because isFirst stays false until ACTION_UP or ACTION_CANCEL.
            if (dx > dy) {
                if (isFirst) {
                    isFirst = false;
                    mIsHorizontalMode = true;
                }
                return true;
            } else {
                if (isFirst) {
                    isFirst = false;
                    mIsHorizontalMode = false;
                }
                return false;
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    public BZRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public BZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BZRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The header must exist before setHeaderView and addPtrUIHandler, so it is both shown and
     * given the UI callbacks.
     */
    private void initView() {
        //创建刷新的Header
        mHeaderView = new BZRefreshHeader(getContext());
        //手势的初始化
        initGesture();
        //Header设置给刷新控件
        setHeaderView(mHeaderView);
        //将Header添加给刷新控件的UIHandler
        addPtrUIHandler(mHeaderView);
    }

    private void initGesture() {
        detector = new GestureDetector(getContext(), gestureListener);
    }

    /**
     * MotionEvent 事件分发
     *
     * @param ev 手指触摸事件
     * @return 是否消耗事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // ACTION_UP or ACTION_CANCEL clears the mode, the first-scroll marker and the child's intercept
        // request, so the next gesture starts fresh.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            isFirst = true;
            mIsHorizontalMode = false;
            mIsDisallowIntercept = false;
            return super.dispatchTouchEvent(ev);
        }

        // detector.onTouchEvent sits on the left of && so it sees every non-UP, non-CANCEL event. Swapping the
        // operands would skip it whenever no intercept is disallowed.
        if (detector.onTouchEvent(ev) && mIsDisallowIntercept) {

            if (mIsHorizontalMode) {
                return dispatchTouchEventSupper(ev);
            }
        }
        // A horizontal gesture goes through dispatchTouchEventSupper, which bypasses the
        // pull-to-refresh handling, so the header never moves.
        if (mIsHorizontalMode) {
            return dispatchTouchEventSupper(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    //事件是否让父类拦截
    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // Records a child's request so dispatch can see it, then passes it on as usual.
        this.mIsDisallowIntercept = b;
        super.requestDisallowInterceptTouchEvent(b);
    }

}
