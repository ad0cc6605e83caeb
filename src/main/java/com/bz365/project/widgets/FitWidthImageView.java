/*
 * Sizes an image view to the width it is given and derives its height from two integer XML
 * attributes, img_hig and init_wid. Both are read once at construction. When init_wid is absent,
 * the view measures like a plain ImageView. That includes the one-argument constructor, which
 * reads no attributes.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bz365.project.R;

public class FitWidthImageView extends ImageView {

    /**
     * This is the ratio denominator; a value of zero turns the fixed-ratio sizing off.
     */
    private int init_wid;
    private int img_hig;
    public FitWidthImageView(Context context) {
        super(context);


    }

    public FitWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);

    }

    public FitWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);

    }

    public FitWidthImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);

    }

    private void init(Context ctx, AttributeSet attrSet){
        TypedArray typedAttrs = ctx.obtainStyledAttributes(attrSet, R.styleable.Match_Width_Image,0, 0);
        // Only attributes actually set in XML are indexed here, so any attribute left unset stays
        // 0.
        int count = typedAttrs.getIndexCount();
        //遍历自定义属性
        for (int i=0; i<count; i++){
            int attr = typedAttrs.getIndex(i);
            switch (attr){
                case R.styleable.Match_Width_Image_img_hig:
                    img_hig = typedAttrs.getInt(i, 0);
                    break;
                case R.styleable.Match_Width_Image_init_wid:
                    init_wid = typedAttrs.getInt(i, 0);
                    break;
            }
        }
        // This releases the TypedArray, which must not be read after this call.
        typedAttrs.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int view_Width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the width at the img_hig:init_wid ratio. For example, 1080 wide with
        // 300:750 gives 432. When init_wid is zero, the default ImageView measurement is used.
        if (init_wid == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Integer division truncates the height. If init_wid is set but img_hig is not, the height
        // comes out 0.
        setMeasuredDimension(view_Width,(view_Width * img_hig) / init_wid);
    }
}
