/*
 * A two-icon vote widget that shows counts of useful and useless votes, with state 0 for no
 * choice, 1 for useful and 2 for useless. setUseful seeds the counts, the state and the listener.
 * Each tap on either icon moves between the three states and adjusts both counts so the user adds
 * to at most one of them. The new state and counts then go to the listener, and afterwards the
 * icons and text colours are repainted. setUseful must be called before any tap, since both click
 * handlers call the listener it stores.
 */
package com.bz365.project.audio.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.audio.listener.OnCourseZanListener;

/**
 * 课程对应
 */
public class CourseZanView extends LinearLayout {

    private Context mContext;
    ImageView ivZan;
    TextView tvZanNum;
    TextView tvZanBottom;
    ImageView ivLow;
    TextView tvLowNum;
    TextView tvLowBottom;

    private OnCourseZanListener mListener;
    /**
     * Current selection (0 none, 1 useful, 2 useless); it is written by the click handlers and by
     * updateType.
     */
    private int mIsUseful;
    /**
     * Shown count of useful votes, which includes this user's vote while mIsUseful is 1.
     */
    private int mUseful;
    private int mUseless;

    public CourseZanView(Context context) {
        this(context, null);
    }

    public CourseZanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseZanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_layout_course_zan, this);
        ivZan = view.findViewById(R.id.iv_zan);
        tvZanNum = view.findViewById(R.id.tv_zan_num);
        tvZanBottom = view.findViewById(R.id.tv_zan_bottom);
        ivLow = view.findViewById(R.id.iv_low);
        tvLowNum = view.findViewById(R.id.tv_low_num);
        tvLowBottom = view.findViewById(R.id.tv_low_bottom);

        ivZan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0没选，1有用，2没用
                if (mIsUseful == 0) {
                    // From no choice, a like adds one useful vote, e.g. counts 5/2 in state 0
                    // become 6/2 in state 1.
                    mIsUseful = 1;
                    mUseful = mUseful + 1;
                    updateType(mIsUseful);
                } else if (mIsUseful == 1) {
                    // Tapping like again withdraws the vote: 6/2 returns to 5/2 and the state goes
                    // back to 0.
                    mIsUseful = 0;
                    mUseful = mUseful - 1;
                } else if (mIsUseful == 2) {
                    // Switching from useless moves one vote across, e.g. 5/3 becomes 6/2.
                    mIsUseful = 1;
                    mUseful = mUseful + 1;
                    mUseless = mUseless - 1;
                }
                // The listener receives the new state and counts before the view repaints.
                mListener.onZanclick(mIsUseful, mUseful, mUseless);
                updateType(mIsUseful);
            }
        });

        ivLow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0没选，1有用，2没用
                if (mIsUseful == 0) {
                    // Mirror of the like handler: from no choice, 5/2 becomes 5/3 in state 2.
                    mIsUseful = 2;
                    mUseless = mUseless + 1;
                    updateType(mIsUseful);
                } else if (mIsUseful == 1) {
                    // From useful, one vote moves to the other side: 6/2 becomes 5/3.
                    mIsUseful = 2;
                    mUseful = mUseful - 1;
                    mUseless = mUseless + 1;
                } else if (mIsUseful == 2) {
                    // Tapping dislike again withdraws it: 5/3 returns to 5/2 and the state goes
                    // back to 0.
                    mIsUseful = 0;
                    mUseless = mUseless - 1;
                }
                mListener.onZanclick(mIsUseful, mUseful, mUseless);
                updateType(mIsUseful);
            }
        });
    }

    /**
     * Stores the counts and the listener without notifying it, and applies no range check to the
     * counts.
     */
    public void setUseful(int isUseful, int useful, int useless, OnCourseZanListener listener) {
        mListener = listener;
        mUseful = useful;
        mUseless = useless;
        updateType(isUseful);
    }

    /**
     * Stores the state, writes both counts as text, then highlights the chosen side and greys the
     * other. A type other than 0, 1 or 2 updates the numbers but leaves the icons and colours as
     * they were.
     */
    private void updateType(int type) {
        mIsUseful = type;
        tvZanNum.setText(String.valueOf(mUseful));
        tvLowNum.setText(String.valueOf(mUseless));
        if (type == 0) {
            ivZan.setImageResource(R.mipmap.course_zan_gray);
            ivLow.setImageResource(R.mipmap.course_low_gray);
            tvZanNum.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            tvZanBottom.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            tvLowNum.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            tvLowBottom.setTextColor(getResources().getColor(R.color.color_9b9b9b));
        } else if (type == 1) {
            ivZan.setImageResource(R.mipmap.course_zan_light);
            ivLow.setImageResource(R.mipmap.course_low_gray);
            tvZanNum.setTextColor(getResources().getColor(R.color.color_FC7152));
            tvZanBottom.setTextColor(getResources().getColor(R.color.color_FC7152));
            tvLowNum.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            tvLowBottom.setTextColor(getResources().getColor(R.color.color_9b9b9b));
        } else if (type == 2) {
            ivZan.setImageResource(R.mipmap.course_zan_gray);
            ivLow.setImageResource(R.mipmap.course_low_light);
            tvZanNum.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            tvZanBottom.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            tvLowNum.setTextColor(getResources().getColor(R.color.color_FC7152));
            tvLowBottom.setTextColor(getResources().getColor(R.color.color_FC7152));
        }
    }

}
