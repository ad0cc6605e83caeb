/*
 * Custom view that draws a horizontal course-progress bar. A label bubble bitmap sits above the
 * bar and a circle marker sits on it, and both slide to the current progress point. initView
 * decodes the bitmaps and builds the paints. onMeasure sizes the height from the bitmaps. onDraw
 * paints a grey track, a red filled part, then the bubble, circle and a percentage label.
 * setCurrentProgress stores a 0–100 value as a fraction and triggers a redraw and a re-measure.
 */
package com.bz365.project.audio.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

public class CourseHeaderProgressBar extends View {
    private Bitmap mLearnOverBitmap;
    private Bitmap mCircleBitmap;
    /**
     * Bar thickness, 5dp converted to pixels, also used as the corner radius basis for the rounded
     * rectangles.
     */
    private int mProgressBarHeight;
    private Paint mProgressPaint;
    private Paint mTextPaint;
    private Paint.FontMetricsInt mTextFontMetrics;
    /**
     * Used only to measure mTextBound. The drawn label is built separately in onDraw.
     */
    private String mProgressText = "已学完全部";
    private Rect mTextBound;
    /**
     * Fraction of the course learned. Values of 1 or more draw a full bar and the "all learned"
     * label.
     */
    private float currentProgress;

    /**
     * Set to 5dp in initView, but onDraw does not read it.
     */
    private int mTextPaddingTop;
    private Context mContext;

    public CourseHeaderProgressBar(Context context) {
        this(context, null);
    }

    public CourseHeaderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseHeaderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mLearnOverBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_course_learn_over);
        mCircleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_lottery_circle);
        mProgressBarHeight = ScreenUtils.dp2px(mContext, 5);
        mTextPaddingTop = ScreenUtils.dp2px(mContext, 5);
        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setStrokeWidth(mProgressBarHeight);
        mTextBound = new Rect();
        mTextPaint = new Paint();
        mTextPaint.setColor(getResources().getColor(R.color.whilt));
        mTextPaint.setAntiAlias(true);
        reCaculateTextSize();
    }

    /**
     * Fixes the label size at 10dp, then measures the longest label into mTextBound so onDraw can
     * center text with it.
     */
    private void reCaculateTextSize() {
        mTextPaint.setTextSize(ScreenUtils.dp2px(mContext, 10));
        mTextFontMetrics = mTextPaint.getFontMetricsInt();
        mTextPaint.getTextBounds(mProgressText, 0, mProgressText.length(), mTextBound);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // height holds the label bubble above the bar plus the circle marker
        setMeasuredDimension(getMeasuredWidth(), getPaddingTop() + mCircleBitmap.getHeight() + getPaddingBottom() + mLearnOverBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Places the bar under the bubble bitmap, pushed down by a third of the circle's height so
        // the circle overlaps it.
        int top = mLearnOverBitmap.getHeight() + mCircleBitmap.getHeight() / 3;
        int left = mLearnOverBitmap.getWidth() / 2;
        // Insets the track by half the bubble width on each side, so the bubble never runs past
        // either edge.
        int right = getMeasuredWidth() - mLearnOverBitmap.getWidth() / 2;
        mProgressPaint.setColor(getResources().getColor(R.color.color_1A0F0F0F));
        RectF rectF = new RectF(left, top, right, top + mProgressBarHeight);//未到达的进度
        canvas.drawRoundRect(rectF, mProgressBarHeight / 2, mProgressBarHeight / 2, mProgressPaint);
        mProgressPaint.setColor(getResources().getColor(R.color.color_FC482A));
        // The fill ends at the progress point across the inset width. For example, a bubble 40
        // wide, a view 340 wide and progress 0.5 give endX = 20 + 300 × 0.5 = 170.
        float endX = mLearnOverBitmap.getWidth() / 2 + (getMeasuredWidth() - mLearnOverBitmap.getWidth()) * (currentProgress >= 1 ? 1 : currentProgress);//已经完成的进度
        rectF = new RectF(left, top, endX, top + mProgressBarHeight);
        canvas.drawRoundRect(rectF, mProgressBarHeight / 2, mProgressBarHeight / 2, mProgressPaint);

        String bottomText = "已学完";
        // At or above 1 the label reads "all learned". Otherwise it appends the truncated percent,
        // so 0.567 shows 56%.
        if (currentProgress >= 1) {
            bottomText = "已学完全部";
        } else {
            bottomText += (int) (currentProgress * 100) + "%";
        }

        // Centers the bubble horizontally on endX at the top of the view.
        canvas.drawBitmap(mLearnOverBitmap, endX - mLearnOverBitmap.getWidth() / 2, 0, new Paint());

        // Integer division runs before the multiply, so the circle rises 4/9 of its height above
        // the bar rounded down. A height of 27 gives 12, and 28 also gives 12.
        canvas.drawBitmap(mCircleBitmap, endX - mCircleBitmap.getWidth() / 2, top - (mCircleBitmap.getHeight() / 9 * 4), new Paint());

        // The baseline sits at 5/8 of the bubble height. The x offset is half the width measured
        // for the longest label, whichever label is drawn.
        canvas.drawText(bottomText, endX - (mTextBound.right - mTextBound.left) / 2, mLearnOverBitmap.getHeight() / 8 * 5, mTextPaint);
    }

    /**
     * Re-runs initView, which decodes both bitmaps again and resets the paints, before storing the
     * value. 50 becomes 0.5f. invalidate repaints and requestLayout re-measures.
     */
    public void setCurrentProgress(int currentProgress) {
        initView();
        this.currentProgress = currentProgress / 100f;
        invalidate();
        requestLayout();
    }
}
