/*
 * Serializable comparison data made of a single PkGoodsBean and a list of PkGoodsListBean entries.
 * The two nested shapes share most fields, but list entries add tag and use their own
 * SkuSecurityBeanX elements instead of SkuSecuritysBean.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailPkBean implements Serializable {

    public PkGoodsBean pkGoods;
    public List<PkGoodsListBean> pkGoodsList;

    public static class PkGoodsBean implements Serializable{

        public String goodsId;
        public String templateId;
        public String merchantName;
        public String goodsName;
        public String appImgUrl;
        public String wapImgUrl;
        public int goodsType;
        public String maximumBirthday;
        public String minimumBirthday;
        public int status;
        /**
         * price and status are ints and default to 0 when unset, while the birthday bounds stay
         * strings.
         */
        public int price;
        public String categoryCode;
        public String categoryName;
        public String priceUnit;
        public List<SkuSecuritysBean> skuSecurity;

    }

    public static class PkGoodsListBean implements Serializable{

        public String goodsId;
        public String templateId;
        public String merchantName;
        public String goodsName;
        public String appImgUrl;
        public String wapImgUrl;
        public String tag;
        public int goodsType;
        public String maximumBirthday;
        public String minimumBirthday;
        public int status;
        public int price;
        public String categoryCode;
        public String categoryName;
        public String priceUnit;
        public List<SkuSecurityBeanX> skuSecurity;

       public static class SkuSecurityBeanX implements Serializable{

            public String title;
            public String amount;
            /**
             * amount holds a string form and amount_value a numeric form side by side. They are
             * separate fields, and nothing here keeps them in step.
             */
            public int amount_value;
        }
    }
}
