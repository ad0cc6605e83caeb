/*
 * Draws a ProgressBar with an optional indicator drawable that rides above the filled part and is
 * labelled with the progress as a percentage. The constructor builds the text paint from styled
 * attributes and fixes the indicator to its intrinsic size, and onMeasure adds the indicator
 * height to the bar. On each draw, the progress drawable is pushed below the indicator and the
 * progress layer is cut to the current ratio. The canvas is then shifted so the indicator is
 * centred on the fill's right edge. setProgress notifies the listener and redraws, and
 * setProgressInTime drives setProgress from a linear ValueAnimator.
 */
package com.bz365.project.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.bz365.project.R;

/**
 * 带进度指示器的进度条，指示器上显示当前进度百分比。
 */
public class UserCenterProgressbar extends ProgressBar {

    /** 指示器 */
    private Drawable m_indicator;

    /**
     * Pixels subtracted from the indicator's x position in onDraw; when styled attributes are
     * read, the constructor replaces this 5 with the offset attribute, whose default is 0.
     */
    private int m_offset = 5;

    /**
     * Shared by every text setter and by onDraw; setPaint swaps the whole object, so later
     * setTextColor or setTextSize calls change the new paint.
     */
    private TextPaint m_textPaint;

    /**
     * Optional ratio string that onDraw parses and multiplies by 100, so a value such as "0.005"
     * gives a number between 0 and 1 that is printed unrounded; it must parse as a float or
     * Float.valueOf throws while drawing.
     */
    private String finalNum;

    private UserCenterProgressBarOnProgressBarListener mOnProgressBarListener;

    private Formatter m_formatter;

    /**
     * 格式化接口
     */
    public interface Formatter {
        /**
         * 对当前进度进行格式化
         */
        String getText(int progress);
    }

    public UserCenterProgressbar(Context context) {
        this(context, null);
    }

