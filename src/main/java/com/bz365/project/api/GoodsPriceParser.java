/*
 * Serializable response holder for a price inquiry. data carries the price, total and coupon
 * amounts, signing fields for the quote and for renewal, the remaining buyable count, and a list
 * of InsureBean options under goodsProps.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.inseure.InsureBean;

import java.io.Serializable;
import java.util.List;

/**
 * 意外险询价
 */

public class GoodsPriceParser extends BaseParser implements Serializable {
    public DataBean data;

    /**
     * Every amount here is a String, so callers must parse prices before they compare or add them.
     */
    public static class DataBean implements Serializable {
        public String sign;
        public String priceKey;
        public String price;
        public String extendParam;
        public String couponPrice;//已用抵用券金额
        public String isBirthdayEffectSku;//标识是否需要根据生日刷新价格
        public String buyAccount;//剩余可购买份数
        public String collagePrice;//拼团价格//bg_collage_price
        /**
         * goodsProps : [{"skuId":18,"price":"0","prop":{"supplement":"无","hosptail":"拒绝","extraDays":"之内","perilThread":"20000","food":"之内","accident":"5000","withoutAccident":"20","oldAgePr":"当日","perilInsure":"-100","nationCompany":"1600","outDate":"万","medicalCost":"8000","place":"5字节，","accidentVedio":"2000","severeIllness":"1000","memo":"幅20个字节，无记录需记录支付金额，标识是否使用抵用券;取退保项描述内容。然后是：每只景点:通用3000,贝塔3000,vip3000;无风险因，无port-id说明，表示入港;幅2000，无记录需记录，可退秒不退; -每保该项1万，退保一次投保总金额中对应金额; （的表"},{"skuId":18,"price":"0","prop":{"surgery":"足够","sickDay":"之内","hosptail":"拒绝","familyDisinfeciton":"路程12","nationCompany":"扫描","action":"已过，之内","SickAccident":"800纸","sickDaystranslation":"含义","action2accident":"1期","familySporticing":"手机","driver":"8中南园","famous":"你们","outDate":"无前台无风险承保","liveupdate":"规则即可","sickDaysCost":"不用担心","officeOut":"系统批马拉"}}]
         * insureGoodsMerchantId : 15441
         */

        public String renewPrice;//续保时原价
        public String renewSign;//续保签名
        public String merchantId;

        public String totalPrice;//总价
        /**
         * isEdit has no comment or sample; like the other flags it is a String, so compare it as
         * text.
         */
        public String isEdit;
        /**
         * As the sample shows, each InsureBean pairs a skuId and price with a prop object, and
         * several entries can share the same skuId.
         */
        public List<InsureBean> goodsProps;
    }
}
