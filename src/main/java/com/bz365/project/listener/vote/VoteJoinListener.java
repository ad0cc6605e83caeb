package com.bz365.project.listener.vote;

import com.bz365.project.beans.vote.VotingListBean;

/**
 * 报名参加投票
 */

public interface VoteJoinListener {
    /**
     * 参加投票
     * @param listBean 参数
     * @param position 参数
     */
    void voteJoin(VotingListBean listBean, int position);


    /**
     * 跳到投保名称详情
     * @param name 参数
     */
    void voteToDetail(VotingListBean name);

    /**
     * Like voteToDetail, this receives the whole VotingListBean rather than a position.
     */
    void voteJumpAd(VotingListBean bean);
}
