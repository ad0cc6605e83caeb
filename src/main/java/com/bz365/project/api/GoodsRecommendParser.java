/*
 * Serializable response holder for recommendations: a list of goods cards and a list of magazine
 * beans. Each goods card holds a name, price, image, merchant, cover amount and security items.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.SkuSecuritysBean;

import java.io.Serializable;
import java.util.List;

public class GoodsRecommendParser extends BaseParser implements Serializable{


    public DataBean data;

    public static class DataBean implements Serializable {
        public List<GoodsBean> goods;
        public List<MagazinesBean> magazines;

        public static class GoodsBean implements Serializable {
            public String subhead;
            public int goodsId;
            public String goodsName;
            /**
             * price is an int, unlike the String prices in other parsers of this package.
             */
            public int price;
            public int lovesNum;
            public String appImgUrl;
            public String priceUnit;
            public String merchantName;
            public String insuredAmount;
            public List<SkuSecuritysBean> skuSecurity;
            public String templateId;

            private boolean showItemDecoration;
        }
    }
}
