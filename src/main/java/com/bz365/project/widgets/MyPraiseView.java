package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * Like button of a comment or answer: a thumb, lit when liked, and the number of likes. The
 * caller handles the tap and then shows the new state with {@link #setPraiseAndNum}.
 */
public class MyPraiseView extends LinearLayout {

    private ImageView mIcon;
    private TextView mNum;

    public MyPraiseView(Context context) {
        super(context);
        init(context);
    }

    public MyPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_my_praise, this);
        mIcon = findViewById(R.id.img_praise);
        mNum = findViewById(R.id.txt_praise_num);
    }

    /**
     * @param num      likes so far; none shows the word 赞
     * @param isPraise whether the user has liked it
     */
    public void setPraiseAndNum(long num, boolean isPraise) {
        mIcon.setImageResource(isPraise ? R.mipmap.praise2 : R.mipmap.praise1);
        mNum.setText(num > 0 ? String.valueOf(num) : "赞");
        mNum.setTextColor(isPraise ? Color.parseColor("#ff461a") : Color.parseColor("#999999"));
    }
}
