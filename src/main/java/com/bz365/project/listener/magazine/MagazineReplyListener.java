package com.bz365.project.listener.magazine;

import com.bz365.project.beans.magazine.GetViewReplyParser;

/**
 * Callbacks from a reply list. Every action receives the tapped reply's
 * GetViewReplyParser.DataBean.
 */
public interface MagazineReplyListener {
    /**
     * 回复回复
     * @param bean bean
     * @param pos pos
     */
    void itemReply(GetViewReplyParser.DataBean bean, int pos);

    /**
     * 删除回复
     * @param bean bean
     */
    void itemDelete(GetViewReplyParser.DataBean bean);

    /**
     * 点赞回复
     * @param bean bean
     * @param position position
     */
    void saveUserPraise(GetViewReplyParser.DataBean bean, int position);
}
