/*
 * Response holder for the pay success screen. data groups the cash fee, an upgraded-cover summary,
 * a list of recommended goods and the list of insured people; each nested bean is a plain field
 * container with no logic.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.pk.SkuSecurityBean;

import java.util.List;

public class GetPaySuccessInfoParser extends BaseParser {
    public DataBean data;

    public static class DataBean{
        public String cashFee;
        public UpgradeEnsureBean upgradeEnsure;
        public List<RecommendGoodsBean> recommendGoods;
        public  List<InsurantListBean> insurantList;

        public static class UpgradeEnsureBean{
            public int site;
            public String headImg;
            public String coverNum;
            public String userName;
            public String securityLevel;
            public String ageFlag;
            public List<String> securityList;
        }

        public static class RecommendGoodsBean{
            public String goodsId;
            public String policyPic;
            public String summary;
            public List<String> tags;
            public String priceUnit;
            public String minPrice;
            /**
             * Uses the pk package's SkuSecurityBean, not the SkuSecuritysBean that other parsers
             * in this package use.
             */
            public List<SkuSecurityBean> skuSecurity;
            public String couponName;
            public int isPk;
            public String templateId;
            public String memo;
        }

        public static class InsurantListBean{

            public String headImg;
            public String name;
            public int type; // 0男 1女 2 不传入
            public String mobile;
            public String birthday;
            public String sex; // 男 女
            /**
             * sexId numbers genders in the reverse order from type: here 0 is female and 1 is
             * male, so a value from one field cannot be copied into the other unchanged.
             */
            public String sexId; //0 女 1 男
            public String idCard;
            public String relation;
            public String couponName;
            public String insurantId;
            public int realNameFlag;//是否实名认证 0否 1是
        }

    }
}
