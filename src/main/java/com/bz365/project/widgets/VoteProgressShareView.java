/*
 * Inflates a vote card and fills it from a VotingListBean: both option labels, the two percentages
 * and which of two view groups shows. group1 appears only for a vote in progress that the user has
 * not joined; otherwise group2 shows results and the bar gets its counts. setDate stores the bean
 * and applies it, and voteBgStatus reads mDate, so it needs setDate first.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bz365.project.R;
import com.bz365.project.beans.vote.VotingListBean;

public class VoteProgressShareView extends LinearLayout {
    private TextView tvVoteLeft,tvVoteRight,tvLeftPercentage,tvVoteLeft2,tvVoteRight2,tvRightPercentage;
    private VoteProgressItemView vpiv;
    private Group group1,group2;
    private VotingListBean mDate;
    /**
     * Status codes matched against joinStatus and voteStatus; JOINSTATUSRIGHT and VOTESTATUSNOW
     * share "2" but are compared with different fields.
     */
    public static String JOINSTATUSENPTY = "0"; //未参与
    public static String JOINSTATUSLEFT = "1"; //参与左侧
    public static String JOINSTATUSRIGHT = "2"; //参与右侧
    public static String VOTESTATUSNOW = "2"; //进行中
    public static String VOTESTATUSEND = "3"; //已结束

    public VoteProgressShareView(Context context) {
        this(context, null);
    }

    public VoteProgressShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteProgressShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_vote_progress_share_item, this);
        group1 = view.findViewById(R.id.group1);
        group2 = view.findViewById(R.id.group2);
        tvVoteLeft = view.findViewById(R.id.tv_vote_left);
        tvVoteRight = view.findViewById(R.id.tv_vote_right);
        tvLeftPercentage = view.findViewById(R.id.tv_left_percentage);
        tvVoteLeft2 = view.findViewById(R.id.tv_vote_left2);
        tvVoteRight2 = view.findViewById(R.id.tv_vote_right2);
        tvRightPercentage = view.findViewById(R.id.tv_right_percentage);
        vpiv = view.findViewById(R.id.vpiv);
    }

    public void setDate(VotingListBean date) {
        mDate = date;
        voteBgStatus();
    }

    /**
     * 在两种样式之间切换：进行中且未参与时显示投票选项，已参与或已结束时显示投票结果
     */
    public void voteBgStatus() {

        double optionNum1 = Double.valueOf(mDate.optionNum1);//左侧票数
        double optionNum2 = Double.valueOf(mDate.optionNum2);//右侧票数
        // The left share is rounded against joinNum and the right is 100 minus it, so both add to
        // 100: 2 of 3 votes gives 67 and 33. Each count string must parse as a number or
        // Double.valueOf throws.
        int leftProportion = (int)Math.round(optionNum1/Double.valueOf(mDate.joinNum)*100);
        int rightProportion = 100-leftProportion;

        tvVoteLeft.setText(mDate.option1);
        tvVoteRight.setText(mDate.option2);
        tvVoteLeft2.setText(mDate.option1);
        tvVoteRight2.setText(mDate.option2);

        // With no votes on either side, both labels read 50% instead of the computed values.
        if(optionNum1 == 0 && optionNum2 == 0){
            tvLeftPercentage.setText("50%");
            tvRightPercentage.setText("50%");
        }else{
            tvLeftPercentage.setText(leftProportion + "%");
            tvRightPercentage.setText(rightProportion + "%");
        }

        // Having voted on either side shows the result view whether or not the vote has ended.
        if(JOINSTATUSLEFT.equals(mDate.joinStatus) || JOINSTATUSRIGHT.equals(mDate.joinStatus)){//已参与
            group1.setVisibility(GONE);
            group2.setVisibility(VISIBLE);
            setVpivProgress();
        }else{
            if(VOTESTATUSNOW.equals(mDate.voteStatus)){//进行中未参与
                group1.setVisibility(VISIBLE);
                group2.setVisibility(GONE);
            }else{//已结束未参与
                group1.setVisibility(GONE);
                group2.setVisibility(VISIBLE);
                setVpivProgress();
            }
        }
    }

    /**
     * 设置进度条，无人投票时左右各占一半
     */
    private void setVpivProgress() {
        Float optionNum1 = Float.valueOf(mDate.optionNum1);//左侧票数
        Float optionNum2 = Float.valueOf(mDate.optionNum2);//右侧票数

        if(0==optionNum1 && 0==optionNum2){
            // Counts 1 and 1 with current 2 draw two equal halves at full extent and keep the
            // bar's total non-zero.
            vpiv.resetLevelProgress(1f,1f,2);
        }else{
            // Current equal to the total draws the bar at full length at once rather than growing
            // it.
            vpiv.resetLevelProgress(optionNum1,optionNum2,optionNum1+optionNum2);
        }
    }
}
