/*
 * Reply nested inside a CommentListBean; it repeats several of that class's fields, including
 * textLink and operationType.
 */
package com.bz365.project.beans.vote;

public class ReplyBean {
    public String commentId;
    public String nickname;
    public String content;
    public int officialFlag;

    public OptionAdBean textLink;
    public int operationType;
}
