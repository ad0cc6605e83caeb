package com.bz365.project.widgets.textbannerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.CustomViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Single line of text that rolls through a list of strings, as {@link CustomViewFlipper} does
 * with views. The text colour and size come from the layout.
 */
public class TextBannerView extends CustomViewFlipper {

    private int textColor;
    private float textSize;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerView);
        textColor = a.getColor(R.styleable.TextBannerView_bannerTextColor, Color.parseColor("#999999"));
        textSize = a.getDimension(R.styleable.TextBannerView_bannerTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        a.recycle();
    }

    /**
     * Replaces the strings, one line each, starting from the first.
     */
    public void setDatas(List<String> datas) {
        List<TextView> lines = new ArrayList<>();
        for (String data : datas) {
            TextView line = new TextView(getContext());
            line.setText(data);
            line.setTextColor(textColor);
            line.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            lines.add(line);
        }
        setViews(lines);
    }

    /**
     * Rolls to the next line every few seconds, when there is more than one.
     */
    public void startViewAnimator() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /**
     * Stops on the line shown now.
     */
    public void stopViewAnimator() {
        stopFlipping();
    }
}
