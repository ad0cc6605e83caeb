/*
 * A toggleable text chip. It inflates a layout holding a BackgroundView and a TextView, styles the
 * text from XML attributes, and flips its checked state on each touch down. The state is kept both
 * in isCheck and in the BackgroundView: setCheck and touches update both, while GetCheck reads the
 * BackgroundView. Each change from a touch is reported to the listener along with the order number
 * given at registration.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * 选中去除的TextView
 */

public class TextSelectView extends RelativeLayout {
    private boolean isCheck;
    private BackgroundView backgroundView;
    private int textColor = Color.parseColor("#545454");
    /**
     * Pixels, applied with COMPLEX_UNIT_PX below.
     */
    private int textSize = 26;
    private TextView textview;
    private TextSelectListener textSelectListener;
    private String content;
    private int order;

    /**
     * order is passed back unchanged in every callback, so one listener can tell several views
     * apart.
     */
    public void setTextSelectListener(TextSelectListener textSelectListener, int order) {
        this.textSelectListener = textSelectListener;
        this.order = order;
    }

    /**
     * Programmatic changes do not call the listener; only touches do.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        backgroundView.setCheck(this.isCheck);
    }


    public Boolean GetCheck() {
        return backgroundView.isCheck();
    }

    public TextSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TextSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public TextSelectView(final Context context) {
        super(context);
    }


    private void init(final Context context, AttributeSet attrs) {
        // Inflates into this view as the parent, so the layout's views become its children and are
        // found below by id.
        View mInflateView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.textselectview, this);
        //获得我们所定义的自定义样式属性
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.text_select, 0, 0);
        //获得属性值的总数
        int n = a.getIndexCount();
        //循环绑定数据
        for (int i = 0; i < n; i++) {
            //获得索引
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.text_select_ischeckd:
                    isCheck = a.getBoolean(attr, false);
                    break;
                case R.styleable.text_select_textcolor:
                    textColor = a.getColor(attr, Color.parseColor("#545454"));
                    break;
                case R.styleable.text_select_textsize:
                    // Read only if present in XML; a missing textsize or textcolor keeps its default.
                    textSize = a.getDimensionPixelSize(attr, 26);
                    break;
                case R.styleable.text_select_content:
                    content = a.getString(attr);
                    break;
            }
        }
        // The values are applied after the loop, so the attributes can appear in any order.
        backgroundView = (BackgroundView) mInflateView.findViewById(R.id.backgroundView);
        textview = (TextView) mInflateView.findViewById(R.id.textview);
        textview.setTextColor(textColor);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textview.setText(content);
        a.recycle();
    }

    public void setContent(String content) {
        this.content = content;
        textview.setText(content);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles on ACTION_DOWN only. Returning true for every action keeps the rest of the
        // gesture here, so one tap flips the state once.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isCheck = !isCheck;
                backgroundView.setCheck(isCheck);
                if (textSelectListener != null)
                    textSelectListener.onTextSelectChange(isCheck, order);
        }
        return true;
    }

    public interface TextSelectListener {
        public void onTextSelectChange(boolean isCheck, int order);
    }
}
