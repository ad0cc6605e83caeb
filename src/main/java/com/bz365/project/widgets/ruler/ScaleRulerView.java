/*
 * A horizontal ruler with the selected value mValue at the center under a red marker, one tick per
 * whole unit, each width_interval pixels apart. Finger or fling movement builds up the pixel
 * offset mMove. changeMoveAndValue moves each whole interval of that offset into mValue and keeps
 * the rest, which shifts the drawn ticks. countMoveEnd rounds what is left to the nearest unit,
 * clamps the value and reports it through OnValueChangeListener.
 */
package com.bz365.project.widgets.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzutils.ScreenUtils;

public class ScaleRulerView extends View {
    public static final int MOD_TYPE = 5;
    private int mHeight;             //当前view的高度
    private int mWidth;              //当前view的宽度
    /**
     * Pixel defaults from DrawUtil; init replaces these three lengths with density-scaled values
     * from ScreenUtils.
     */
    private int HEIGHT_ITEM_NOMARL = DrawUtil.dip2px(6);  //普通刻度线长度
    private int HEIGHT_ITEM_PERCENT = HEIGHT_ITEM_NOMARL * 2;  //大刻度线长度
    private int HEIGHT_ITEM_SELECT = DrawUtil.dip2px(21);   //红色标线的长度

    private float mValue = 50;      //高亮值 默认 50
    private float mMaxValue = 100;    //最大值  默认100
    private float mDefaultMinValue = 0;   //最小值 默认0
    /**
     * Ticks whose value is a multiple of this are drawn at the long length.
     */
    private int mModType = 5;         //几的倍数  默认5的倍数

    /**
     * Pixels per unit; must stay above zero, since the tick loop adds twice this each pass and
     * changeMoveAndValue divides by it with integer division.
     */
    private int width_interval = 30; //刻度尺刻度线间距

    private Paint mLinePaint = new Paint();
    private Paint mSelectPaint = new Paint();
    private Paint mBottomLinePaint = new Paint();

    private int mSelectWidth = 5;   //中间标杆宽度
    private int mPercentWidth = 4;  //刻度线百分比宽度
    private int mNormalLineWidth = 2;  //普通刻度线宽度
    private int mBottomLineHeight = 2;   //底部基准线高度
    private String mSelectColor = "#ff461a";   //中间标杆颜色
    private String mNormalLineColor = "#e1e1e1";  //刻度线颜色
    private String mBottomLineColor = "#e1e1e1";  //基线颜色

    /**
     * Previous touch x, or previous Scroller x during a fling; the difference from the new x is
     * added to mMove.
     */
    private int mLastX;
    private Scroller mScroller;
    /**
     * Pixel offset not yet turned into whole units; positive when the content was dragged left,
     * which raises the value.
     */
    private int mMove;


    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Scales the stroke widths and tick lengths from dp to pixels and reads the platform minimum
     * fling velocity that countVelocityTracker compares against.
     */
    protected void init(Context context) {
        HEIGHT_ITEM_NOMARL = ScreenUtils.dp2px(context, 6);  //普通刻度线长度
        HEIGHT_ITEM_PERCENT = HEIGHT_ITEM_NOMARL * 2; //大刻度线长度
        HEIGHT_ITEM_SELECT = ScreenUtils.dp2px(context, 21);  //红色标线的长度
        mSelectWidth = ScreenUtils.dp2px(context, 3);
        mPercentWidth = ScreenUtils.dp2px(context, 2);  //大刻度线宽度 2
        mNormalLineWidth = ScreenUtils.dp2px(context, 1);  //普通刻度线宽度 1
        mBottomLineHeight = ScreenUtils.dp2px(context, 1);  //底部基准线高度 1

        mScroller = new Scroller(context);
        mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        mBottomLinePaint.setStrokeWidth(mBottomLineHeight);
        mBottomLinePaint.setColor(Color.parseColor(mBottomLineColor));
    }

    /**
     * Sets value and range without clamping the value; clearing mLastX and mMove drops any
     * leftover offset so the new value sits exactly at center.
     */
    public void initViewParam(float value, float maxValue, float minValue) {
        this.mValue = value;
        this.mMaxValue = maxValue;
        this.mDefaultMinValue = minValue;
        invalidate();
        mLastX = 0;
        mMove = 0;
        notifyValueChange();
    }

    public void initViewParam(float value, float maxValue, float minValue, int width_interval) {
        this.mValue = value;
        this.mMaxValue = maxValue;
        this.mDefaultMinValue = minValue;
        this.width_interval = width_interval;
        invalidate();
        mLastX = 0;
        mMove = 0;
        notifyValueChange();
    }

    /**
     * Keeps mMove as is and does not clamp to the range.
     */
    public void updateValue(float value) {
        this.mValue = value;
        invalidate();
        notifyValueChange();
    }

    public void setWidthInterval(int width_interval){
        this.width_interval = width_interval;
        postInvalidate();
    }

