/*
 * Maps the lottery detail response into one Serializable DataBean. It holds the draw time, join
 * and remaining counts, goods, rules text, statuses, countdown, both code lists and a recommended
 * goods entry. It mirrors DrawingBean field for field, except that countdown is an int here.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.LotteryGoodsBean;

import java.io.Serializable;
import java.util.List;

public class LotteryDeatilParser extends BaseParser {


    /**
     * data : {"drawTime":"2018-10-03 10:00","joinNum":"10","lastNum":"60","goods":{"name":"现金奖励1","price":"1888","salePrice":"1666","img":"","shareTitle":""},"cardContent":"抽奖规则都在这块","activityStatus":"2","countdown":"0","userStatus":"1","winnerCodes":[{"code":"AHSUK23HG","headImg":""}],"myCodes":[{"code":"DKJHKJZZ","headImg":"","flag":true}],"activityId":"4","recommendGoodsInfo":{"memo":"返回按钮测试","imgUrl":"","goodsId":3579,"goodsName":"返回按钮测试","goodsPrice":"999.00","iconUrl":""}}
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * drawTime : 2018-10-03 10:00
         * joinNum : 10
         * lastNum : 60
         * goods : {"name":"现金奖励1","price":"1888","salePrice":"1666","img":"","shareTitle":""}
         * cardContent : 抽奖规则都在这块
         * activityStatus : 2
         * countdown : 0
         * userStatus : 1
         * winnerCodes : [{"code":"AHSUK23HG","headImg":""}]
         * myCodes : [{"code":"DKJHKJZZ","headImg":"","flag":true}]
         * activityId : 4
         * recommendGoodsInfo : {"memo":"返回按钮测试","imgUrl":"","goodsId":3579,"goodsName":"返回按钮测试","goodsPrice":"999.00","iconUrl":""}
         */

        public String drawTime;
        /**
         * joinNum and lastNum are ints though the sample sends them quoted, as are activityStatus,
         * countdown, userStatus and activityId.
         */
        public int joinNum;
        public int lastNum;
        public GoodsBean goods;
        public String cardContent;
        public int activityStatus;
        public int countdown;
        public int userStatus;
        public int activityId;
        public List<WinnerCodesBean> winnerCodes;
        /**
         * myCodes entries are MyCodesBean, which also carry a flag and report item type 1 to a
         * list adapter, unlike the WinnerCodesBean entries above.
         */
        public List<MyCodesBean> myCodes;
        public LotteryGoodsBean recommendGoodsInfo;
    }
}
