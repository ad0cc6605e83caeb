/*
 * Draws a nine-cell prize board. Eight cells form a ring, each labelled with a value from mLuckStr
 * plus 元, and a gradient centre cell labelled 领 acts as the start button. Cells are laid out from
 * the view width in onSizeChanged. A press and release both inside the centre cell start a
 * ValueAnimator whose integer values, taken modulo 8, move the highlight around the ring until it
 * stops on mLuckNum after mRepeatCount laps. OnLuckPanAnimEndListener hears the start and the
 * final cell with its label; with fewer than eight labels no text is drawn.
 */
package com.bz365.project.widgets.policy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

import java.util.ArrayList;
import java.util.List;

public class NineLuckPan extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint mTextCenterPaint;

    private int mItemColor = getResources().getColor(R.color.color_FF8057);
    private float mStrokWidth = ScreenUtils.dp2px(getContext(), 7f);
    private float mText18 = ScreenUtils.dp2px(getContext(), 18f);
    private float mText26 = ScreenUtils.dp2px(getContext(), 26f);
    private float mRadius = ScreenUtils.dp2px(getContext(), 6f);

    private boolean mClickStartFlag = false;

    /**
     * Laps added to each spin's end value, 8 steps per lap.
     */
    private int mRepeatCount = 3;
    /**
     * Ring index the spin stops on; values above 7 still wrap modulo 8.
     */
    private int mLuckNum = 3;
    /**
     * Highlighted ring cell; -1 highlights none.
     */
    private int mPosition = -1;
    /**
     * Value the next spin starts counting from; set to mLuckNum after each spin ends.
     */
    private int mStartLuckPosition = 0;
    private ArrayList<RectF> mRects;
    private int mRectSize;
    private int mWRectSize;
    private int mHRectSize;
    private int[] centerColor = {getResources().getColor(R.color.color_FFE200), getResources().getColor(R.color.color_FFAA4D)};
    /**
     * Gradient stops: the first centre colour holds for the top 70% of the cell, then blends into
     * the second by the bottom.
     */
    private float[] colorGradient = {0.7f, 1};
    private OnLuckPanAnimEndListener onLuckPanAnimEndListener;
    private List<String> mLuckStr = new ArrayList<>();
    /**
     * Cleared by cancleAnim so a cancelled spin does not report onAnimEnd.
     */
    private boolean isLoadEnd = true;

    public OnLuckPanAnimEndListener getOnLuckPanAnimEndListener() {
        return onLuckPanAnimEndListener;
    }

    public void setOnLuckPanAnimEndListener(OnLuckPanAnimEndListener onLuckPanAnimEndListener) {
        this.onLuckPanAnimEndListener = onLuckPanAnimEndListener;
    }

    public NineLuckPan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NineLuckPan(Context context) {
        this(context, null);
    }

    public NineLuckPan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int getmLuckNum() {
        return mLuckNum;
    }

    public void setmLuckNum(int mLuckNum) {
        this.mLuckNum = mLuckNum;
    }

    public List<String> getmLuckStr() {
        return mLuckStr;
    }

    public void setmLuckStr(List<String> mLuckStr) {
        this.mLuckStr = mLuckStr;
        invalidate();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mStrokWidth);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(mText18);
        mTextPaint.setFakeBoldText(true);

        mTextCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextCenterPaint.setStyle(Paint.Style.FILL);
        mTextCenterPaint.setColor(getResources().getColor(R.color.color_994B1C));
        mTextCenterPaint.setTextSize(mText26);
        mTextCenterPaint.setFakeBoldText(true);
        mRects = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Three columns with two mStrokWidth gaps; cell height is width / 1.3. Example: w 314 with
        // a 7 px stroke gives cells 100 wide and 76 tall. Only the width shapes the cells.
        mWRectSize = (int) ((w - mStrokWidth * 2) / 3);
        mHRectSize = (int) (mWRectSize / 1.3);
        mRectSize = Math.min(w, h) / 3;
        // Cleared first so a resize rebuilds the nine cells instead of appending more.
        mRects.clear();
        initRect();
    }

    /**
     * Insertion order is the clockwise ring: 0 right-middle, 1 to 3 the bottom row right to left,
     * 4 left-middle, 5 to 7 the top row left to right, and 8 the centre, which touch handling and
     * drawing look up by index.
     */
    private void initRect() {
        mRects.add(new RectF(getWidth() - mWRectSize, mHRectSize + mStrokWidth, getWidth(), mHRectSize * 2 + mStrokWidth));
        for (int i = 3; i > 0; i--) {
            RectF rectF = new RectF(getWidth() - (4 - i) * mWRectSize - (3 - i) * mStrokWidth, (mHRectSize + mStrokWidth) * 2, getWidth() + (i - 3) * (mWRectSize + mStrokWidth), (mHRectSize + mStrokWidth) * 3);
            mRects.add(rectF);
        }
        mRects.add(new RectF(0, mHRectSize + mStrokWidth, mWRectSize, mHRectSize * 2 + mStrokWidth));
        for (int i = 0; i < 3; i++) {
            RectF rectF = new RectF(i * (mWRectSize + mStrokWidth), 0, i * mStrokWidth + mWRectSize * (i + 1), mHRectSize);
            mRects.add(rectF);
        }
        RectF rectF = new RectF(mWRectSize + mStrokWidth, mHRectSize + mStrokWidth, mWRectSize * 2 + mStrokWidth, mHRectSize * 2 + mStrokWidth);
        mRects.add(rectF);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mRects.get(8).contains(event.getX(), event.getY())) {
                mClickStartFlag = true;
            } else {
                mClickStartFlag = false;
            }
            // Returning true on down is what makes this view receive the matching up event.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A spin starts only when the press both began and ended in the centre cell; releasing
            // elsewhere just clears the flag.
            if (mClickStartFlag) {
                if (mRects.get(8).contains(event.getX(), event.getY())) {
                    startAnim();
                }
                mClickStartFlag = false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRects(canvas);
        drawImages(canvas);
    }

    private void drawImages(Canvas canvas) {
        // every cell except the center one (index 8) needs a text
        if (mLuckStr.size() < 8) return;
        for (int i = 0; i < mRects.size(); i++) {
            RectF rectF = mRects.get(i);
            float centerX = rectF.centerX();
            float centerY = rectF.centerY();
            if (i == 8) {
                // Both texts use centerY + mText26/3 as the baseline to roughly centre the glyphs
                // vertically.
                canvas.drawText("领", centerX - mTextCenterPaint.measureText("领") / 2, centerY + mText26 / 3, mTextCenterPaint);
            } else {
                // Label i belongs to ring cell i, so mLuckStr is read in the clockwise order of
                // initRect.
                String text = mLuckStr.get(i) + "元";
                canvas.drawText(text, centerX - mTextPaint.measureText(text) / 2, centerY + mText26 / 3, mTextPaint);
            }

        }
    }

    private void drawRects(Canvas canvas) {
        for (int i = 0; i < mRects.size(); i++) {
            RectF rectF = mRects.get(i);
            if (i == 8) {
                // The gradient runs top to bottom over the centre cell and is rebuilt on every
                // draw.
                LinearGradient mLinearGradient = new LinearGradient(mWRectSize + mStrokWidth, mHRectSize + mStrokWidth, mWRectSize + mStrokWidth, mHRectSize * 2 + mStrokWidth, centerColor, colorGradient, Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                canvas.drawRoundRect(rectF, mRadius, mRadius, mPaint);
            } else {
                // The shared paint keeps the centre cell's shader from the previous frame, so it
                // is cleared before each ring cell.
                mPaint.setShader(null);
                mPaint.setColor(mItemColor);
                if (mPosition == i) {
                    mPaint.setColor(getResources().getColor(R.color.color_FFCCBB));
                }
                canvas.drawRoundRect(rectF, mRadius, mRadius, mPaint);
            }
        }
    }

    /**
     * Public so a caller can highlight a cell directly; each call triggers a redraw.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        invalidate();
    }

    private ValueAnimator valueAnimator;

    public void startAnim() {
        // A tap while a spin runs is ignored; otherwise each tap builds a new animator from the last
        // stop to the target. For example, after
        // stopping on 3 a new mLuckNum of 5 runs 3→29 and ends on 29%8=5. The duration is always
        // 5000ms, whatever the distance.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            return;
        }
        valueAnimator = ValueAnimator.ofInt(mStartLuckPosition, mRepeatCount * 8 + mLuckNum).setDuration(5000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example: a 0→27 spin visits cells 0..7 three times, then 0..3, and ends
                // highlighted on 3.
                int current = (int) animation.getAnimatedValue();
                current = current % 8;
                setPosition(current);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Stores the target, not the end value, so the next spin starts from the same ring
                // index.
                mStartLuckPosition = mLuckNum;
                if (onLuckPanAnimEndListener != null && isLoadEnd) {
                    // mLuckStr must hold an entry at mPosition, or this lookup throws.
                    onLuckPanAnimEndListener.onAnimEnd(mPosition, mLuckStr.get(mPosition));
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onLuckPanAnimEndListener != null) {
                    onLuckPanAnimEndListener.onAnimStart();
                }
            }
        });
        valueAnimator.start();
    }

    public void cancleAnim() {
        if (valueAnimator != null) {
            // Set before cancel, because cancelling a running ValueAnimator also calls
            // onAnimationEnd, which checks this flag.
            isLoadEnd = false;
            valueAnimator.cancel();
        }
    }

    /**
     * position is the stop index 0..7 and data is its raw label without the 元 suffix.
     */
    public interface OnLuckPanAnimEndListener {
        void onAnimEnd(int position, String data);

        void onAnimStart();
    }
}
