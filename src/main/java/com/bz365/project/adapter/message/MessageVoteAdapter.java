/*
 * Shows one row per vote the user joined, built from a VotingListBean. convert turns the two
 * option counts into percentages and builds a title line saying whether the user's side leads,
 * trails or ties. It then fills in the option labels, the percentages, the progress bar, the
 * comment count and the participant count. The user's chosen side is marked by showing either the
 * blue or the red icon and hiding the other.
 */
package com.bz365.project.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.widgets.VoteProgressItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageVoteAdapter extends BaseQuickAdapter<VotingListBean, MessageVoteAdapter.ViewHolder> {
    /**
     * joinStatus value that means the user picked the left option. Any other value, including
     * JOINSTATUSRIGHT, takes the right-side branch in convert.
     */
    public static String JOINSTATUSLEFT = "1";
    public static String JOINSTATUSRIGHT = "2";

    public MessageVoteAdapter() {
        super(R.layout.message_vote_item);
    }

    @Override
    protected void convert(final ViewHolder holder, final VotingListBean item) {

        double doupickNum1 = Double.valueOf(item.optionNum1);
        double doupickNum2 = Double.valueOf(item.optionNum2);

        // The left share is option-1 votes over joinNum, rounded to a whole percent. For example,
        // 3 of 7 gives 42.857, which rounds to 43.
        int voteLeftPercentage = (int) Math.round(doupickNum1 / Double.valueOf(item.joinNum) * 100);
        // The right share is taken as the remainder rather than computed separately, so the two
        // shown figures always add up to 100 (43 and 57 in the example).
        int voteRightPercentage = 100 - voteLeftPercentage;
        String title = "";
        // Titles longer than 22 characters are cut to their first 22 and end with an ellipsis
        // inside the closing quote.
        if (item.title.length() > 22) {
            title = "你在投票“" + item.title.substring(0, 22) + "...”";
        } else {
            title = "你在投票“" + item.title + "”";
        }
        if (item.joinStatus.equals(JOINSTATUSLEFT)) {
            holder.zanBlue.setVisibility(View.VISIBLE);
            holder.zanRed.setVisibility(View.INVISIBLE);
            // Majority is judged from the chosen side: a left voter is in the majority when left
            // exceeds right. The else branch below reverses the comparison for right voters.
            if (voteLeftPercentage == voteRightPercentage) {
                title += "中两方势均力敌:";
            } else if (voteLeftPercentage > voteRightPercentage) {
                title += "中站在了多数人这边:";
            } else {
                title += "中站在了少数人这边:";
            }
        } else {
            holder.zanBlue.setVisibility(View.INVISIBLE);
            holder.zanRed.setVisibility(View.VISIBLE);
            if (voteLeftPercentage == voteRightPercentage) {
                title += "中两方势均力敌:";
            } else if (voteLeftPercentage < voteRightPercentage) {
                title += "中站在了多数人这边:";
            } else {
                title += "中站在了少数人这边:";
            }
        }
        holder.tvTitle.setText(title);
        holder.tvVoteLeft.setText(item.option1);
        holder.tvVoteRight.setText(item.option2);
        // If neither option has any votes, the row shows an even 50% / 50% split instead of the
        // computed figures.
        if (doupickNum1==0&&doupickNum2==0){
            holder.tvLeftPercentage.setText("50%");
            holder.tvRightPercentage.setText("50%");
        }else {
            holder.tvLeftPercentage.setText(voteLeftPercentage + "%");
            holder.tvRightPercentage.setText(voteRightPercentage + "%");
        }

        if (doupickNum1==0&&doupickNum2==0){
            // The values 1, 1, 2 draw the bar as two equal halves when there are no votes,
            // matching the 50% labels.
            holder.vpiv.resetLevelProgress(1, 1, 2);
        }else {
            // Otherwise the bar gets both raw counts and their sum as the total.
            holder.vpiv.resetLevelProgress((float) doupickNum1, (float) doupickNum2, (float) (doupickNum1 + doupickNum2));
        }
        holder.commentNum.setText(item.commentNum + "");
        holder.joinNum.setText(item.joinNum + "人");
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_left_percentage)
        TextView tvLeftPercentage;
        @BindView(R.id.tv_vote_left)
        TextView tvVoteLeft;
        @BindView(R.id.tv_vs)
        TextView tvVs;
        @BindView(R.id.tv_vote_right)
        TextView tvVoteRight;
        @BindView(R.id.tv_right_percentage)
        TextView tvRightPercentage;
        @BindView(R.id.zan_blue)
        ImageView zanBlue;
        @BindView(R.id.vpiv)
        VoteProgressItemView vpiv;
        @BindView(R.id.zan_red)
        ImageView zanRed;
        @BindView(R.id.joinNum)
        TextView joinNum;
        @BindView(R.id.commentNum)
        TextView commentNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
