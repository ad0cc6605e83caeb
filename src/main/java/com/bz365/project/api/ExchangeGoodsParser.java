/*
 * Response shape for a points goods detail, where every field, including price and sellNum, is a
 * String.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 *  积分商品详情
 *
 */

public class ExchangeGoodsParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        /**
         * goodsId : 1U155663917298J3XPAONQG
         * goodsName : 电饭煲
         * categoryName : 生活
         * price : 19999
         * sellNum : 0
         * templateId :
         */

        public String goodsId;
        public String goodsName;
        public String categoryName;
        public String goodsDesc;
        /**
         * Stored as text, so comparisons or sums need an explicit parse first.
         */
        public String price;
        public String url;
        public String sellNum;
        public String templateId;
    }
}
