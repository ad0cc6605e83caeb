/*
 * Data holder for a vote with exactly two options. Each option has a title, a count and its own
 * OptionAdBean, and headAd adds one more link.
 */
package com.bz365.project.beans.vote;

import java.io.Serializable;

public class VotingListBean implements Serializable {

    public int type;
    public int remindFlag;
    public String voteId;//投票id
    public String title;//标题
    public String content;//投票说明
    public String option1;//选项1标题
    public String option2;//选项2标题
    /**
     * Option counts are kept as strings, so any arithmetic on them needs parsing first.
     */
    public String optionNum1;
    public String optionNum2;
    public String joinStatus;//参与状态
    public int commentNum;
    public int countdown;
    public String isread;//投票结果
    public String voteStatus;//投票状态
    public String joinNum;//调查人数
    public String stopTime;//截止时间

    public OptionAdBean headAd;
    public OptionAdBean optionAd1;
    public OptionAdBean optionAd2;
}
