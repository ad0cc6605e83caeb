package com.bz365.project.listener.vote;

import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.beans.vote.ReplyBean;

public interface VoteItemDeleteReplyListener {
    /**
     * 回复评论
     * @param commentBean commentBean
     * @param position position
     */
    void itemReply(CommentListBean commentBean, int position);


    /**
     * 查看评论回复，回复详情
     * @param loveId loveId
     */
    void itemLookReply(String loveId);

    /**
     * 删除评论
     * @param commentBean commentBean
     */
    void itemDelete(CommentListBean commentBean, int position);


    /**
     * 点赞评论
     * @param commentBean commentBean
     * @param position position
     */
    void saveUserPraise(CommentListBean commentBean, int position);


    /**
     * Unlike the other actions, this one passes the loveId, the content buffer and an action code
     * instead of a list position.
     */
    void itemReplyReply(ReplyBean bean, String loveId, String mContentBuffer, int action);

    /**
     * The second argument is an id, not a list position.
     */
    void replyItemDelete(ReplyBean item, int id);
}
