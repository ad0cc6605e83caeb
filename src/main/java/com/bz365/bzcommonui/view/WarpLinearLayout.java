package com.bz365.bzcommonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bz365.project.widgets.TagLayout;

/**
 * Lays its children out left to right and wraps to a new line when the next child does not fit,
 * like words in a paragraph (labels, tags): the flow of TagLayout. Children added without
 * LinearLayout params get them here, with a 5dp margin on every side, so neighbours stand 10dp
 * apart.
 */
public class WarpLinearLayout extends TagLayout {

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return withMargins(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return withMargins(new LinearLayout.LayoutParams(p));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof LinearLayout.LayoutParams;
    }

    private LinearLayout.LayoutParams withMargins(LinearLayout.LayoutParams params) {
        int margin = Math.round(5 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }
}
