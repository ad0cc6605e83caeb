/*
 * Holds the response for the personalised goods list. data holds a list of goods, each with
 * descriptive text, price fields, tag strings and SkuSecuritysBean rows, plus a security string
 * and a userLabel template. Every goods field is a String or a list, so number-like values such as
 * minPrice arrive as text.
 */
package com.bz365.project.api.knowyou;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.SkuSecuritysBean;

import java.util.List;

public class KnowYouParser extends BaseParser {

    /**
     * data : {"knowYou":[{"goodsId":"商品id","templateId":"商品模板id","categoryName":"商品类目","summary":"商品摘要","memo":"商品详细描述","policyPic":"保单图片地址，单份保单等同于商品规格图片","minPrice":"商品最低价格","priceUnit":"：千元成人。万元/份。元/杯。元/住/天","tags":["30W保额","无免赔"],"skuSecurity":[{"sort":1,"key":"保额","value":"200万元","bzId":"唯一id字符串","skuId":"规格id"}]}],"security":"30,40,50,60","userLabel":"您当前为{1}的家庭，有{2}的经济来源，您最关注{3}。国家鼓励金融机构创新个性化保障产品，制定科学的保险计划。根据建议，您需{the_only_one_article_0005}。"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * knowYou : [{"goodsId":"商品id","templateId":"商品模板id","categoryName":"商品类目","summary":"商品摘要","memo":"商品详细描述","policyPic":"保单图片地址，单份保单等同于商品规格图片","minPrice":"商品最低价格","priceUnit":"：千元成人。万元/份。元/杯。元/住/天","tags":["30W保额","无免赔"],"skuSecurity":[{"sort":1,"key":"保额","value":"200万元","bzId":"唯一id字符串","skuId":"规格id"}]}]
         * security : 30,40,50,60
         * userLabel : 您当前为{1}的家庭，有{2}的经济来源，您最关注{3}。国家鼓励金融机构创新个性化保障产品，制定科学的保险计划。根据建议，您需{the_only_one_article_0005}。
         */

        public String security;
        /**
         * Kept as raw text with its brace placeholders still in place; nothing in this class fills
         * them in.
         */
        public String userLabel;
        /**
         * Null when the response has no knowYou key, so check it before iterating.
         */
        public List<KnowYouBean> knowYou;

        public static class KnowYouBean {
            /**
             * goodsId : 商品id
             * templateId : 商品模板id
             * categoryName : 商品类目
             * summary : 商品摘要
             * memo : 商品详细描述
             * policyPic : 保单图片地址，单份保单等同于商品规格图片
             * minPrice : 商品最低价格
             * priceUnit : ：千元成人。万元/份。元/杯。元/住/天
             * tags : ["30W保额","无免赔"]
             * skuSecurity : [{"sort":1,"key":"保额","value":"200万元","bzId":"唯一id字符串","skuId":"规格id"}]
             */

            public String goodsId;
            public String templateId;
            public String categoryName;
            public String summary;
            public String memo;
            public String policyPic;
            /**
             * The price is text; parse it before any arithmetic or sorting by price.
             */
            public String minPrice;
            public String priceUnit;
            public List<String> tags;
            public List<SkuSecuritysBean> skuSecurity;
        }
    }
}
