/*
 * Draws a rounded-rectangle chip with centred text in one of three looks, and does not use
 * TextView's own text. init reads XML attributes and sets up a Paint. The text bounds from
 * getWithHihth_NO feed both onMeasure, which sets the size and caches it in viewwidth and
 * viewhight, and onDraw, which fills that rectangle and centres the text in it. setCheck and
 * setIsCanChecked pick the look, and setTxt_content recomputes the text bounds.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

/**
 * 可设置圆角的自定义TextView
 */
public class TextFilletTriangleView extends TextView {
    private boolean mFakeBody;
    private int selectColor;
    private int unSelectColor;
    private float filletradius;
    private float txtsize;
    private Paint mPaint;
    /**
     * Boxed, like ischeckd. Both start false; XML or setCheck/setIsCanChecked may change them.
     */
    private Boolean isCheck = false;
    private String txt_content;
    private Boolean ischeckd = false;//留一个状态是否能被点击判断
    /**
     * Set only in onMeasure and read by onDraw as the chip rectangle.
     */
    private int viewwidth;
    private int viewhight;
    /**
     * Text size used by onMeasure; getWithHihth_NO sets these equal to txtwidth and txthight.
     */
    private int strhight;
    private int strwidth;
    private Context mContext;
    private String shortStr;
    /**
     * Bounds of txt_content alone, used to centre the drawn text.
     */
    private int txtwidth;
    private int txthight;
    private float paddingLeft;
    private float paddingTop;
    private float trianglewidth;

    public TextFilletTriangleView(Context context) {
        super(context);
    }

