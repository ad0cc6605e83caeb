/*
 * Binds the more-votes list through BaseQuickAdapter, with the holder's views found by
 * ButterKnife. convert fills the title, optional ad, comment count and join count, and wires the
 * vote progress view. A vote needs a logged-in user: a logged-out user is sent to quick login
 * through the adapter's context. A logged-in vote updates the count and calls VoteJoinListener
 * with the bean and the holder's position.
 */
package com.bz365.project.adapter.vote;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.activity.vote.MoreVoteListActivity;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.listener.OnVoteClickListener;
import com.bz365.project.listener.vote.VoteJoinListener;
import com.bz365.project.widgets.VoteProgressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreVoteAdapter extends BaseQuickAdapter<VotingListBean, MoreVoteAdapter.ViewHolder> {

    private VoteJoinListener mListener;
    public MoreVoteAdapter(List<VotingListBean> data, VoteJoinListener listener) {
        super(R.layout.recycle_more_vote_item,data);
        this.mListener=listener;
    }

    @Override
    protected void convert(ViewHolder helper, final VotingListBean item) {
        helper.title.setText(item.title);
        // getLineCount reflects the recycled view's last layout and returns 0 before any layout,
        // so a fresh row starts centered.
        if (helper.title.getLineCount() <= 1) {
            helper.title.setGravity(Gravity.CENTER);
        } else {
            helper.title.setGravity(Gravity.LEFT | Gravity.CENTER);
        }
        if (item.headAd != null && !TextUtils.isEmpty(item.headAd.title)) {
            helper.tvAd.setVisibility(View.VISIBLE);
            helper.tvAd.setText(item.headAd.title);
        } else {
            helper.tvAd.setVisibility(View.GONE);
        }
        // For example, commentNum 8 shows "8" and joinNum 120 shows "120人".
        helper.commentNum.setText(item.commentNum+"");
        helper.joinNum.setText(item.joinNum + "人");
        helper.vote.setDate(item, new OnVoteClickListener() {
            @Override
            public void voteClick(VotingListBean bean) {
                // mContext is cast to both MoreVoteListActivity and BZBaseActivity, so this path
                // works only when the adapter's context is a MoreVoteListActivity that extends
                // BZBaseActivity.
                if (!UserInfoInstance.getInstance().isLogin()) {
                    ((MoreVoteListActivity)mContext).isMyVote=false;
                    ((BZBaseActivity) mContext).goToQuickLoginActivity();
                } else {
                    helper.joinNum.setText(bean.joinNum +"人");
                    // The position is read from the holder at the time of the vote, not at bind
                    // time.
                    mListener.voteJoin(bean,helper.getPosition());
                }

            }

            @Override
            public void voteToDetail(VotingListBean bean) {
                mListener.voteToDetail(bean);

            }

            @Override
            public void showDialog(VotingListBean votingListBean) {

            }
        },false);
        helper.tvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad tap passes the bound item to the listener with no login check.
                mListener.voteJumpAd(item);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_ad)
        TextView tvAd;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.vote)
        VoteProgressView vote;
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
