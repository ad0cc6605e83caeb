/*
 * Draws a small bar chart of ConfigerInfoBean items. Each item gets an equal-width slot: its total
 * with a unit label on top, a rounded bar in the middle scaled against the largest total, and its
 * typeName beneath. setData stores the list, recomputes mMaxNum and schedules a redraw. onDraw
 * reads the canvas size and padding, then draws bottom texts, bars and top texts in that order.
 * These passes share textPaint, and each one resets its colour and size. onMeasure keeps the view
 * square.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.beans.familly.ConfigerInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HistogramView extends View {
    /**
     * 默认的尺寸
     */
    private int DEFAULT_SIZE = 350;
    /**
     * 亮的颜色
     */
    private int mLightColor = Color.parseColor("#FF6500");
    /**
     * 不亮的颜色
     */
    private int mNormalColor = Color.parseColor("#CCCCCC");
    /**
     * 下方文字颜色
     */
    private int mBottomTextColor = Color.parseColor("#666666");
    /**
     * 上方文字颜色
     */
    private int mTopTextColor = Color.parseColor("#888888");
    /**
     * 上方文字大小
     */
    private int mTopTextSize = 22;
    /**
     * 下方文字大小
     */
    private int mBottomTextSize = 24;
    /**
     * 柱子的宽度
     */
    private int mHistogramWidth = 20;
    /**
     * 柱子的最大高度
     */
    private int mMaxHeight = 50;
    /**
     * 柱子的最小高度
     */
    private int mMinHeight = 50;

    private int totalCount;

    /**
     * 画笔
     */
    private Paint textPaint;
    private Paint yiliaoPaint;
    private int mWidth;
    private int textMargin = 20;
    /**
     * View的高度
     */
    private int mHeight;
    private List<ConfigerInfoBean> list = new ArrayList<>();

    /**
     * Recreated for every bar in drawHistograms.
     */
    private RectF rectF;
    /**
     * Starts at 1, so the division in drawHistograms never divides by zero. setData resets it to 1
     * and then raises it, while totalCount keeps adding across calls.
     */
    private int mMaxNum = 1;
    /**
     * These padding values are refreshed at the start of each onDraw.
     */
    private float padingLet;
    private float padingRight;
    private float padingBottom;
    private int paddingTop;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Every size below is converted from dp, replacing the field initialisers, so the drawing
        // scales with screen density.
        DEFAULT_SIZE = ScreenUtils.dp2px(context, 100);
        mTopTextSize = ScreenUtils.dp2px(context, 11);
        mBottomTextSize = ScreenUtils.dp2px(context, 12);
        mHistogramWidth = ScreenUtils.dp2px(context, 10);
        mMaxHeight = ScreenUtils.dp2px(context, 56);
        mMinHeight = ScreenUtils.dp2px(context, 13);
        textMargin = ScreenUtils.dp2px(context, 7);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(5);
        textPaint.setTextSize(mBottomTextSize);

        yiliaoPaint = new Paint();
        yiliaoPaint.setAntiAlias(true);
        yiliaoPaint.setStrokeWidth(5);
        yiliaoPaint.setStyle(Paint.Style.FILL);
        // drawHistograms switches this colour per bar.
        yiliaoPaint.setColor(mNormalColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are read from the canvas on every draw instead of being cached.
        mWidth = canvas.getWidth();
        mHeight = canvas.getHeight();
        padingLet = getPaddingLeft();
        padingRight = getPaddingRight();
        padingBottom = getPaddingBottom();
        paddingTop = getPaddingTop();

        // Left and right padding shrink the slot width. With an empty list this float division
        // yields infinity, but every loop then draws nothing.
        float itemWidth = (mWidth - padingLet - padingRight) / list.size();
        drawBottomText(canvas, itemWidth);
        drawHistograms(canvas, itemWidth);
        drawTopText(canvas, itemWidth);
    }

    private void drawTopText(Canvas canvas, float itemWidth) {
        for (int i = 0; i < list.size(); i++) {
            ConfigerInfoBean bean = list.get(i);
            textPaint.setColor(mTopTextColor);
            textPaint.setTextSize(mTopTextSize);
            float textWidth = textPaint.measureText(bean.total + "份");
            // The baseline sits mTopTextSize + 5 px below the top padding. x centres the text in
            // slot i; for example, itemWidth 100 and text width 30 start it at 100*i + 35.
            canvas.drawText(bean.total + "份", itemWidth * i + (itemWidth - textWidth) / 2, mTopTextSize + paddingTop + 5, textPaint);
        }

    }

    private void drawHistograms(Canvas canvas, float itemWidth) {
        canvas.save();
        for (int i = 0; i < list.size(); i++) {
            ConfigerInfoBean bean = list.get(i);

            rectF = new RectF();
            // Every bar shares this bottom edge; only the top varies with the total.
            rectF.bottom = mTopTextSize + paddingTop + textMargin + mMaxHeight;
//         居中显示
            rectF.left = (itemWidth - mHistogramWidth) / 2 + itemWidth * i;
            rectF.right = (itemWidth + mHistogramWidth) / 2 + itemWidth * i;
            int maxHeight = mMaxHeight - mMinHeight;
            // This is integer arithmetic. Example: with mMaxHeight 56 and mMinHeight 13, maxHeight
            // is 43, and total 2 against mMaxNum 4 gives 86/4 = 21. The top lands 56-13-21 above
            // the bottom line, plus the 5 px that the bottom lacks, so the bar is 13+21-5 = 29
            // tall.
            int height = maxHeight * bean.total / mMaxNum;
            // The largest total gets the full 56-5 = 51 bar, and a total of zero or less gets the
            // minimum 13-5 = 8 bar, so no bar disappears.
            if (bean.total >= mMaxNum)
                rectF.top = mTopTextSize + paddingTop + 5 + textMargin;
            else if (bean.total <= 0)
                rectF.top = mTopTextSize + paddingTop + 5 + textMargin + mMaxHeight - mMinHeight;
            else
                rectF.top = mTopTextSize + paddingTop + 5 + textMargin + mMaxHeight - mMinHeight - height;

            Log.e("height", "rectF.bottom= " + rectF.bottom + "   rectF.top= " + rectF.top + "   height= " + (rectF.bottom - rectF.top));
            // Positive totals get the lit colour; zero or negative totals are greyed.
            if (bean.total > 0) {
                yiliaoPaint.setColor(mLightColor);
            } else
                yiliaoPaint.setColor(mNormalColor);

            // A corner radius of half the bar width rounds both ends of the bar.
            canvas.drawRoundRect(rectF, mHistogramWidth / 2, mHistogramWidth / 2, yiliaoPaint);
        }
        canvas.restore();
    }

    private void drawBottomText(Canvas canvas, float itemWidth) {
        for (int i = 0; i < list.size(); i++) {
            ConfigerInfoBean bean = list.get(i);
            textPaint.setColor(mBottomTextColor);
            textPaint.setTextSize(mBottomTextSize);
            float textWidth = textPaint.measureText(bean.typeName);
            // The baseline sits below the shared bar bottom by textMargin plus the bottom text
            // size.
            canvas.drawText(bean.typeName, itemWidth * i + (itemWidth - textWidth) / 2, mTopTextSize + paddingTop
                    + textMargin + mMaxHeight + textMargin + mBottomTextSize, textPaint);
        }

    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<ConfigerInfoBean> list) {
        // A null list becomes an empty one, so onDraw always has a list to iterate.
        this.list = list != null ? list : new ArrayList<ConfigerInfoBean>();
        mMaxNum = 1;
        if (list != null && list.size() > 0) {
            for (ConfigerInfoBean configerInfoBean : list) {
                totalCount += configerInfoBean.total;
                // mMaxNum ends as the largest total, or stays 1 when no total exceeds 1. For
                // example, totals 3, 7 and 0 give 7.
                if (mMaxNum < configerInfoBean.total)
                    mMaxNum = configerInfoBean.total;
            }
        }
        // postInvalidate lets setData be called off the UI thread.
        postInvalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = getMySize(widthMeasureSpec);
        int realHeight = getMySize(heightMeasureSpec);
        // Both dimensions take the smaller measured size. Example: EXACTLY 300 wide with AT_MOST
        // 500 high, and a default of 300 px at 3x density, gives 300 and min(300, 500) = 300, so
        // the view measures 300x300.
        int realSize = Math.min(realWidth, realHeight);
        setMeasuredDimension(realSize, realSize);
    }

    private int getMySize(int measureSpec) {
        int mySize = DEFAULT_SIZE;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                mySize = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                // AT_MOST caps the default at the parent's limit, while UNSPECIFIED uses the
                // default unchanged.
                mySize = Math.min(DEFAULT_SIZE, size);
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                mySize = DEFAULT_SIZE;
                break;
            }
        }
        return mySize;
    }
}
