package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * One read-only row of a form: a title on the left and its value on the right.
 */
public class MyLable extends LinearLayout {

    private TextView mTitle;
    private TextView mContent;

    public MyLable(Context context) {
        super(context);
        init(context);
    }

    public MyLable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_my_lable, this);
        mTitle = findViewById(R.id.txt_lable_title);
        mContent = findViewById(R.id.txt_lable_content);
    }

    public void setData(String title, String content) {
        mTitle.setText(title);
        mContent.setText(content);
    }

    /**
     * Replaces the value and keeps the title.
     */
    public void setContentStr(String content) {
        mContent.setText(content);
    }
}
