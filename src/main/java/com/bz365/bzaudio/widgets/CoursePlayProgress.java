/*
 * A circular play button drawn on a canvas. It draws a base circle, a centre icon for paused or
 * playing, and a clockwise arc from the top showing mProgress out of mTotalProgress. Size and
 * colours come from the Bzaudio_CoursePlayProgress styleable attributes. setStatus switches among
 * three states held in isStop and isFinish (paused, playing, idle/finished), while setProgress
 * stores the value and requests a redraw. onDraw can itself enter the finished state once progress
 * reaches the total.
 */
package com.bz365.bzaudio.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bz365.bzaudio.R;

/**
 * 播放器进度view
 */

public class CoursePlayProgress extends View {

    private float mRadius;  //半径
    private float mRingRadius;  //中间圈半径
    private float mStrokeWidth; //圆环宽度
    private int mRingColor; //圆环颜色
    private int mBigCircleColor;    //大圆颜色
    private Paint mRingPaint;   //圆环画笔
    private Paint mBigPatient;  //大圆画笔
    private int mXCenter;   //中心点x
    private int mYCenter;   //中心点y
    private int mProgress;  //进度
    private int mTotalProgress; //总进度
    /**
     * When true, onDraw shows the paused icon and no arc. It is set by FINISH_STATUS or by onDraw
     * when progress reaches the total.
     */
    private boolean isFinish = false;   //进度是否完成  播放是否完成
    private boolean isStop = true;  //是否暂停
    public static final int STOP_STATUS = 0;
    public static final int START_STATUS = 1;
    public static final int FINISH_STATUS = 2;
    public CoursePlayProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Bzaudio_CoursePlayProgress, 0, 0);
        // Without the attribute these defaults are raw pixels: radius 300, stroke 4.
        mRadius = typedArray.getDimension(R.styleable.Bzaudio_CoursePlayProgress_radius, 300);
        mStrokeWidth = typedArray.getDimension(R.styleable.Bzaudio_CoursePlayProgress_strokeWidth, 4);
        mRingColor = typedArray.getColor(R.styleable.Bzaudio_CoursePlayProgress_ringColor, Color.RED);
        mTotalProgress = typedArray.getInt(R.styleable.Bzaudio_CoursePlayProgress_totalProgress, 100);
        mBigCircleColor = typedArray.getColor(R.styleable.Bzaudio_CoursePlayProgress_bigCircleColor, Color.BLUE);
        typedArray.recycle();
        // mRadius is halved, so it acts as a diameter; for example, 300 and stroke 4 give a ring
        // radius of 146.
        mRingRadius = mRadius / 2 - mStrokeWidth;

    }

    private void initVariable() {
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The float cast on 5 keeps 5/9 from becoming integer zero; for example, a stroke of 9 px
        // draws 5 px lines.
        mRingPaint.setStrokeWidth((float) 5/9*mStrokeWidth);

        mBigPatient = new Paint();
        mBigPatient.setColor(mBigCircleColor);
        mBigPatient.setAntiAlias(true);
        mBigPatient.setStyle(Paint.Style.STROKE);
        mBigPatient.setStrokeWidth((float) 5/9*mStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is recomputed on each draw so it follows the current view size.
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        canvas.drawCircle(mXCenter, mYCenter, mRingRadius, mBigPatient);
//画暂停状态中间的小图标
        if (isStop || isFinish) {
            Bitmap mStop = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bzaudio_course_unplay_icon);
            canvas.drawBitmap(mStop, mXCenter - mStop.getWidth() / 2, mYCenter - mStop.getHeight() / 2, new Paint());
            // The finished state stops here, so no arc is drawn even when progress is above zero.
            if (isFinish) {
                return;
            }
        } else {
//画播放中的图标
            Bitmap mPause = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bzaudio_course_play_icon);
            canvas.drawBitmap(mPause, mXCenter - mPause.getWidth() / 2, mYCenter - mPause.getHeight() / 2, new Paint());
        }
//绘制进度
        if (mProgress > 0) {
//用于定义的圆弧的形状和大小的界限
            RectF oval = new RectF();
            oval.left = mXCenter - mRingRadius; // 左上角x
            oval.top = mYCenter - mRingRadius; // 左上角y
            // right and bottom reduce to centre plus ring radius, making a square that bounds the
            // base circle.
            oval.right = mXCenter - mRingRadius + mRingRadius * 2; // 右下角x
            oval.bottom = mYCenter - mRingRadius + mRingRadius * 2; // 右下角y
            // The sweep starts at -90°, the top, and runs clockwise; for example, progress 45 of
            // 180 sweeps 90°. With a total of 0, the float division gives Infinity or NaN.
            canvas.drawArc(oval, -90, ((float) mProgress / mTotalProgress) * 360, false, mRingPaint);
            // Finished once the progress reaches the whole length (both in the same unit).
            if (mProgress >= mTotalProgress) {
                // The state changes from inside drawing, so later frames show the paused icon with
                // no arc until START_STATUS or STOP_STATUS clears it.
                isFinish = true;
                mBigPatient.setColor(mBigCircleColor);
            }
        }


    }


    public void setProgress(int progress) {
        mProgress = progress;
        postInvalidate();
    }
    public int getProgress(){
        return mProgress;
    }
    public void setmTotalProgress(int totalProgress){
        mTotalProgress = totalProgress;
    }

    /**
     * START_STATUS does not call postInvalidate, so its icon appears on the next redraw, such as
     * the one setProgress requests. Unknown values change nothing.
     */
    public void setStatus(int status) {
        switch (status) {
            case START_STATUS:
                //播放中
                isFinish = false;
                isStop = false;
                // Light grey marks playing or paused; the attribute colour is kept for the idle
                // and finished states.
                mBigPatient.setColor(Color.parseColor("#dedede"));
                break;
            case STOP_STATUS:
                //暂停状态
                isFinish = false;
                isStop = true;
                mBigPatient.setColor(Color.parseColor("#dedede"));
                postInvalidate();
                break;
            case FINISH_STATUS:
                //初始化状态或播放完成状态
                isFinish = true;
                isStop = false;
                mBigPatient.setColor(mBigCircleColor);
                postInvalidate();
                break;
        }

    }

}
