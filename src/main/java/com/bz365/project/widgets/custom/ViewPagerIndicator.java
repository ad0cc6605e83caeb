/*
 * Draws a horizontal row of page-indicator dots, one ImageView per page, with one dot using the
 * selected drawable and the rest the unselected one. Every setter clears the children and calls
 * draw to rebuild the whole row from sum and selectedPosition. bindView also registers a ViewPager
 * listener that, on each page change, updates the selection and, when isShow is true, hides the
 * row on the last page. Only the attribute constructor reads isShow, so views made through the
 * other constructors keep it false and always draw R.mipmap.icon_white.
 */
package com.bz365.project.widgets.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;

public class ViewPagerIndicator extends LinearLayout {
    private Drawable mSelectedImg,mUnSelectedImg;
    private ViewPager mViewPager;
    private boolean mIsShow;
    /**
     * Number of dots; selectedPosition is always kept in the range 0 to sum-1, or at 0 when sum is
     * 0.
     */
    private int sum = 0;
    private int selectedPosition = 0;

    private Context context;

    public ViewPagerIndicator(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // The styled attributes are read only in this constructor; isShow defaults to true when it
        // is not set in XML.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.ViewPagerIndicator);
        mSelectedImg =typedArray.getDrawable(R.styleable.ViewPagerIndicator_selectedImg);
        mUnSelectedImg =typedArray.getDrawable(R.styleable.ViewPagerIndicator_unSelectedImg);
        mIsShow=typedArray.getBoolean(R.styleable.ViewPagerIndicator_isShow,true);
        typedArray.recycle();
        init();
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        init();
    }

    /**
     * 初始化
     */
    public void init(){
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
    }


    /**
     *  第一次设置指示点的个数
     * @param count
     */
    public void setLength(int count){
        // draw only appends views, so the old dots must be removed first or the row would double
        // in length.
        removeAllViews();
        sum=count;
        selectedPosition=0;
        draw();
    }

    /**
     * 重新设置选中那个
     * @param selectedPostion
     */
    public void setSelectedPosition(int selectedPostion){

        removeAllViews();
        // The modulo wraps page indexes past the count; for example, with 4 dots, position 6
        // selects dot 2. The sum check avoids division by zero.
        selectedPosition=sum==0?0:selectedPostion%(sum);
        draw();
    }

    /**
     * 重新设置选中那个,并更换选中与未选中的图片
     * @param selectedPostion
     * @param selectedImg
     * @param unSelectedImg
     */
    public void setSelected(int selectedPostion,Drawable selectedImg,Drawable unSelectedImg){

        removeAllViews();
        this.mSelectedImg =selectedImg;
        this.mUnSelectedImg =unSelectedImg;
        selectedPosition=sum==0?0:selectedPostion%(sum);
        draw();
    }


    /**
     * Each call adds another page-change listener to the pager, so binding the same pager twice
     * makes every page change update the indicator twice.
     */
    public void bindView(int selectedPostion,Drawable selectedImg,Drawable unSelectedImg,int sum,ViewPager viewPager){
        removeAllViews();
        this.sum=sum;
        this.mSelectedImg =selectedImg;
        this.mUnSelectedImg =unSelectedImg;
        selectedPosition=sum==0?0:selectedPostion%(sum);
        mViewPager=viewPager;
        draw();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(mIsShow){
                    // With isShow on, the dots disappear on the last page, position sum-1, and
                    // reappear on any other page.
                    if(position==ViewPagerIndicator.this.sum-1){
                        ViewPagerIndicator.this.setVisibility(View.GONE);
                    }else{
                        ViewPagerIndicator.this.setVisibility(View.VISIBLE);
                    }
                }else{
                    ViewPagerIndicator.this.setVisibility(View.VISIBLE);
                }
                // Rebuilds the dots with the new page wrapped by the current sum.
                setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 绘制
     */
    public void draw() {
        ImageView imageView=null;
        for(int i=0;i<sum;i++){
            imageView=new ImageView(context);
            LayoutParams layoutParams=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 5dp right margin spaces out the dots, and the last dot has it too.
            layoutParams.setMargins(0,0, ScreenUtils.dp2px(context,5.0F),0);
            imageView.setLayoutParams(layoutParams);

            if(i==selectedPosition){
                if(mIsShow){
                    imageView.setImageDrawable(mSelectedImg);
                }else{
                    // When isShow is false, selected and unselected dots use the same image, so
                    // the selection does not show.
                    imageView.setImageResource(R.mipmap.icon_white);
                }
            }else{
                if(mIsShow){
                    imageView.setImageDrawable(mUnSelectedImg);
                }else{
                    imageView.setImageResource(R.mipmap.icon_white);
                }
            }
            addView(imageView);
        }
        this.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
    }

    /**
     * Distance in pixels between the first two dots. It needs at least two children, or getChildAt
     * returns null and this throws, and it reflects real positions only after layout.
     */
    public float getDistance(){
        return this.getChildAt(1).getX()-this.getChildAt(0).getX();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSum() {
        return sum;
    }
}