    /**
     * The new listener is called at once with the current value.
     */
    public void setValueChangeListener(OnValueChangeListener listener) {
        this.mListener = listener;
        notifyValueChange();
    }

    public float getValue() {
        return mValue;
    }

    /**
     * Caches the size the draw methods use; both are 0 until the first layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mWidth = getWidth();
        mHeight = getHeight();

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBottomLine(canvas);                                              //底部基准线
        drawScaleLine(canvas);//刻度线
        drawMiddleLine(canvas);                                              //中间标杆

    }

    /**
     * 绘制刻度线
     *
     * @param canvas
     */
    private void drawScaleLine(Canvas canvas) {
        canvas.save();
        //初始化画笔
        mLinePaint.setStrokeWidth(mNormalLineWidth);                          //设置线宽
        mLinePaint.setColor(Color.parseColor(mNormalLineColor));

        //刻度线的起始位置为正中心 把屏幕划刻度分成两份
        float startX = mWidth / 2;
        float startY = getHeight();

        //绘制刻度线
        for (int i = 0, startAnchor = 0; startAnchor <= mWidth * 4; i++, startAnchor += 2 * width_interval) {

            float startX_r = startX - mMove + i * width_interval;
            //绘制刻度线，mValue的值显示在正中心
            if ((startX_r + getPaddingRight() < mWidth) && (mValue + i <= mMaxValue)) {
                // Float remainder: a fractional value such as 12.5 never divides evenly, so every
                // tick would be short.
                if ((mValue + i) % mModType == 0) {  //每几个整数倍
                    mLinePaint.setStrokeWidth(mPercentWidth);
                    canvas.drawLine(startX_r,
                            startY,
                            startX_r,
                            getHeight() - HEIGHT_ITEM_PERCENT, mLinePaint);
                } else {
                    mLinePaint.setStrokeWidth(mNormalLineWidth);
                    canvas.drawLine(startX_r,
                            startY,
                            startX_r,
                            getHeight() - HEIGHT_ITEM_NOMARL, mLinePaint);
                }
            }

            //绘制刻度线， mValue的值 显示在正中心
            float startX_L = startX - mMove - i * width_interval;
            // Left ticks must lie right of the left padding and not below the minimum; at i 0 this
            // can draw the center tick a second time.
            if (startX_L > getPaddingLeft() && (mValue - i >= mDefaultMinValue)) {
                if ((mValue - i) % mModType == 0) {  //每几个整数倍
                    mLinePaint.setStrokeWidth(mPercentWidth);
                    canvas.drawLine(startX_L,
                            startY,
                            startX_L,
                            getHeight() - HEIGHT_ITEM_PERCENT, mLinePaint);
                } else {
                    mLinePaint.setStrokeWidth(mNormalLineWidth);
                    canvas.drawLine(startX_L,
                            startY,
                            startX_L,
                            getHeight() - HEIGHT_ITEM_NOMARL, mLinePaint);
                }

            }
        }
        canvas.restore();
    }

    /**
     * 绘制中间红色标杆
     *
     * @param canvas
     */
    private void drawMiddleLine(Canvas canvas) {
        canvas.save();
        mSelectPaint.setStrokeWidth(mSelectWidth);
        mSelectPaint.setColor(Color.parseColor(mSelectColor));
        RectF rectF = new RectF((mWidth - mSelectWidth) / 2, mHeight - HEIGHT_ITEM_SELECT, (mWidth + mSelectWidth) / 2, mHeight);
        canvas.drawRoundRect(rectF, mSelectWidth / 2, mSelectWidth / 2, mSelectPaint);

        // A butt-capped stroke of the same width over the lower half squares off the bar's bottom
        // corners, leaving only its top rounded.
        canvas.drawLine(mWidth / 2, mHeight - HEIGHT_ITEM_SELECT + HEIGHT_ITEM_SELECT / 2, mWidth / 2, mHeight, mSelectPaint);
        canvas.restore();
    }

    private void drawBottomLine(Canvas canvas) {
        canvas.save();
        canvas.drawLine(0, mHeight, mWidth, mHeight, mBottomLinePaint);
        canvas.restore();
    }

    private OnValueChangeListener mListener;
    private VelocityTracker mVelocityTracker; // 用于监测手指在view上的移动事件
    private int mMinVelocity; //触发惯性滑动的最小速度

    private float oldX = 0.0f;
    private float oldY = 0.0f;
    private float newX = 0.0f;
    private float newY = 0.0f;

