/*
 * Callbacks for replying to, deleting and praising a vote comment, with its list position where
 * given.
 */
package com.bz365.project.listener.vote;

import com.bz365.project.beans.vote.CommentListBean;

public interface VoteReplyListener {
    void itemReply(CommentListBean bean, int position);

    void itemDelete(CommentListBean bean);

    void saveUserPraise(CommentListBean bean, int position);
}
