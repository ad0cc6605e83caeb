/*
 * Serializable bundle of product, SKU, renewal, notification and insured-person fields, with lists
 * of SKU prices, properties and coverage rows. It has no logic; callers read and write the public
 * fields directly.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class OnekeyBean implements Serializable{

    public String templateId;
    public String rootCatalogId;
    public String goodsId;
    public String skuId;
    public String fromTime;
    public String priceKeyBefore;

    public String ePolicyFlag;
    public String description;
    public String latestEffectiveDate;
    public String goodsMemo;
    public String effectiveDate;
    public String health;
    public String merchantId;
    public String merchantName;
    public String insuranceClauses;
    /**
     * Nested renewal time data, kept separate from the flat date strings.
     */
    public RenewalTimeBean renewalTime;
    public int isRenewal;//判断是否续保的
    /**
     * Kept as a string flag alongside isRenewal, which is an int that defaults to 0.
     */
    public String renewalModifyDateFlag;
    public String policyId;

    public String notifyDesc;
    public String notifyButtonLeft;
    public String notifyButtonRight;
    public String notifyTitle;
    public String notifyTargetUrl;

    public String notifyType;
    public String email;
    public String insuredAmount;
    public String name;
    public String idCard;
    public String birthday;
    public String snapshotId;

    /**
     * The three lists stay null until assigned.
     */
    public List<SkuPriceBean> skuPrice;
    public List<SkuPropsBean> skuProps;
    public List<SkuSecuritysBean> skuSecuritys;
}
