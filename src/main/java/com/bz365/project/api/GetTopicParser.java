/*
 * Response holder for one topic: its name, icons, share data, love and evaluation counts, and the
 * list of goods shown under it. Each goods entry also carries two boolean flags, seleted and
 * editMode, that start false.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetTopicParser extends BaseParser {
    public TopicBean data;

    public static class TopicBean {
        public String appIcon;
        public int totalLoves;
        public String topicName;
        public List<TopicGoodsListBean> topicGoodsList;
        /**
         * Held as a single string, while the love count beside it, totalLoves, is an int.
         */
        public String loveTopicIds;
        public String showDescription;
        public String showTags;
        public String shareKey;
        public String appImgUrl;
        public String wapImgUrl;
        public String topicEvaluateCount;

        public static class TopicGoodsListBean {
            public int bzId;
            public String topicId;
            public String topicName;
            public String targetUrl;
            public String eCouponAmount;
            public int sortOrder;
            public String merchantName;
            /**
             * Starts as "0" rather than null, so code reading it before any value is assigned sees
             * "0".
             */
            public String isLove = "0";
            public String evaluateCount;
            public String subhead;
            /**
             * goodsId and bzId are ints here, while other parsers in this package use a String
             * goodsId, so values need converting when passed between them.
             */
            public int goodsId;
            public String goodsName;
            public String categoryName;
            public String loves;
            public String title;
            public String templateId;
            public int yySell;
            public String appImgUrl;
            public String wapImgUrl;
            /**
             * Both flags start false, and nothing in this class sets them.
             */
            public boolean seleted;
            public boolean editMode;
            public int realSell;
            public String memo;
            public int skuId;
            public String price;
            public String recommendReason;
            public String recommendStar;
            public int isInList;
            public int status;
            public int createId;
            public String createTime;
            public int editorId;
            public String editTime;
        }
    }


}
