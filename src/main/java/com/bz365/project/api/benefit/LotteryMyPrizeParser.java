/*
 * Maps the user's lottery prize list: data is a list of DataBean, each with activity and user
 * statuses, goods and winnerCodes. goods uses LuckyDrawGoodsInfoBean and winnerCodes uses
 * LotteryCodesBean, not the GoodsBean and WinnerCodesBean of the other lottery responses.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.LuckyDrawGoodsInfoBean;

import java.util.List;

public class LotteryMyPrizeParser extends BaseParser {

    /**
     * activityStatus : 3
     * winnerCodes : [{"headImg":"","code":"测试10"}]
     * activityId : 1
     * userStatus : 1
     * goods : {"shareTitle":"全屏无白边弹窗模板","name":"我领到了№1Apple Computer Inc.LOVElet’spartyonlyAppleMacOSXv","price":1,"img":"","salePrice":11}
     */

    public List<DataBean> data;

    public static class DataBean {
        public int activityStatus;
        public int activityId;
        public int userStatus;
        public LuckyDrawGoodsInfoBean goods;
        public List<LotteryCodesBean> winnerCodes;


    }
}