    /**
     * 用于左右拖动view滑动刻度
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);  // 在有必要的时候添加手指在view上的移动事件,包含坐标，速度，时间
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // A touch stops any running fling so the finger takes over from the current value.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }

                mLastX = x;
                mMove = 0;

                newX = event.getX();
                newY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                // Moving the finger left makes mLastX - x positive, which raises the value.
                mMove = mMove + (mLastX - x);
                changeMoveAndValue();

                oldX = newX;
                oldY = newY;
                newX = event.getX();
                newY = event.getY();

                float x2 = Math.abs(oldX - newX);  //二者相差了多少
                float y2 = Math.abs(oldY - newY);
                LogUtils.e("aaa" + "  moveX= " + x2 + "  moveY= " + y2);
                // If horizontal movement since the last event is under eight times the vertical,
                // e.g. 10 px across and 2 px down (10 < 16), the parent is told not to intercept.
                if (x2 < (y2) * 8) {         //横向位移小于纵向位移的8倍时  请求父控件不拦截事件
                    LogUtils.e("aaa" + "       getParent().requestDisallowInterceptTouchEvent(false)");
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;

            case MotionEvent.ACTION_UP:
                // Adds the last stretch before rounding; the return below skips updating mLastX,
                // which countMoveEnd has set to 0.
                mMove = mMove + (mLastX - x);
                countMoveEnd();
                countVelocityTracker(event);
                return false;
            case MotionEvent.ACTION_CANCEL:
                countMoveEnd();
                countVelocityTracker(event);
                return false;
        }

        mLastX = x;
        return true;
    }

    /**
     * 手指松开后判断view滑动 x轴的速率
     *
     * @param event
     */
    private void countVelocityTracker(MotionEvent event) {
        mVelocityTracker.computeCurrentVelocity(1000); //设置units的值为1000，意思为一秒时间内运动了多少个像素
        float xVelocity = mVelocityTracker.getXVelocity(); //当前的速度
        if (Math.abs(xVelocity) > mMinVelocity) {
            // The fling starts at x 0, matching the 0 countMoveEnd left in mLastX, so
            // computeScroll reads Scroller x steps directly; a rightward swipe makes x grow and
            // lowers the value.
            mScroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }

    /**
     * 根据 刻度值的滑动距离移动 右侧标杆显示值
     */
    private void changeMoveAndValue() {
        // Integer division truncates toward zero: mMove 75 with spacing 30 gives 2 units and
        // leaves 15; mMove -75 gives -2 and leaves -15.
        int value = mMove / width_interval;

        if (Math.abs(value) > 0) {       //算出来的刻度值 绝对值 大于0 才滑动view
            mValue = mValue + value;
            mValue = (mValue < 0 ? 0 : mValue);
            Log.e("ScaleRulerView", "changeMoveAndValue   mValue= " + mValue);
            mMove = mMove - value * width_interval;
            // The minimum itself is excluded, so reaching it or passing either bound snaps to that
            // bound, drops the remainder and stops any fling.
            if (mValue > mDefaultMinValue && mValue <= mMaxValue) {
            } else {
                mValue = mValue <= mDefaultMinValue ? mDefaultMinValue : mMaxValue;
                mMove = 0;
                mScroller.forceFinished(true);
            }
            notifyValueChange();
        }

        // Redraws even when no whole unit was crossed, because the remainder still shifts the
        // ticks.
        postInvalidate();
    }

    /**
     * 手指在view上的移动 松开 刻度尺 右侧标杆显示值
     */
    private void countMoveEnd() {
        // With spacing 30, mMove 16 gives 0.53 and rounds to 1, 14 rounds to 0, and -16 rounds to
        // -1.
        int roundValue = Math.round((float) mMove / width_interval);   //按剩余滑动距离四舍五入到最近的刻度

        mValue = mValue + roundValue;
        // Clamps to 0, mDefaultMinValue and mMaxValue here.
        mValue = (mValue < 0 ? 0 : mValue);
        mValue = (mValue < mDefaultMinValue ? mDefaultMinValue : mValue);
        mValue = (mValue > mMaxValue ? mMaxValue : mValue);
        Log.e("ScaleRulerView", "mValue= " + mValue);
        // Zeroing mLastX lines it up with the x 0 that a following fling starts from.
        mLastX = 0;
        mMove = 0;

        notifyValueChange();

        //滑动结束，重新绘制
        postInvalidate();
    }

    private void notifyValueChange() {
        if (mListener != null && mModType == MOD_TYPE) {
            mListener.onValueChange(mValue, ScaleRulerView.this);
        }
    }

    /*控制在快速滑动view时也有效果*/
    @Override
    public void computeScroll() {
        super.computeScroll();
        // At the fling's end x the offset is rounded and cleared; otherwise this frame's step is
        // applied like a drag, and the postInvalidate in changeMoveAndValue brings the next frame
        // back here.
        if (mScroller.computeScrollOffset()) {
            if (mScroller.getCurrX() == mScroller.getFinalX()) {
                countMoveEnd();
            } else {
                int xPosition = mScroller.getCurrX();
                mMove = mMove + (mLastX - xPosition);
                changeMoveAndValue();
                mLastX = xPosition;
            }
        }
    }

    /**
     * Receives the current value and this view.
     */
    public interface OnValueChangeListener {
        void onValueChange(float value, View view);
    }
}
