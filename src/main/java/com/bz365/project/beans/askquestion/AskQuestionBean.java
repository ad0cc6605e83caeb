/*
 * Plain field holder for one asked question: its author, text, counters and flags. Fields left
 * unassigned keep Java defaults, so ints read 0 and Strings read null.
 */
package com.bz365.project.beans.askquestion;

public class AskQuestionBean {

    public int userId;
    public int type;
    public String content;
    public int isPublish;
    public int yyNum;
    public int bzId;
    public int isWonder;
    public int viewNum;
    public int isPraise;
    /**
     * Unlike the other counters, this one is a long.
     */
    public long praiseNum;
    public int haveBest;
    public String headImg;
    public String nickName;
    public int realNum;
    public int commentNum;
    public String createTime;
}
