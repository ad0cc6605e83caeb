/*
 * Response holder for a list of goods cards: title, goods and template ids, subhead, price text
 * and two image URLs.
 */
package com.bz365.project.api.goods;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class RecommendGoodsParser extends BaseParser {


    /**
     * data : [{"title":"崂德一年期住院医疗保险计划","goodsId":"10000036","templateId":"10000036","subhead":"广覆盖广覆盖广覆盖广覆盖广覆盖广覆盖广覆盖广覆盖","price":"20/天","appImgUrl":"","wapImgUrl":""}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * title : 崂德一年期住院医疗保险计划
         * goodsId : 10000036
         * templateId : 10000036
         * subhead : 广覆盖广覆盖广覆盖广覆盖广覆盖广覆盖广覆盖广覆盖
         * price : 20/天
         * appImgUrl :
         * wapImgUrl :
         */

        public String title;
        public String goodsId;
        public String templateId;
        public String subhead;
        /**
         * price is display text that may carry a unit, as in "20/天", so it cannot be parsed as a
         * plain number.
         */
        public String price;
        public String appImgUrl;
        public String wapImgUrl;
    }
}
