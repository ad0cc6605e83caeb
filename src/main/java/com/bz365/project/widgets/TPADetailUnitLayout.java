/*
 * Inflates a fixed unit layout with left and right line and point views around one text view. It
 * then sets that text from the content XML attribute declared under the TPADetailUnitLayout
 * styleable. Every constructor funnels into initview, and the single-argument constructor passes
 * null attributes.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;

public class TPADetailUnitLayout extends LinearLayout{
    private View mViewLeft;
    private View pointLeft;
    private View mViewRight;
    private View pointRight;
    private String viewColor="#33FF461A";
    private TextView tvContent;

    public TPADetailUnitLayout(Context context) {
        super(context);
        // With null attrs, the content attribute has no value, so the text view receives null text
        // and shows nothing.
        initview(context,null);
    }

    public TPADetailUnitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context,attrs);
    }

    public TPADetailUnitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context,attrs);
    }

    private void initview(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_tpa_detail_unit, this);
        mViewLeft = inflate.findViewById(R.id.view_left);
        pointLeft = inflate.findViewById(R.id.point_left);


        mViewRight = inflate.findViewById(R.id.view_right);
        pointRight= inflate.findViewById(R.id.point_right);
        tvContent= (TextView) inflate.findViewById(R.id.tv_content);

        // Values are read before recycle because a recycled TypedArray must not be used again.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TPADetailUnitLayout);
        String text=typedArray.getString(R.styleable.TPADetailUnitLayout_content);
        typedArray.recycle();
        // Guards against a layout that lacks tv_content; in that case the attribute is read but
        // not shown.
        if(tvContent!=null){
            tvContent.setText(text);
        }
    }
}