    public TextFilletTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextFilletTriangleView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Each case runs only for an attribute present in XML, so the defaults passed to getColor
        // and getDimension apply only there; an attribute absent from XML leaves its field at 0.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.filletTriangle_txt, 0, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.filletTriangle_txt_checkfillet:
                    isCheck = a.getBoolean(attr, false);
                    break;
                case R.styleable.filletTriangle_txt_color:
                    selectColor = a.getColor(attr, Color.parseColor("#e72c31"));
                    break;
                case R.styleable.filletTriangle_txt_fake:
                    mFakeBody = a.getBoolean(attr, false);
                    break;
                case R.styleable.filletTriangle_txt_filletradius:
                    filletradius = a.getDimension(attr, ScreenUtils.dp2px(mContext, 5));
                    break;
                case R.styleable.filletTriangle_txt_ischeckd:
                    ischeckd = a.getBoolean(attr, false);
                    break;
                case R.styleable.filletTriangle_txt_paddingleft:
                    paddingLeft = a.getDimension(attr, 0);
                    break;
                case R.styleable.filletTriangle_txt_paddingtop:
                    paddingTop = a.getDimension(attr, 0);
                    break;
                case R.styleable.filletTriangle_txt_shortStr:
                    shortStr = a.getString(attr);
                    break;
                case R.styleable.filletTriangle_txt_text:
                    txt_content = a.getString(attr);
                    break;
                case R.styleable.filletTriangle_txt_textSize:
                    txtsize = a.getDimension(attr, ScreenUtils.dp2px(mContext, 14));
                    break;
                case R.styleable.filletTriangle_txt_trianglewidth:
                    trianglewidth = a.getDimension(attr, ScreenUtils.dp2px(mContext, 10));
                    break;
                case R.styleable.filletTriangle_txt_unselectColor:
                    unSelectColor = a.getColor(attr, Color.parseColor("#bbbbbb"));
                    break;
            }
        }
        a.recycle();
        // The paint is built after all attributes are read, because its colour, size and fake bold
        // come from them, and the text bounds below depend on its text size.
        mPaint = new Paint();
        if (isCheck) {
            mPaint.setColor(selectColor);
        } else {
            mPaint.setColor(unSelectColor);
        }
        mPaint.setTextSize(txtsize);
        mPaint.setAntiAlias(true);
        if (mFakeBody)
            mPaint.setFakeBoldText(true);
        if (txt_content != null)
            getWithHihth_NO();
    }

    /**
     * Changes only the drawn look; the measured size does not depend on it.
     */
    public void setCheck(Boolean state) {
        isCheck = state;
        postInvalidate();
    }

    public void setIsCanChecked(Boolean state) {
        ischeckd = state;
        postInvalidate();
    }

    public void setTxt_content(String txt_content) {
        this.txt_content = txt_content;
        // Recomputes the bounds that onMeasure and onDraw read; postInvalidate then redraws.
        getWithHihth_NO();//动态获取宽高
        postInvalidate();
    }

    public String getTxtContent() {
        return txt_content;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Three looks: checked fills with selectColor and white text; unchecked with ischeckd set
        // fills light grey with dark text; otherwise a paler fill with a grey outline and grey
        // text.
        if (isCheck) {
            mPaint.setColor(selectColor);
            mPaint.setStyle(Paint.Style.FILL);//填充模式
            RectF rect = new RectF(0, 0, viewwidth, viewhight);
            canvas.drawRoundRect(rect, filletradius, filletradius, mPaint);
            //字
            mPaint.setColor(Color.parseColor("#ffffff"));
            // Text x is the chip centre minus half the text width. Text y is the centre plus half
            // the text height, since drawText takes the baseline, then moved up by half of
            // paddingTop. With text 60×20, trianglewidth 10 and both paddings 12, the chip is
            // 94×54, so x = 47-30 = 17 and y = 27+10-6 = 31.
            canvas.drawText(txt_content, (viewwidth) / 2 - (txtwidth / 2), (viewhight) / 2 + (txthight / 2) - (paddingTop / 2), mPaint);
        } else {
            mPaint.setColor(unSelectColor);
            mPaint.setStyle(Paint.Style.FILL);//填充模式
            RectF rect = new RectF(0, 0, viewwidth, viewhight);
            if (ischeckd) {
                mPaint.setColor(Color.parseColor("#eaeaea"));
                canvas.drawRoundRect(rect, filletradius, filletradius, mPaint);
                //字
                mPaint.setColor(Color.parseColor("#333333"));
                canvas.drawText(txt_content, (viewwidth) / 2 - ((txtwidth) / 2), (viewhight) / 2 + txthight / 2 - (paddingTop / 2), mPaint);
            } else {
                mPaint.setColor(Color.parseColor("#f6f6f6"));
                canvas.drawRoundRect(rect, filletradius, filletradius, mPaint);
                mPaint.setColor(Color.parseColor("#eaeaea"));
                // The outline is drawn over the fill with the same rectangle, and the style is set
                // back to FILL so the text that follows is filled.
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(rect, filletradius, filletradius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                //字
                mPaint.setColor(Color.parseColor("#bbbbbb"));
                canvas.drawText(txt_content, (viewwidth) / 2 - ((txtwidth) / 2), (viewhight) / 2 + txthight / 2 - (paddingTop / 2), mPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size ignores the measure specs. It is text bounds plus trianglewidth plus padding on
        // both sides: text 60, trianglewidth 10, paddingLeft 12 gives 94. Without a text from XML
        // or setTxt_content the text bounds are 0.
        int width_view = (int) (strwidth + trianglewidth + 2 * paddingLeft);
        // Height follows the same rule, using strhight and paddingTop.
        int hight_view = (int) (strhight + trianglewidth + 2 * paddingTop);
        setMeasuredDimension(viewwidth = width_view, viewhight = hight_view);

    }

    /**
     * 计算短文字和内容文字的宽高度，取较大者
     */
    private void getWithHihth() {
        Rect bounds = new Rect();
        Rect cgw = new Rect();
        mPaint.getTextBounds(shortStr, 0, shortStr.length(), bounds);
        int wid = bounds.width();
        int hit = bounds.height();
        mPaint.getTextBounds(txt_content, 0, txt_content.length(), cgw);
        txtwidth = cgw.width();
        txthight = cgw.height();
        strwidth = wid > txtwidth ? wid : txtwidth;
        strhight = hit > txthight ? hit : txthight;
    }

    /**
     * 只按内容文字计算宽高度
     */
    private void getWithHihth_NO() {
        Rect cgw = new Rect();
        // txt_content must be non-null here; the bounds use the paint's current text size.
        mPaint.getTextBounds(txt_content, 0, txt_content.length(), cgw);
        txtwidth = cgw.width();
        txthight = cgw.height();
        strwidth = txtwidth;
        strhight = txthight;
    }
}
