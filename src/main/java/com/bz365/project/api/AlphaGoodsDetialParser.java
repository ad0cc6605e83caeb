/*
 * Response model for a product detail payload, filled from JSON by Gson. DataBean holds the
 * product's own fields plus four child lists: items, coverage, questions and advantages. Each
 * child entry carries its own goodsId, sortOrder and status. Every JSON key "status" is mapped to
 * a field named statusX through @SerializedName, and two helper methods turn the loveFlag and
 * isShowAnalysis flags into booleans.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlphaGoodsDetialParser extends BaseParser {
    public DataBean data;

    public static class DataBean {

        public List<ItemListBean> itemList;

        public List<CoverageListBean> coverageList;

        public List<QuestionListBean> questionList;

        public List<AdvantageListBean> advantageList;

        public String categoryName;

        public String rootCategoryName;

        public String goods_desc_url;
        public String classify;

        public int goodsSource;
        public int isPack;

        public String merchantName;
        public String priceUnit;

        /**
         * 是否收藏，0未收藏；1收藏
         */
        public String loveFlag;
        /**
         * Gson reads the JSON key "status" into this field; the nested beans use the same mapping.
         */
        @SerializedName("status")
        public int statusX;
        public String claimExplain;
        public String summary;
        public String goodsName;
        public int goodsId;
        public String minPrice;
        public String insuranceClause;
        public int lovesNum;

        /**
         * 免责条款
         */
        public String disclaimer;
        public List<String> warning;
        public List<String> suitPersons;
        public String headPic;
        public String insuranceNotice;
        /**
         * The field and the method of the same name can coexist because Java keeps field and
         * method names apart; Gson fills only the field.
         */
        public int isShowAnalysis;
        public int isPk;

        /**
         * Only the exact string "1" counts as loved; null, "0" or any other value gives false.
         * Calling equals on the literal means a null loveFlag cannot throw.
         */
        public boolean isLoved() {
            return "1".equals(loveFlag);
        }

        /**
         * True only when the flag is exactly 1; 0 or any other number gives false.
         */
        public boolean isShowAnalysis() {
            return isShowAnalysis == 1;
        }

        /**
         * One detail item of the product, with a short and a detailed content text and analysis
         * text.
         */
        public static class ItemListBean {
            public String analysisDetail;
            public int bzId;
            public String content;
            public String contentDetail;
            public String createTime;
            public int goodsId;
            public String itemName;
            public int sortOrder;
            /**
             * 1可用；0不可用
             */
            @SerializedName("status")
            public int statusX;
            public String analysis;

        }

        /**
         * One coverage entry, with a title, a description and an amount kept as a string.
         */
        public static class CoverageListBean {
            public int bzId;
            public String createTime;
            public String description;
            public int goodsId;
            public int sortOrder;
            /**
             * 1可用；0不可用
             */
            @SerializedName("status")
            public int statusX;
            public String title;
            public String amount;

        }

        /**
         * One question and answer pair, with a view count.
         */
        public static class QuestionListBean {
            public String answer;
            public int bzId;
            public String createTime;
            public int goodsId;
            public String question;
            public int sortOrder;
            /**
             * 1可用；0不可用
             */
            @SerializedName("status")
            public int statusX;
            public int viewNum;

        }

        /**
         * One entry pairing an advantage with a disadvantage text.
         */
        public static class AdvantageListBean {
            public String advantage;
            public String createTime;
            public int bzId;
            public int sortOrder;
            /**
             * 1可用；0不可用
             */
            @SerializedName("status")
            public int statusX;
            public int goodsId;
            public String disadvantage;

        }

    }
}
