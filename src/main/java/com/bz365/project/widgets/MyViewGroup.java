/*
 * Lays children out in rows that wrap when the next child with its margins would exceed the width,
 * then shifts each row by its leftover space according to ViewGravity. onMeasure measures each
 * child unconstrained, records the tallest child per row in arrayH and sizes the group to the
 * summed row heights. onLayout repeats the row breaking against the laid-out width and stores half
 * of each row's leftover space in array. DrawViewHcenterhorizontal then places every child using
 * both arrays, so arrayH from the latest measure must be in place when layout runs.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 自定义ViewGroup，子控件按行排列，超出宽度自动换行
 */

public class MyViewGroup extends LinearLayout {

    private Context mContext;
    /**
     * "center_horizontal" adds half the row's leftover space, "right" adds all of it, and "left"
     * or any other string adds nothing.
     */
    private String ViewGravity = "right";
    private SparseArray<Integer> array = new SparseArray<Integer>();//存放每一行剩余空间的一半
    private SparseArray<Integer> arrayH = new SparseArray<Integer>();//存放所有行的高度
    /**
     *
     * @param context 上下文
     */
    public MyViewGroup(Context context) {
        super(context);
        mContext = context;
    }

    /**
     *
     * @param context 上下文
     * @param attrs attrs
     */
    public MyViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     *
     * @param context  上下文
     * @param attrs attrs
     * @param defStyle 父类样式
     */
    public MyViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     *
     * @param str 布局的位置
     */
    public void setViewGravity(String str) {
        this.ViewGravity = str;
    }

    @Override
    protected void onLayout(boolean arg0, int l, int t, int r, int b) {
        //获取当前布局内部包含的控件数量
        int childCount = this.getChildCount();

        int screenWidthTemp = 0;
        // Row breaking here uses the full laid-out width, without padding.
        int screenWidth = r - l;
        int line = 1;
        for (int i = 0; i < childCount; i++) {
            View localView = getChildAt(i);
            int childeWidth = localView.getMeasuredWidth();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) localView
                    .getLayoutParams();
            screenWidthTemp = screenWidthTemp + childeWidth + lp.leftMargin
                    + lp.rightMargin;
            if (screenWidthTemp > screenWidth) {
                line += 1;
                screenWidthTemp = childeWidth + lp.leftMargin + lp.rightMargin;
            }
            // append on an existing key replaces the value, so each row ends with half the space
            // left after its last child. With width 300 and children 100, 120 and 90 wide, row 1
            // gets (300 - 220) / 2 = 40 and row 2 gets (300 - 90) / 2 = 105.
            array.append(line, (screenWidth - screenWidthTemp) / 2);
        }

        DrawViewHcenterhorizontal(screenWidth);

    }

    private void DrawViewHcenterhorizontal(int screenWidth) {
        int l3 = 0, t3 = 0, r3 = 0, b3 = 0;
        int curWidth = 0;
        int row = 1;
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View localView = getChildAt(i);
            int childeWidth = localView.getMeasuredWidth();
            int childHeight = localView.getMeasuredHeight();

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) localView
                    .getLayoutParams();
            l3 = lp.leftMargin;
            r3 = lp.rightMargin;
            t3 = lp.topMargin;
            b3 = lp.bottomMargin;

            curWidth = curWidth + childeWidth + l3 + r3;
            if (curWidth > screenWidth) {
                row += 1;
                curWidth = childeWidth + l3 + r3;
            }
            int i2 = 0;
            int heigth = 0;//各行之前的高度
            if (row > 1) {
                // Sums the recorded heights of all earlier rows. A missing key adds nothing, as
                // when the first child alone overflows and row 1 is never stored.
                while (i2 < row - 1) {
                    if (arrayH.get(i2 + 1) != null) {
                        heigth += arrayH.get(i2 + 1);
                    }

                    i2++;
                }
                heigth = heigth + childHeight + t3 + b3;//各行之前的累计高度，包含之前行的高度和本函当前行的高度
            } else {
                heigth = childHeight + t3 + b3;
            }


            // curWidth is the row's right edge after this child, so the left edge is that minus
            // the width and right margin. The top is earlier rows plus the top margin, so children
            // in one row share a top line.
            int l3_new = curWidth - childeWidth - r3;
            int r3_new = curWidth - r3;
            int t3_new = heigth - childHeight - b3;
            int b3_new = heigth - b3;

                if ("center_horizontal".equals(ViewGravity)) {
                    localView.layout(l3_new + array.get(row), t3_new, r3_new + array.get(row), b3_new);
                } else if ("left".equals(ViewGravity)) {
                    localView.layout(l3_new , t3_new, r3_new, b3_new);
                } else if ("right".equals(ViewGravity)) {
                    localView.layout(l3_new + array.get(row) * 2, t3_new, r3_new + array.get(row) * 2, b3_new);

                } else {
                    localView.layout(l3_new , t3_new, r3_new, b3_new);
                }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        arrayH.clear();
        int screenWidth = 0;
        int rowH = 0;
        int rowNumber = 1;
        int childCount = this.getChildCount();
        // With no children the loop is skipped, and the final call below replaces this with height
        // 0.
        if (childCount == 0) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);//获取父层传过来的宽度
        // Content width: rows wrap against it, and it is also the reported measured width.
        int widthTemp = width - getPaddingLeft() - getPaddingRight();
        int heigth = 0;

        for (int i = 0; i < childCount; ) {
            View localView = getChildAt(i);
            int paddingLeft = localView.getPaddingLeft();
            if (paddingLeft <= 0) {
                paddingLeft = 0;
            }
            int paddingRight = localView.getPaddingRight();
            if (paddingRight <= 0) {
                paddingRight = 0;
            }
            int paddingtop = localView.getPaddingTop();
            if (paddingtop <= 0) {
                paddingtop = 0;
            }
            int paddingBottom = localView.getPaddingBottom();
            if (paddingBottom <= 0) {
                paddingBottom = 0;
            }
            // Writes the paddings back with any negative side raised to 0.
            localView.setPadding(paddingLeft, paddingtop, paddingRight, paddingBottom);
            // A spec of 0 is UNSPECIFIED with size 0, so each child takes its own preferred size
            // whatever the group's width.
            localView.measure(0, 0);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) localView
                    .getLayoutParams();
            int l = lp.leftMargin;
            int r = lp.rightMargin;
            int t = lp.topMargin;
            int b = lp.bottomMargin;
            int width2 = localView.getMeasuredWidth();
            int height2 = localView.getMeasuredHeight();

            // A child starts a new row when adding it with its margins exceeds the content width;
            // a child wider than the row still gets a row of its own.
            screenWidth = screenWidth + width2 + l + r;
            if (screenWidth > widthTemp) {
                rowNumber += 1;
                screenWidth = width2 + l + r;
                rowH = 0;
            }
            // rowH is reset on each new row, so each row records the height of its tallest
            // child.
            if (height2 + t + b >= rowH) {
                rowH = height2 + t + b;
            }

            // The entry is re-appended for each child, so after the row's last child it holds that
            // row's maximum.
            arrayH.append(rowNumber, rowH);


            i++;
        }


        // Row keys may not start at 1, so every stored row height is summed by index.
        int i2 = 0;
        while (i2 < arrayH.size()) {
            heigth += arrayH.valueAt(i2);
            i2++;
        }
        setMeasuredDimension(widthTemp, heigth);
    }


}
