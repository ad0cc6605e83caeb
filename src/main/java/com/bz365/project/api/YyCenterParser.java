/*
 * Maps the user center response into one DataBean with a greeting text and six nested blocks. Two
 * are title and subtitle blocks for the points mall and the daily tasks. The others are a new task
 * block with its task list, sign-in counts, a lucky draw goods entry and a tracks record. Every
 * nested class is a plain static holder whose public field names match the sample keys.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class YyCenterParser extends BaseParser {


    /**
     * data : {"greeting":"您的头像和身份证不一致，请重新上传","integralMall":{"title":"积分商城","subTitle":"兑换专属您的礼品","type":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"},"integralTask":{"title":"每日任务","subTitle":"每天都有积分可拿","type":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"},"newTask":{"title":"新人任务","subTitle":"完成积分多多","type":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777","isDisplay":1,"taskList":[{"status":1,"title":"完成投保","prize":"1001","describe":"完成保险购买即送积分1","code":"1","btn":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"},{"status":0,"title":"完成投保","prize":"1002","describe":"完成保险购买即送积分2","code":"2","btn":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=8888&data2=99999"}]},"signInfo":{"isSign":0,"totalDays":99},"luckyDrawGoodsInfo":{"skipType":"2","skipParam":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777","imgUrl":"https://placeholdit.imgix.net/~text?txtsize=35&bg=ffffff&txtclr=a5a5a5&txt=750%C3%97750&w=300&h=300"},"tracks":{"goodsName":"小米","trackDate":1540198876000,"trackMemo":"符合小米圣诞节福利","trackType":"1","title":"您赠送的小米已被领取","skipType":"2","skipParam":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777","type":"1"}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * greeting : 您的头像和身份证不一致，请重新上传
         * integralMall : {"title":"积分商城","subTitle":"兑换专属您的礼品","type":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"}
         * integralTask : {"title":"每日任务","subTitle":"每天都有积分可拿","type":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"}
         * newTask : {"title":"新人任务","subTitle":"完成积分多多","type":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777","isDisplay":1,"taskList":[{"status":1,"title":"完成投保","prize":"1001","describe":"完成保险购买即送积分1","code":"1","btn":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"},{"status":0,"title":"完成投保","prize":"1002","describe":"完成保险购买即送积分2","code":"2","btn":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=8888&data2=99999"}]}
         * signInfo : {"isSign":0,"totalDays":99}
         * luckyDrawGoodsInfo : {"skipType":"2","skipParam":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777","imgUrl":"https://placeholdit.imgix.net/~text?txtsize=35&bg=ffffff&txtclr=a5a5a5&txt=750%C3%97750&w=300&h=300"}
         * tracks : {"goodsName":"小米","trackDate":1540198876000,"trackMemo":"符合小米圣诞节福利","trackType":"1","title":"您赠送的小米已被领取","skipType":"2","skipParam":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777","type":"1"}
         */

        public String greeting;
        /**
         * TntegralMallBean and IntegralTaskBean declare the same three String fields but are
         * separate classes, so one cannot be assigned to the other.
         */
        public TntegralMallBean integralMall;
        public IntegralTaskBean integralTask;
        public NewTaskBean newTask;
        public SignInfoBean signInfo;
        /**
         * LuckyDrawGoodsInfoBean is not nested here, so it resolves to the class of that name in
         * com.bz365.project.api, the same type LotteryMyPrizeParser uses for goods.
         */
        public LuckyDrawGoodsInfoBean luckyDrawGoodsInfo;
        public TracksBean tracks;

        public static class TntegralMallBean {
            /**
             * title : 积分商城
             * subTitle : 兑换专属您的礼品
             * type : http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777
             */

            public String title;
            public String subTitle;
            /**
             * In the sample, type holds a page address with query parameters, not a short code.
             */
            public String type;
        }

        public static class IntegralTaskBean {
            /**
             * title : 每日任务
             * subTitle : 每天都有积分可拿
             * type : http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777
             */

            public String title;
            public String subTitle;
            public String type;
        }

        public static class NewTaskBean {
            /**
             * title : 新人任务
             * subTitle : 完成积分多多
             * type : http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777
             * isDisplay : 1
             * taskList : [{"status":1,"title":"完成投保","prize":"1001","describe":"完成保险购买即送积分1","code":"1","btn":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777"},{"status":0,"title":"完成投保","prize":"1002","describe":"完成保险购买即送积分2","code":"2","btn":"http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=8888&data2=99999"}]
             */

            public String title;
            public String subTitle;
            public String type;
            /**
             * isDisplay is an int flag, 1 in the sample; it stays 0 when never assigned.
             */
            public int isDisplay;
            /**
             * Inside NewTaskBean the simple name TaskListBean resolves to the nested class below,
             * which shadows the top-level TaskListBean in this package, so keep the two apart when
             * importing.
             */
            public List<TaskListBean> taskList;

            public static class TaskListBean {
                /**
                 * status : 1
                 * title : 完成投保
                 * prize : 1001
                 * describe : 完成保险购买即送积分1
                 * code : 1
                 * btn : http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777
                 */

                public int status;
                public String title;
                /**
                 * prize is a String, 1001 in the sample, so numeric use needs parsing; btn holds a
                 * page address, not button text.
                 */
                public String prize;
                public String describe;
                public String code;
                public String btn;
            }
        }

        /**
         * Both counters are ints; the sample gives isSign 0 and totalDays 99, and both stay 0 when
         * unset.
         */
        public static class SignInfoBean {
            /**
             * isSign : 0
             * totalDays : 99
             */

            public int isSign;
            public int totalDays;
        }

        public static class TracksBean {
            /**
             * goodsName : 小米
             * trackDate : 1540198876000
             * trackMemo : 符合小米圣诞节福利
             * trackType : 1
             * title : 您赠送的小米已被领取
             * skipType : 2
             * skipParam : http://xxxxxxxxxxxxxxxxxxxxxxxxxxxx.html?data=6666&data2=77777
             * type : 1
             */

            public String goodsName;
            /**
             * trackDate is declared as a String even though the sample sends a bare number, so any
             * date handling must parse it first.
             */
            public String trackDate;
            public String trackMemo;
            /**
             * trackType and skipType are ints while the sample sends them quoted, and type stays a
             * String, so compare each one with the matching kind of literal.
             */
            public int trackType;
            public String title;
            public int skipType;
            /**
             * In the sample, skipParam holds a page address, alongside skipType 2.
             */
            public String skipParam;
            public String type;
        }
    }
}
