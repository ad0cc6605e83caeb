/*
 * Compound LinearLayout that inflates the dropdownfill layout straight into itself on
 * construction, so that layout's views become its children. Both of its constructors require an
 * AttributeSet.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bz365.project.R;

public class HomeFamillyLayout extends LinearLayout {
    private View mView;
    private Context mContext;

    public HomeFamillyLayout(Context context, AttributeSet attrs) {
        // attrs are passed to super, so XML attributes are applied by LinearLayout here.
        super(context, attrs);
        init(context);
    }

    public HomeFamillyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the inflated views, and inflate then returns this
        // layout itself, which is what mView holds.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dropdownfill, this);
    }
}
