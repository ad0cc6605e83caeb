package com.bz365.project.api;

import java.util.List;

/**
 * desc and color arrive as string arrays; the sample gives colors as hex text such as #FF8585.
 */
public class TaskListBean {
    /**
     * type : 1
     * title : 完成任意真人课提问打卡
     * desc : ["单次或连续 3天打卡获得积分","使用分享功能至微信获得积分"]
     * color : ["#FF8585","#798792"]
     * isIncrease : 0
     */

    public int type;
    public String title;
    public String img;
    public String wxImg;
    public int isIncrease;
    public List<String> desc;
    public List<String> color;
}
