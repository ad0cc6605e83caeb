/*
 * Serializable drawing block of the lottery home page. It has the same fields as the lottery
 * detail DataBean, but countdown here is a long rather than an int.
 */
package com.bz365.project.api.benefit;

import com.bz365.project.beans.LotteryGoodsBean;

import java.io.Serializable;
import java.util.List;

public class DrawingBean implements Serializable {

    public long countdown;
    public int activityId;
    public int joinNum;
    public String cardContent;
    public GoodsBean goods;
    public String drawTime;
    public int lastNum;
    public int activityStatus;
    public int userStatus;
    public LotteryGoodsBean recommendGoodsInfo;
    public List<MyCodesBean> myCodes;
    public List<WinnerCodesBean> winnerCodes;


}
