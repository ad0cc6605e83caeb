package com.bz365.project.listener.magazine;

import com.bz365.project.beans.magazine.MagazineCommentBean;
import com.bz365.project.beans.magazine.ReplyMapBean;

/**
 * Callbacks from a magazine comment list item to its host. Comment actions receive a
 * MagazineCommentBean, reply actions a ReplyMapBean, and most also pass the item's position.
 */
public interface MagazineItemListener {
    /**
     * 回复评论
     * @param commentBean commentBean
     * @param position position
     */
    void itemReply(MagazineCommentBean commentBean, int position);


    /**
     * 查看评论回复，回复详情
     * @param commentBean commentBean
     */
    void itemLookReply(MagazineCommentBean commentBean);

    /**
     * 删除评论
     * @param commentBean commentBean
     */
    void itemDelete(MagazineCommentBean commentBean);

    /**
     * 回复一个回复
     * @param bean bean
     * @param pos pos
     */
    void itemReplyReply(ReplyMapBean bean, int pos);


    /**
     * 删除回复
     * @param replyBean replyBean
     * @param position position
     */
    void replyItemDelete(ReplyMapBean replyBean, int position);

    /**
     * 点赞评论
     * @param commentBean commentBean
     * @param position position
     */
    void saveUserPraise(MagazineCommentBean commentBean, int position);
}
