/*
 * Draws a horizontal line centred in the view that keeps widening from a minimum length and fades
 * as it grows. A Handler created with the view calls invalidate every mTimePeriod ms. onDraw then
 * lengthens the line by 80 px and derives its alpha from how much of mWidth it covers. onMeasure
 * picks the size, onSizeChanged stores it, and attach and detach restart or cancel the message
 * chain.
 */
package com.bz365.project.widgets.tittokvedio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.bz365.project.R;

import java.util.regex.Pattern;

/**
 * 加载横线view
 *
 */

public class LoadingLineView extends View {
    private Handler mHandler;
    private int mDefaultHeight = 5;
    private int mHeight;
    /**
     * Delay in milliseconds between redraws; each frame also adds 80 px, so this sets the growth
     * speed.
     */
    private int mTimePeriod = 40;
    private int mDefaultWidth;

    private int mWidth;

    private String mColor;

    private Paint mPaint;

    private int mMinProgressWidth;
    private int mProgressWidth;

    public LoadingLineView(Context context) {
        this(context, null);
    }

    public LoadingLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Dimension defaults are in pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingLineView);

        String color = array.getString(R.styleable.LoadingLineView_loadingColor);
        mDefaultWidth = (int) array.getDimension(R.styleable.LoadingLineView_loadingWidth, 600);
        mDefaultHeight = (int) array.getDimension(R.styleable.LoadingLineView_loadingHeight, 5);

        mMinProgressWidth = (int) array.getDimension(R.styleable.LoadingLineView_loadingMinWidth, 100);
        mProgressWidth = mMinProgressWidth;

        // matches() must consume the whole string, so only '#' plus exactly six hex digits passes;
        // an eight-digit value throws, and a missing attribute falls back to gray.
        Pattern pattern = Pattern.compile("^#[A-Fa-f0-9]{6}");

        if (color == null) {
            mColor = "#808080";
        } else if (pattern.matcher(color).matches()) {
            mColor = color;
        } else {
            throw new IllegalArgumentException("wrong color string type!");
        }

        array.recycle();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);

        // Each handled message invalidates and queues the next one, so a single message keeps the
        // animation running.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                invalidate();
                sendEmptyMessageDelayed(1, mTimePeriod);
            }
        };

        mHandler.sendEmptyMessageDelayed(1, mTimePeriod);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing pending messages first keeps one chain alive even though the constructor
        // already queued a message.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, mTimePeriod);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    /**
     * 设置刷新频率，即横线的移动频率，单位ms
     *
     * @param timePeriod 刷新频率，最小为1
     */
    public void setTimePeriod(int timePeriod) {
        // Zero or negative values are ignored; the new delay applies when the next message is
        // queued.
        if (timePeriod > 0) {
            mTimePeriod = timePeriod;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getValue(widthMeasureSpec, true);
        int height = getValue(heightMeasureSpec, false);

        setMeasuredDimension(width, height);
    }

    /**
     * For wrap-content the styled default is capped by the limit, e.g. default 600 with at most
     * 480 gives 480; unspecified specs use the default as is.
     */
    private int getValue(int measureSpec, boolean isWidth) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int value = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                //to fill parent or exact num
                result = value;
                break;
            case MeasureSpec.AT_MOST:
                //to wrap content
                result = isWidth ? mDefaultWidth : mDefaultHeight;
                result = Math.min(result, value);//取这个的最小值
                break;
            case MeasureSpec.UNSPECIFIED:
                result = isWidth ? mDefaultWidth : mDefaultHeight;
                break;
            default:
                //a system error
                result = isWidth ? mDefaultWidth : mDefaultHeight;
                break;
        }


        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;

        // This compares against the minimum line width; a wider animated line restarts on the next
        // frame.
        if (mWidth < mMinProgressWidth) {
            throw new IllegalArgumentException("the progressWidth must less than mWidth");
        }

        mPaint.setStrokeWidth(h);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With width 600 and minimum 100, the drawn lengths run 180, 260 … 580, 660, and the next
        // frame resets to 100.
        if (mProgressWidth < mWidth) {
            mProgressWidth = mProgressWidth + 80;
        } else {
            mProgressWidth = mMinProgressWidth;
        }

        // At 340 of 600: 340*255/600 = 144, so alpha 111; at 660 it goes negative and is clamped
        // to 30. Lengths up to 200 px past the minimum stay fully opaque.
        int aInt = mProgressWidth * 255 / mWidth;
        int aInt1 = 255 - aInt;

        int t = aInt1 > 255 ? 255 : aInt1;

        int a = mProgressWidth > (mMinProgressWidth + 200) ? t : 255;

        if (a < 30) {
            a = 30;
        }

        // Alpha stays within 30..255, so the hex is always two digits, giving a valid #AARRGGBB
        // string with the six colour digits.
        String hexString = Integer.toHexString(a);
        int color = Color.parseColor("#" + hexString + mColor.substring(1, mColor.length()));

        mPaint.setColor(color);

        // Halving uses integer division. The y position and the stroke width both come from the
        // measured height.
        float left = mWidth / 2 - mProgressWidth / 2;
        int top = mHeight / 2;
        float right = mWidth / 2 + mProgressWidth / 2;
        int bottom = mHeight / 2;

        canvas.drawLine(left, top, right, bottom, mPaint);
    }
}
