/*
 * Serializable list of other buyers' profiles, each with personal tags and recommended goods, plus
 * an int defaultIndex that is 0 unless set.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class OtherBuyBean  implements Serializable{

    public List<OtherListBean> otherList;
    public int defaultIndex;

    /**
     * Static nested, so profiles serialize without pulling in an enclosing OtherBuyBean.
     */
    public static class OtherListBean implements Serializable {


        public String headImg;
        public String desc;
        public String nickName; //昵称
        public String cornerImg;
        public int sex;//0 男 1 女
        /**
         * A primitive int, so it reads 0 when the value is absent.
         */
        public int riskScore;//2分 基本信息 3 3分
        public int beatPer;
        public List<String> baseInfo;
        public List<String> tags;
        public List<GoodsListBean> goodsList;


        /**
         * Static nested goods card; the price is a string with a separate unit string.
         */
        public static class GoodsListBean implements Serializable {

            public int videoFlag; //视频
            public String templateId;//现实静止 需要传的值
            public String appImgUrl; //图片
            public String goodsId; //用来获得sku详情 需要传的值
            public String goodsName;//名称
            public String summary;//描述
            public String price;//价格
            public String priceUnit;
            public List<String> tags;


        }
    }
}
