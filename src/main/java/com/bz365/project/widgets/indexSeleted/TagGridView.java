/*
 * GridView that measures to the full height of all its rows.
 */
package com.bz365.project.widgets.indexSeleted;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TagGridView extends GridView {
    public TagGridView(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    public void onMeasure( int widthMeasureSpec,int heightMeasureSpec){
        // MAX_VALUE>>2 fits the size bits of a MeasureSpec, and AT_MOST lets GridView add up every
        // row's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec,expandSpec);
    }
}