    public UserCenterProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterProgressbar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Defaults of white, centred, bold text at 10 px; the attribute reads below overwrite
        // size, colour, alignment and style whenever the TypedArray is non-null.
        m_textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        m_textPaint.density = getResources().getDisplayMetrics().density;
        m_textPaint.setColor(0xffffffff);
        m_textPaint.setTextAlign(Paint.Align.CENTER);
        m_textPaint.setTextSize(10);
        m_textPaint.setFakeBoldText(true);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SaundProgressBar, defStyle, 0);
        if (array != null) {
            // 字体大小
            final float textSize = array.getDimension(R.styleable.SaundProgressBar_textSize, 10);
            m_textPaint.setTextSize(textSize);
            // 字体颜色
            m_textPaint.setColor(array.getColor(R.styleable.SaundProgressBar_textColor, 0xffffffff));

            {
                // 字体对齐方式
                final int textAlign = array.getInt(R.styleable.SaundProgressBar_textAlign, 1);
                // 0, 1 and 2 map to LEFT, CENTER and RIGHT; any other value keeps the CENTER set
                // earlier.
                if (textAlign == 0)
                    m_textPaint.setTextAlign(Paint.Align.LEFT);
                else if (textAlign == 1)
                    m_textPaint.setTextAlign(Paint.Align.CENTER);
                else if (textAlign == 2)
                    m_textPaint.setTextAlign(Paint.Align.RIGHT);
            }

            {
                // 是否加粗
                final int textStyle = array.getInt(R.styleable.SaundProgressBar_textStyle, 1);
                // 0 is plain, 1 (the default) is bold, and 2 is italic through a -0.25 skew; any
                // other value keeps the fake bold set earlier.
                if (textStyle == 0) {
                    m_textPaint.setTextSkewX(0f);
                    m_textPaint.setFakeBoldText(false);

                } else if (textStyle == 1) {
                    m_textPaint.setTextSkewX(0f);
                    m_textPaint.setFakeBoldText(true);

                } else if (textStyle == 2) {
                    m_textPaint.setTextSkewX(-0.25f);
                    m_textPaint.setFakeBoldText(false);
                }
            }

            // 指示器与偏移量
            m_indicator = array.getDrawable(R.styleable.SaundProgressBar_progressIndicator);
            if (m_indicator != null) {
                // The indicator sits at the origin with its intrinsic size; getIndicatorWidth and
                // getIndicatorHeight read these bounds, and onDraw moves it only by translating
                // the canvas.
                m_indicator.setBounds(0, 0, m_indicator.getIntrinsicWidth(), m_indicator.getIntrinsicHeight());
            }
            m_offset = (int) array.getDimension(R.styleable.SaundProgressBar_offset, 0.0f);
            array.recycle();

        }
    }

    private boolean isShowText;

    public boolean isShowText() {
        return isShowText;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    public void  setOnProgressBarListener(UserCenterProgressBarOnProgressBarListener onProgressBarListener) {
        this.mOnProgressBarListener = onProgressBarListener;
    }

    public void setProgressIndicator(final Drawable drawable) {
        this.m_indicator = drawable;
    }

    public void setTextFormatter(final Formatter formatter) {
        this.m_formatter = formatter;
    }

    public void setOffset(final int offset) {
        this.m_offset = offset;
    }

    public void setTextColor(final int textColor){
        m_textPaint.setColor(textColor);
    }

    public void setTextSize(final float textSize){
        m_textPaint.setTextSize(textSize);
    }

    public void setTextBold(final boolean isBold){
        m_textPaint.setFakeBoldText(isBold);
    }

    public void setTextAlign(final Paint.Align textAlign){
        m_textPaint.setTextAlign(textAlign);
    }

    public void setPaint(final TextPaint paint){
        this.m_textPaint = paint;
    }


    @Override
    protected synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (m_indicator != null) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + getIndicatorHeight());
        }
    }

    private int getIndicatorWidth() {
        if (null == m_indicator) return 0;
        return m_indicator.copyBounds().width();
    }

    private int getIndicatorHeight() {
        if (null == m_indicator) return 0;
        return m_indicator.copyBounds().height();
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {

        final Drawable background = getProgressDrawable();
        // 调整进度条的高度
        // 当有状态指示器的时候，重新设置高度；无状态指示器，保持系统默认的进度条高度
        if (m_indicator != null) {
            if (background != null) {

                if (background != null && background instanceof LayerDrawable) {

                    final LayerDrawable layer = (LayerDrawable) background;
                    for (int i = 0; i < layer.getNumberOfLayers(); i++) {
                        // getBounds returns the drawable's own Rect, so these writes change its
                        // bounds in place. Because height() is read after top moves, bottom stays
                        // put: with top 0, bottom 30 and an indicator 20 high, the layer becomes
                        // 20 to 30, and repeating this each draw gives the same result.
                        layer.getDrawable(i).getBounds().top = getIndicatorHeight();
                        layer.getDrawable(i).getBounds().bottom = layer.getDrawable(i).getBounds().height() + getIndicatorHeight();
                    }

                } else if (background != null) {

                    background.getBounds().top = getIndicatorHeight();
                    background.getBounds().bottom = background.getBounds().height() + getIndicatorHeight();
                }
            }
        }

        // Runs before super.onDraw so the progress layer is painted at the current ratio, and so
        // posX below reads that new right edge.
        updateProgressBar();

        super.onDraw(canvas);
        if (m_indicator != null) {
            // 绘制进度条并绘制指示器显示的进度文本
            canvas.save();

            int posX = 0;
            if (background != null && background instanceof LayerDrawable) {
                final LayerDrawable layer = (LayerDrawable) background;
                final Drawable d = layer.findDrawableByLayerId(R.id.progress);
                posX = d.getBounds().right;

            } else if (background != null) {
                posX = background.getBounds().right;
            }

            // Centres the indicator on the fill's right edge, shifted by padding and offset: posX
            // 150, indicator width 40, offset 0 and left padding 10 give 140, putting its middle
            // at 160.
            final float tranX = posX - getIndicatorWidth() / 2 - m_offset + getPaddingLeft();
            canvas.translate(tranX, 0f);

            // 绘制进度指示器
            if (Math.round(getScale(getProgress()) * 100) >= 1) {
                m_indicator.draw(canvas);
            }

            // 绘制进度文本
            if (finalNum != null) {
                // A non-null finalNum changes only how small values are labelled; from 1% up, or
                // below 0, the text comes from the progress ratio instead.
                final float finalnum = Float.valueOf(finalNum) * 100;
                if (finalnum == 0) {
                    // An x of half the indicator width centres the text when alignment is CENTER;
                    // the baseline sits 6 px above the indicator's vertical middle.
                    canvas.drawText("0" + "%", getIndicatorWidth() / 2, getIndicatorHeight() / 2 - 6, m_textPaint);
                } else if (finalnum > 0f && finalnum < 1f) {
                    canvas.drawText(finalnum + "%", getIndicatorWidth() / 2, getIndicatorHeight() / 2 - 6, m_textPaint);
                } else {
                    final String text = Math.round(getScale(getProgress()) * 100) + "%";
                    canvas.drawText(text, getIndicatorWidth() / 2, getIndicatorHeight() / 2 - 6, m_textPaint);
                }
            } else {
                // Without finalNum, no text is drawn under 1%, and the baseline is 1 px lower than
                // in the branch above.
                if (Math.round(getScale(getProgress()) * 100) >= 1) {
                    final String text = Math.round(getScale(getProgress()) * 100) + "%";
                    canvas.drawText(text, getIndicatorWidth() / 2, getIndicatorHeight() / 2 + 5 - 6, m_textPaint);
                }
            }

            canvas.restore();
        }
    }


    public void setFinalNum(String finalNum) {
        this.finalNum = finalNum;
        invalidate();
    }


    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (mOnProgressBarListener != null) {
            mOnProgressBarListener.onProgressChange(progress, getMax());
        }
        invalidate();
    }

    /**
     * Progress over max as a fraction, e.g. 30 of 120 gives 0.25; a max of 0 or less yields 0
     * rather than dividing.
     */
    private float getScale(final int progress) {
        float scale = 0;
        final int maxCount = getMax();
        if (maxCount > 0) {
            scale = progress / (float) maxCount;
        }

        return scale;
    }

    private void updateProgressBar() {
        final Drawable background = getProgressDrawable();
        if (background != null && background instanceof LayerDrawable) {
            final LayerDrawable layer = (LayerDrawable) background;
            final float scale = getScale(getProgress());
            final Drawable d = layer.findDrawableByLayerId(R.id.progress);
            // Width is taken from the whole layer drawable, so the progress layer's right edge
            // becomes left plus width times ratio: 300 px at 0.25 gives 75. Adding 0.5 before the
            // cast rounds to nearest for non-negative values.
            final int w = layer.getBounds().right - layer.getBounds().left;
            if (d != null) {
                Rect progressRect = d.getBounds();
                progressRect.right = progressRect.left + (int) (w * scale + 0.5f);
                d.setBounds(progressRect);
            }
        }
    }

//进度条动画
    private   ValueAnimator mValueAnimator;
    public  void setProgressInTime(int current ,int max,long time){
        // Animates from current to max, where max is only the end value and not getMax(). Each
        // call cancels and replaces the stored animator, so getValueAnimator and
        // cancleValueAnimator reach only the latest.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        mValueAnimator=ValueAnimator.ofInt(current,max);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int  progressValue = (int) animation.getAnimatedValue();
                // Each frame goes through setProgress, so the listener fires and a redraw is
                // requested for every value.
                setProgress(progressValue);
            }
        });
        LinearInterpolator linearInterpolator = new LinearInterpolator();//线性平滑插补器
        mValueAnimator.setInterpolator(linearInterpolator);//给ValueAnimator设置插补器
        mValueAnimator.setDuration(time);
        mValueAnimator.start();

    }

    public  ValueAnimator  getValueAnimator(){
        return  mValueAnimator;
    }


    public void cancleValueAnimator(){
        if(mValueAnimator!=null){
            mValueAnimator.cancel();
        }
    }

}
