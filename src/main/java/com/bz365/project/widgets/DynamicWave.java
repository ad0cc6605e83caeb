/*
 * Draws two translucent white wave bands that fill the lower part of the view and slide sideways
 * without end. A ValueAnimator sweeps mOffset from 0 to one wavelength every two seconds and
 * requests a redraw on each frame. onDraw rebuilds both paths from mOffset and the sizes computed
 * in onSizeChanged. Each path starts one wavelength left of the view and the shape repeats every
 * wavelength, so jumping from a full wavelength back to 0 looks continuous. The animator runs
 * while the view is attached and is cancelled on detach.
 */
package com.bz365.project.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bz365.bzutils.ScreenUtils;

public class DynamicWave extends View {
    private int mWaveLength;//水波长度
    private Path mPath;//路径
    private Paint mPaint;//画笔
    private int mScreenHeight;//屏幕高度
    private int mHight;//水波高度,振幅
    private int mWaveCount;//屏幕内水波的数量
    private int mOffset;//x轴上的位移
    private int mScreenWidth;//屏幕宽度
    private int mCenterY;//屏幕中心线
    private Path mPath2;//第二条水波路径
    private int moveX;//第二条水波在第一条的基础上多偏移的距离
    private ValueAnimator mAnimator;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicWave(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPath = new Path();
        mPath2 = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaint.setColor(Color.parseColor("#1Affffff"));
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mWaveLength = ScreenUtils.dp2px(context,500);
        mHight = ScreenUtils.dp2px(context,35);
        // The second band is shifted one ninth of a wavelength further left and drawn in the
        // opposite phase, so the two shapes never coincide.
        moveX = mWaveLength / 9;

        // This call must come after mWaveLength is set, because the animator's end value is read
        // from it.
        startAnmator();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScreenHeight = h;
        mScreenWidth = w;
        // The division is integer, and adding 1.5 and rounding gives floor(w/L)+2. With a 1500px
        // wavelength, a 1080px view gives 2 waves and a 3200px view gives 4. Starting one
        // wavelength off the left edge, the path then always reaches past the right edge. Until
        // this runs, mWaveCount is 0 and onDraw adds no wave segments.
        mWaveCount = (int) Math.round(mScreenWidth / mWaveLength + 1.5);//计算屏幕内的水波数量
        mCenterY = mScreenHeight / 2;//中心线位于高度的一半
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();//重置路径
        mPath.moveTo(-mWaveLength + mOffset, mCenterY);//每次形成路径，用-mWaveLength作为核心点。将整体向右移动
        for (int i = 0; i < mWaveCount; i++) {
            //1/4个水波和3/4个水波
            mPath.quadTo(-mWaveLength * 3 / 4 + mWaveLength * i + mOffset, mCenterY + mHight, -mWaveLength / 2 + mWaveLength * i + mOffset, mCenterY);
            mPath.quadTo(-mWaveLength / 4 + mWaveLength * i + mOffset, mCenterY - mHight, mWaveLength * i + mOffset, mCenterY);
        }
        //结束部分，到右下，左下确定闭合图形颜色
        mPath.lineTo(mScreenWidth, mScreenHeight);
        // After the last segment the path drops to the bottom right and runs to the bottom left.
        // close() then returns it to the start, so the whole area under the curve is filled.
        mPath.lineTo(0, mScreenHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        //第二个水波
        mPath2.reset();//重置路径
        // The second path is built the same way but shifted left by moveX, with the control points
        // mirrored so it starts with a crest.
        mPath2.moveTo(-mWaveLength + mOffset - moveX, mCenterY);
        for (int i = 0; i < mWaveCount; i++) {
            mPath2.quadTo(-mWaveLength * 3 / 4 + mWaveLength * i + mOffset - moveX, mCenterY - mHight, -mWaveLength / 2 + mWaveLength * i + mOffset - moveX, mCenterY);
            mPath2.quadTo(-mWaveLength / 4 + mWaveLength * i + mOffset - moveX, mCenterY + mHight, mWaveLength * i + mOffset - moveX, mCenterY);
        }
        // The bottom corners sit moveX beyond both edges, matching the leftward shift of this
        // path.
        mPath2.lineTo(mScreenWidth + moveX, mScreenHeight);
        mPath2.lineTo(-moveX, mScreenHeight);
        mPath2.close();
        canvas.drawPath(mPath2, mPaint);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted is false after the cancel in onDetachedFromWindow, so reattaching resumes the
        // animation. An animator that is already running from the constructor is left alone.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void startAnmator() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        //0到mWaveLength的属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, mWaveLength);
        valueAnimator.setDuration(2000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (int) animation.getAnimatedValue();
                // Each frame only stores the offset and schedules a redraw; all path building
                // happens in onDraw.
                postInvalidate();
            }
        });
        mAnimator = valueAnimator;
        valueAnimator.start();
    }
}
