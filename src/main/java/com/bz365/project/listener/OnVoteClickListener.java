/*
 * Callback for three actions on a vote item, each given the VotingListBean concerned.
 */
package com.bz365.project.listener;

import com.bz365.project.beans.vote.VotingListBean;

public interface OnVoteClickListener {
    void voteClick(VotingListBean votingListBean);

    void showDialog(VotingListBean votingListBean);

    void voteToDetail(VotingListBean votingListBean);
}
