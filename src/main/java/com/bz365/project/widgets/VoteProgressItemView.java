/*
 * Draws a two-sided vote bar: a blue gradient segment grows from the left edge and a red one from
 * the right, each sized by its side's share of the total and scaled by how far currentProgress has
 * got toward that total. resetLevelProgress stores both counts, sets the total to their sum and
 * redraws; setCurrentProgress reuses the stored counts. Height is fixed to the padding plus a 7 dp
 * bar.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

/**
 * 投票模块的进度条
 * 左右两段按各自数据的比例填充渐变色，左边的线的右边呈直角，右边的线左边呈直角
 * 一侧占满的时候，该侧的线两端都是圆角
 */

public class VoteProgressItemView extends View {


    /**
     * Kept for converting 7 dp to pixels in init.
     */
    private Context mContext;

    private float  currentProgress;  //当前进度，通过setCurrentProgress()设置进来

    private float endProgress;     // 终点进度，即左右数据之和

    private int mProgressBarHeight;  //进度条高度

    private int mPaddingTop;  //view到头部距离

    private Paint  mLeftProgressPaint;  //左边进度条

    private Paint  mRightProgressPaint;  //右边进度条

    private float  optionNum1;  //左侧数据

    private float  optionNum2 ; //右侧数据


    public VoteProgressItemView(Context context) {
        this(context, null);
    }

    public VoteProgressItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteProgressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes from the parent's measure spec; height is always top and bottom padding plus
        // the bar height.
        setMeasuredDimension(getMeasuredWidth(), getPaddingTop() + mProgressBarHeight + getPaddingBottom());
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mProgressBarHeight = ScreenUtils.dp2px(mContext,7); //进度条高度 7dp

        mLeftProgressPaint = new Paint();
        mLeftProgressPaint.setStyle(Paint.Style.FILL);
        mLeftProgressPaint.setStrokeWidth(mProgressBarHeight);  //线宽


        mRightProgressPaint = new Paint();
        mRightProgressPaint.setStyle(Paint.Style.FILL);
        mRightProgressPaint.setStrokeWidth(mProgressBarHeight);  //线宽

        // Captured on each init call, so onDraw uses the top padding as of the last
        // resetLevelProgress or setCurrentProgress.
        mPaddingTop = getPaddingTop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingTop = mPaddingTop;

        // Example: width 300, counts 30 and 10, total 40; at current 40 left is 225 and right 75,
        // and at current 20 they are 112 and 37 after truncation.
        double levelProgress = currentProgress/endProgress;  //当前进度占终点进度的比例
        //左侧数据占比对应的长度
        int left = (int) (getMeasuredWidth() * levelProgress *(optionNum1/endProgress));
        //右侧数据占比对应的长度
        int right = (int)(getMeasuredWidth() * levelProgress *(optionNum2/endProgress));

        // Radii are x,y pairs per corner, clockwise from top-left; only the outer corners are
        // rounded by half the bar height, so the two segments meet with square ends.
        float[] leftRadii = new float[]{mProgressBarHeight/2, mProgressBarHeight/2,  //top-left
                0f, 0f,  //top-right
                0f, 0f,  //bottom-right
                mProgressBarHeight/2, mProgressBarHeight/2};//bottom-left

        float[] rightRadii = new float[]{0f, 0f,  //top-left
                mProgressBarHeight/2, mProgressBarHeight/2,  //top-right
                mProgressBarHeight/2, mProgressBarHeight/2,  //bottom-right
                0f, 0f};//bottom-left

        Path leftPath = new Path();   //定义一条path
        Path rightPath = new Path();

        leftPath.reset();
        rightPath.reset();

        //左侧渐变条
        LinearGradient linearProgressGradient = new LinearGradient(0,paddingTop,left,paddingTop + mProgressBarHeight,
                getResources().getColor(R.color.color_217BF4), getResources().getColor(R.color.color_4193FF),
                Shader.TileMode.CLAMP);
        //右侧渐变条
        LinearGradient linearProgressGradient2 = new LinearGradient(getMeasuredWidth() - right,paddingTop,getMeasuredWidth(),paddingTop + mProgressBarHeight,
                getResources().getColor(R.color.color_FF6B48), getResources().getColor(R.color.color_FF2421),
                Shader.TileMode.CLAMP);

        //将渐变色渲染进画笔
        mLeftProgressPaint.setShader(linearProgressGradient);
        mRightProgressPaint.setShader(linearProgressGradient2);
        // Exact float equality holds when this side carries the whole total, i.e. the other count
        // is 0; the segment then gets both ends rounded.
        if(optionNum1 == endProgress ){//占满的时候，两端都是圆角
            canvas.drawRoundRect(new RectF(0, paddingTop, left,  paddingTop + mProgressBarHeight), mProgressBarHeight / 2, mProgressBarHeight / 2, mLeftProgressPaint);
        }else{
            leftPath.addRoundRect(new RectF(0, paddingTop, left,  paddingTop + mProgressBarHeight), leftRadii, Path.Direction.CW);
            canvas.drawPath(leftPath,mLeftProgressPaint);
        }
        canvas.save();
        if(optionNum2 == endProgress){//占满的时候，两端都是圆角
            canvas.drawRoundRect(new RectF(getMeasuredWidth() - right, paddingTop, getMeasuredWidth(),  paddingTop + mProgressBarHeight), mProgressBarHeight / 2, mProgressBarHeight / 2, mRightProgressPaint);
        }else{
            rightPath.addRoundRect(new RectF(getMeasuredWidth() - right, paddingTop, getMeasuredWidth(),  paddingTop + mProgressBarHeight), rightRadii, Path.Direction.CW);
            canvas.drawPath(rightPath,mRightProgressPaint);
        }
        canvas.save();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    //外部调用，设置当前进度
    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;

        resetLevelProgress(optionNum1,optionNum2,currentProgress);
    }

    //设置左右数据和当前进度，终点为左右数据之和
    public void resetLevelProgress(float leftProgress,float rightProgress,float currentProgress) {

        // init runs on every call, building fresh paints and re-reading the top padding before the
        // new counts are stored.
        init();
        optionNum1 = leftProgress;
        optionNum2 = rightProgress;
        // The total is both the divisor for each side's share and the point at which the bar is
        // fully drawn.
        endProgress = optionNum1+optionNum2;
        this.currentProgress = currentProgress;  //设置当前进度
        invalidate();
    }
}
