/*
 * Plain data holder for one comment entry, filled from parsed responses. The add, comment list,
 * reply list and vote detail parsers all reuse it.
 */
package com.bz365.project.beans.vote;

public class CommentListBean {
    public String commentId;
    public String headImg;
    public String nickname;
    public int officialFlag;
    public String content;
    public String commentTime;
    public long praiseNum;
    public int isPraise;
    public int replyNum;
    /**
     * Nests at most one ReplyBean, which repeats several of this class's fields.
     */
    public ReplyBean reply;
    public OptionAdBean textLink;

    public int operationType;
    public String atNickname;
}
