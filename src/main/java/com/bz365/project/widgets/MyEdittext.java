package com.bz365.project.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Name field with a drop-down mark at its right end. A tap is reported to the
 * {@link MyEdittextOnClickListener} as kind 1 when it lands on the mark (pick from a list) and
 * kind 0 elsewhere (type it in), together with the order the field was given.
 */
public class MyEdittext extends AppCompatEditText {

    /** The tap landed on the text. */
    private static final int KIND_TEXT = 0;
    /** The tap landed on the drop-down mark. */
    private static final int KIND_DROP_DOWN = 1;

    private MyEdittextOnClickListener mListener;
    private String mOrder;

    public interface MyEdittextOnClickListener {
        void OnClickListener(int OnKind, String order);
    }

    public MyEdittext(Context context) {
        super(context);
    }

    public MyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param order handed back with each tap, to tell the fields apart
     */
    public void SetOnClickListener(MyEdittextOnClickListener listener, String order) {
        mListener = listener;
        mOrder = order;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            Drawable right = getCompoundDrawables()[2];
            boolean onMark = right != null
                    && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth();
            mListener.OnClickListener(onMark ? KIND_DROP_DOWN : KIND_TEXT, mOrder);
        }
        return super.onTouchEvent(event);
    }
}
