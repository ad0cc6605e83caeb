/*
 * Holder for a comparison share payload: share text plus pkData. pkData carries an age/sex pair, a
 * category name and a list of goods, each with winnerFlag, merchantName and goodsName. The
 * toString overrides give readable dumps for the goods and age/sex beans.
 */
package com.bz365.project.api;

import java.util.List;

public class PkDetailShareBean {


    public PkDataBean pkData;
    public String shareTxt;

    /**
     * PkDataBean has no toString override, so pkData prints in Object's default class-and-hash
     * form and its nested beans are not shown.
     */
    @Override
    public String toString() {
        return "PkDetailShareBean{" +
                "pkData=" + pkData +
                ", shareTxt='" + shareTxt + '\'' +
                '}';
    }

    public static class PkDataBean {

        public PremiumCalculateBean premiumCalculate;
        public String shareCategoryName;

        public List<GoodsListBean> goodsList;

        public static class PremiumCalculateBean {
            public int sex;
            public int age;

            @Override
            public String toString() {
                // Prints age before sex, the reverse of the field order.
                return "PremiumCalculateBean{" +
                        "age=" + age +
                        ", sex=" + sex +
                        '}';
            }
        }

        public static class GoodsListBean {
            public String winnerFlag;
            public String merchantName;
            public String goodsName;

            @Override
            public String toString() {
                return "GoodsListBean{" +
                        "winnerFlag='" + winnerFlag + '\'' +
                        ", merchantName='" + merchantName + '\'' +
                        ", goodsName='" + goodsName + '\'' +
                        '}';
            }
        }
    }
}
