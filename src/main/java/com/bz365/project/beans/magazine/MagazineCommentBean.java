/*
 * One magazine comment with its author, text, times, reply state, praise counters and flags. A
 * nested replyMap carries one reply.
 */
package com.bz365.project.beans.magazine;

import com.google.gson.annotations.SerializedName;

public class MagazineCommentBean {

    public int isdelete;

    public int id;
    public int userId;
    public int magazineId;
    public int type;
    public String content;
    public String memo;
    public String createTime;
    public int replyStatus;
    public String reply;
    public String replyTime;
    public int onlyUserVisible;
    public int officialFlag;
    public int sameOne;
    public int totalReply;
    public String headImg;
    public String nickName;
    public String timeMemo;
    public int isPraise;
    public ReplyMapBean replyMap;
    public String commentTime;
    public long praiseNum;


    /**
     * Gson fills this from the JSON key "status", while the Java field is named statusX.
     */
    @SerializedName("status")
    public int statusX;

}
