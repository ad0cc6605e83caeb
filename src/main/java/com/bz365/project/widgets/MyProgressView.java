/*
 * Draws a horizontal progress track with a filled part, a thumb bitmap at the current value, and a
 * label bubble above the thumb whose text is built from that value. Callers set the range and
 * value through resetLevelProgress or setCurrentProgress. Each call reruns init to rebuild paints,
 * bitmaps and sizes, formats the label, refreshes its text bounds and invalidates. onDraw then
 * maps the value onto the track width from getScreenWidth. It picks one of three bubble placements
 * so the label stays inside the view near either end.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

public class MyProgressView extends View {

    private Path mPath;

    /**
     * mBitmap is the prize image drawn beside the label once the value reaches the end; its height
     * also sets the label's text baseline and adds to the measured height. mCircleBitmap is the
     * thumb, whose half width insets both ends of the track. mDoubleBitmap sits at the right end
     * above the bubble row.
     */
    private Bitmap mBitmap,mCircleBitmap,mDoubleBitmap;

    private Context mContext;

    private Paint mProgressPaint,mTextPaint;

    /**
     * The fill fraction is (current - start) / (end - start), so start must differ from end for a
     * finite fraction.
     */
    private float startProgress,endProgress,currentProgress;
    //进度条背景颜色
    private int mProgressBackColor;
    //进度条前景颜色
    private int mProgressForeColor;
    //进度条请求文本字体颜色
    private int mTextColor;
    //字体大小
    private int mTextSize;

    //三角形高度
    private int mTriangleHeight;
    //'进度条的高度'
    private int mProgressBarHeight;
    //进度条与上方文本之间的间距
    private int mLine2TextDividerHeight;

    /**
     * Inner padding of the label bubble in pixels, converted from dp in init: beside the text on
     * each side, above it and below it.
     */
    private int TEXT_LEFT_RIGHT_PADDING,TEXT_TOP_PADDING,TEXT_BOTTON_PADDING;
    //控件上内边距
    private int mPaddingTop;
    //文字描述
    private String mProgressText="678";

    /**
     * Pixel bounds of mProgressText from getTextBounds; onDraw takes the label width from it.
     */
    private Rect mTextBound;

    /**
     * onDraw uses bottom - top of these metrics as the label height, which covers the font's full
     * line rather than only the inked glyphs.
     */
    private Paint.FontMetricsInt mTextFontMetrics;

    public MyProgressView(Context context) {
        this(context, null, 0);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without attrs the colors stay 0 and the text size stays 0.
     */
    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressView);
            mProgressBackColor = typedArray.getColor(R.styleable.MyProgressView_progressBackColor, Color.GRAY);
            mProgressForeColor = typedArray.getColor(R.styleable.MyProgressView_progressForeColor, Color.GRAY);
            mTextColor = typedArray.getColor(R.styleable.MyProgressView_progressTextColor, Color.GRAY);
            startProgress=typedArray.getFloat(R.styleable.MyProgressView_startProgress,0);
            endProgress=typedArray.getFloat(R.styleable.MyProgressView_endProgress,0);
            // The fallback 12 is taken as raw pixels, since getDimensionPixelSize returns its
            // default unconverted.
            mTextSize=typedArray.getDimensionPixelSize(R.styleable.MyProgressView_progressTextSize,12);
            typedArray.recycle();
        }
        // init must run after the attributes are read because it copies mTextColor into the text
        // paint and sizes the text from mTextSize.
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is kept from the default measurement. Height stacks top padding, the prize bitmap
        // row, bubble paddings, pointer, divider and bar. For example, with a 40 px bitmap and
        // helper results of 10, 4 and 12 for pointer, divider and bar, and 8 and 6 for the
        // paddings, this is 40 + 10 + 4 + 12 + 6*2 + 8 = 86 plus view padding.
        setMeasuredDimension(getMeasuredWidth(),  getPaddingTop() + mTriangleHeight
                + mLine2TextDividerHeight + mProgressBarHeight + getPaddingBottom()
        + TEXT_BOTTON_PADDING*2+TEXT_TOP_PADDING+mBitmap.getHeight());
    }

    private void init() {

        setLayerType(LAYER_TYPE_HARDWARE, null);
        mBitmap=BitmapFactory.decodeResource(getResources(), R.mipmap.app_prize);
        mCircleBitmap=BitmapFactory.decodeResource(getResources(), R.mipmap.app_lottery_circle);

        mDoubleBitmap=BitmapFactory.decodeResource(getResources(), R.mipmap.app_double_gift);

        mTriangleHeight= ScreenUtils.dp2px(mContext, 5);
        mProgressBarHeight=ScreenUtils.dp2px(mContext,6);
        mLine2TextDividerHeight=ScreenUtils.dp2px(mContext,2);
        TEXT_LEFT_RIGHT_PADDING=ScreenUtils.dp2px(mContext,7);
        TEXT_TOP_PADDING=ScreenUtils.dp2px(mContext,4);
        TEXT_BOTTON_PADDING=ScreenUtils.dp2px(mContext,3);

        mTextBound=new Rect();

        // One paint is shared by track, fill and bubble; onDraw sets its color before each shape,
        // so every draw must set the color it needs first.
        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setStrokeWidth(mProgressBarHeight);

        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);

        reCaculateTextSize();

        // Top padding is captured here and only refreshed when init runs again through
        // resetLevelProgress.
        mPaddingTop=getPaddingTop();

        mPath = new Path();
    }

    /**
     * Applies mTextSize and refreshes the cached metrics and bounds; it must run after any change
     * to mProgressText, because onDraw reads only these cached values.
     */
    private void reCaculateTextSize() {
        mTextPaint.setTextSize(mTextSize);
        mTextFontMetrics = mTextPaint.getFontMetricsInt();
        mTextPaint.getTextBounds(mProgressText,0,mProgressText.length(),mTextBound);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused across frames, so it is cleared before the bubble outline is rebuilt.
        mPath.reset();
        mProgressPaint.setColor(mProgressBackColor);
        // Top edge of the bar: below the bitmap row, the bubble's text padding, the pointer and
        // the divider, plus half the bar height.
        int centerTop=mPaddingTop+mBitmap.getHeight()+mTriangleHeight+mLine2TextDividerHeight+mProgressBarHeight/2+TEXT_BOTTON_PADDING+TEXT_TOP_PADDING;

        // The background track is inset by half a thumb width on each side, so the thumb image can
        // centre on either end without being clipped.
        RectF rectF = new RectF(mCircleBitmap.getWidth()/2, centerTop,getMeasuredWidth()-mCircleBitmap.getWidth()/2, centerTop + mProgressBarHeight);
        canvas.drawRoundRect(rectF, mProgressBarHeight / 2, mProgressBarHeight / 2, mProgressPaint);
        // A dot whose radius equals the bar height caps the right end of the track.
        canvas.drawCircle(getMeasuredWidth()-mCircleBitmap.getWidth()/2, centerTop+ mProgressBarHeight/2, mProgressBarHeight, mProgressPaint);
        mProgressPaint.setColor(mProgressForeColor);

        // With start 0, end 100 and current 25 this is 0.25; values outside the range give
        // fractions below 0 or above 1.
        double persent=(currentProgress-startProgress)/(endProgress-startProgress);
        // Thumb centre x is the fraction of the usable width plus half a thumb: with a 1000 px
        // view and a 60 px thumb the usable width is 940, so 0.25 gives 235 + 30 = 265.
        int mCircleCenterMarginLeft= (int) (getScreenWidth()*persent)+mCircleBitmap.getWidth()/2;

        // The fill ends at the thumb centre, clamped to the track's right end once current exceeds
        // end.
        RectF progressRectF = new RectF(mCircleBitmap.getWidth()/2, centerTop,currentProgress>endProgress?getMeasuredWidth()-mCircleBitmap.getWidth()/2:mCircleCenterMarginLeft, centerTop + mProgressBarHeight);
        canvas.drawRoundRect(progressRectF, mProgressBarHeight / 2, mProgressBarHeight / 2, mProgressPaint);

        int textWidth=mTextBound.right-mTextBound.left;
        int textHeight=mTextFontMetrics.bottom-mTextFontMetrics.top;
        //文字向上的高度

        int textTopY=centerTop-mProgressBarHeight/2-mLine2TextDividerHeight;

        // Left branch: a bubble centred on the thumb would cross the track start, so the body is
        // pinned at the left end and only the pointer follows the thumb. With a 14 px padding, 100
        // px text and 60 px thumb, this holds for centres below 14 + 50 + 30 = 94.
        if (mCircleCenterMarginLeft<TEXT_LEFT_RIGHT_PADDING+textWidth/2+mCircleBitmap.getWidth()/2){
            /**
             * 到左边靠近验证，
             */
            //从上滑块开始箭头位置
            mPath.moveTo(mCircleCenterMarginLeft+10,textTopY);
            //向左上角的箭头位置
            mPath.lineTo(mCircleCenterMarginLeft+20,textTopY-mTriangleHeight);
            //左上角位置
            mPath.lineTo(mCircleBitmap.getWidth()/2+textWidth+TEXT_LEFT_RIGHT_PADDING*2,textTopY-mTriangleHeight);

            mPath.lineTo(mCircleBitmap.getWidth()/2+textWidth+TEXT_LEFT_RIGHT_PADDING*2,textTopY-mTriangleHeight-textHeight-TEXT_TOP_PADDING-TEXT_BOTTON_PADDING);
            mPath.lineTo(mCircleBitmap.getWidth()/2,textTopY-mTriangleHeight-textHeight-TEXT_TOP_PADDING-TEXT_BOTTON_PADDING);

            mPath.lineTo(mCircleBitmap.getWidth()/2,textTopY-mTriangleHeight);

            mPath.lineTo(mCircleCenterMarginLeft,textTopY-mTriangleHeight);

            mPath.close();



            mProgressPaint.setColor(mProgressBackColor);

            canvas.drawPath(mPath,mProgressPaint);
            mTextPaint.setColor(mTextColor);
            // Text starts one padding in from the track start, with its baseline at the bottom of
            // the bitmap row.
            canvas.drawText(mProgressText,TEXT_LEFT_RIGHT_PADDING+ mCircleBitmap.getWidth()/2,mPaddingTop+mBitmap.getHeight(),mTextPaint);
        }else if (mCircleCenterMarginLeft>getScreenWidth()+mCircleBitmap.getWidth()/2-(textWidth/2+TEXT_LEFT_RIGHT_PADDING)){
            //靠近右边界

            if (currentProgress>=endProgress) {

                //从上滑块开始箭头位置
                mPath.moveTo(getScreenWidth()+mCircleBitmap.getWidth() / 2-20, textTopY);
                //向左上角的箭头位置
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth()/2-10, textTopY - mTriangleHeight);
                //左上角位置
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() /2, textTopY - mTriangleHeight);

                // Right branch, reached when a centred bubble would cross the track's right end:
                // the body is pinned to x = usable width + half thumb. At or past end, the pointer
                // is fixed there too, and the bubble takes the foreground color with white text.
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2, textTopY - mTriangleHeight - textHeight - TEXT_TOP_PADDING - TEXT_BOTTON_PADDING);
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2-(TEXT_LEFT_RIGHT_PADDING*2+textWidth), textTopY - mTriangleHeight - textHeight - TEXT_TOP_PADDING - TEXT_BOTTON_PADDING);

                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2-(TEXT_LEFT_RIGHT_PADDING*2+textWidth), textTopY - mTriangleHeight);

                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2-30, textTopY - mTriangleHeight);

                mPath.close();
                mProgressPaint.setColor(mProgressForeColor);
                canvas.drawPath(mPath,mProgressPaint);
                mTextPaint.setColor(Color.WHITE);
                // Text starts one padding plus its own width left of the pinned right edge.
                canvas.drawText(mProgressText,getScreenWidth() + mCircleBitmap.getWidth() /2-(TEXT_LEFT_RIGHT_PADDING+textWidth),mPaddingTop+mBitmap.getHeight(),mTextPaint);
            }else {
                //从上滑块开始箭头位置
                mPath.moveTo(mCircleCenterMarginLeft - 20, textTopY);
                //向左上角的箭头位置
                mPath.lineTo(mCircleCenterMarginLeft - 10, textTopY - mTriangleHeight);
                //左上角位置
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2, textTopY - mTriangleHeight);

                // Same pinned body as the completed case, but the pointer still tracks the thumb
                // and the bubble keeps the background color.
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2, textTopY - mTriangleHeight - textHeight - TEXT_TOP_PADDING - TEXT_BOTTON_PADDING);
                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2-(TEXT_LEFT_RIGHT_PADDING*2+textWidth), textTopY - mTriangleHeight - textHeight - TEXT_TOP_PADDING - TEXT_BOTTON_PADDING);

                mPath.lineTo(getScreenWidth() + mCircleBitmap.getWidth() / 2-(TEXT_LEFT_RIGHT_PADDING*2+textWidth), textTopY - mTriangleHeight);

                mPath.lineTo(mCircleCenterMarginLeft - 30, textTopY - mTriangleHeight);

                mPath.close();
                mProgressPaint.setColor(mProgressBackColor);
                canvas.drawPath(mPath,mProgressPaint);
                mTextPaint.setColor(mTextColor);
                canvas.drawText(mProgressText,getScreenWidth() + mCircleBitmap.getWidth() / 2-(TEXT_LEFT_RIGHT_PADDING+textWidth),mPaddingTop+mBitmap.getHeight(),mTextPaint);
            }
        }else {



            //从上滑块开始箭头位置
            mPath.moveTo(mCircleCenterMarginLeft,textTopY);
            //向左上角的箭头位置
            mPath.lineTo(mCircleCenterMarginLeft+10,textTopY-mTriangleHeight);
            //左上角位置
            mPath.lineTo(mCircleCenterMarginLeft+ textWidth/2+TEXT_LEFT_RIGHT_PADDING,textTopY-mTriangleHeight);

            // Middle branch: the body is centred on the thumb, reaching half the text width plus
            // one padding to each side.
            mPath.lineTo(mCircleCenterMarginLeft+ textWidth/2+TEXT_LEFT_RIGHT_PADDING,textTopY-mTriangleHeight-textHeight-TEXT_TOP_PADDING-TEXT_BOTTON_PADDING);

            mPath.lineTo(mCircleCenterMarginLeft- textWidth/2-TEXT_LEFT_RIGHT_PADDING,textTopY-mTriangleHeight-textHeight-TEXT_TOP_PADDING-TEXT_BOTTON_PADDING);

            mPath.lineTo(mCircleCenterMarginLeft- textWidth/2-TEXT_LEFT_RIGHT_PADDING,textTopY-mTriangleHeight);

            mPath.lineTo(mCircleCenterMarginLeft-10,textTopY-mTriangleHeight);
            mPath.close();

            mProgressPaint.setColor(mProgressBackColor);
            canvas.drawPath(mPath,mProgressPaint);
            mTextPaint.setColor(mTextColor);
            // Thumb centre minus half the text width centres the text in the bubble.
            canvas.drawText(mProgressText,mCircleCenterMarginLeft-textWidth/2,mPaddingTop+mBitmap.getHeight(),mTextPaint);
        }
        // The right-end image is skipped when the right edge of a thumb-centred bubble would reach
        // it.
        if (mCircleCenterMarginLeft+textWidth/2+TEXT_LEFT_RIGHT_PADDING<getMeasuredWidth()-mDoubleBitmap.getWidth()){
             //防止遮盖做右边
            canvas.drawBitmap(mDoubleBitmap,getMeasuredWidth()-mDoubleBitmap.getWidth(),textTopY-mTriangleHeight-mDoubleBitmap.getHeight(),new Paint());
        }

        // A centre left of half a thumb, meaning current is below start, pins the thumb at the
        // left end. A nonzero value at or past end pins it at the right end; otherwise it is
        // centred on the fill's edge.
        if (mCircleCenterMarginLeft<mCircleBitmap.getWidth()/2){

            canvas.drawBitmap(mCircleBitmap,-mCircleBitmap.getWidth()/2,centerTop+mProgressBarHeight/2-mCircleBitmap.getHeight()/2,new Paint());
        }else if (currentProgress>=endProgress&&currentProgress!=0){
            canvas.drawBitmap(mCircleBitmap,getScreenWidth(),centerTop+mProgressBarHeight/2-mCircleBitmap.getHeight()/2,new Paint());
        }else{
            canvas.drawBitmap(mCircleBitmap,-mCircleBitmap.getWidth()/2+mCircleCenterMarginLeft,centerTop+mProgressBarHeight/2-mCircleBitmap.getHeight()/2,new Paint());
        }

        // On completion, the prize image is drawn just left of the right-pinned label text.
        if (currentProgress>=endProgress&&currentProgress!=0){
            canvas.drawBitmap(mBitmap,getScreenWidth()+mCircleBitmap.getWidth()/2-textWidth-mBitmap.getWidth()-TEXT_LEFT_RIGHT_PADDING,textTopY-mTriangleHeight-mBitmap.getHeight()+TEXT_BOTTON_PADDING,new Paint());
        }


    }

    //获取当前进度
    public float getCurrentProgress() {
        return currentProgress;
    }

    /**
     *  设置当前进度
     * @param currentProgress 值
     */
    public void setCurrentProgress(float currentProgress) {
        // The current range is kept, and routing through resetLevelProgress also rebuilds the
        // label text and bounds.
        this.currentProgress = currentProgress;
        resetLevelProgress(startProgress,endProgress,currentProgress);
    }

    //当前可用的进度条宽度
    public int getScreenWidth() {
       // Usable track length for the thumb centre: measured width minus one thumb width, half of
       // it for each end inset. It is only meaningful after measurement.
       return getMeasuredWidth()-mCircleBitmap.getWidth();
    }

    /**
     * 重置进度条数据
     * @param startProg 开始进度
     * @param endProg  结束进度
     * @param currentProg 当前进度
     */
    public void resetLevelProgress(float startProg, float endProg, float currentProg){
        // init recreates the paints and reapplies mTextColor, so it must come before the bounds
        // refresh below; its own bounds pass still uses the old text.
        init();
        this.startProgress=startProg;
        this.endProgress=endProg;
        this.currentProgress=currentProg;
        // The value is truncated before formatting, so 12.9 becomes "12".
        mProgressText=String.format(getResources().getString(R.string.lottery_now_people),String.valueOf((int) currentProgress));
        reCaculateTextSize();
        invalidate();
    }
}
