/*
 * Serializable description of one goods item, nesting a GoodsBaseBean and typed lists of PropBean,
 * FrequentlyAsk, Evaluate, SkuPriceBean and SkuListBean items. The fixed serialVersionUID keeps
 * Java deserialization working when fields change.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    public static final long serialVersionUID = 1L;
    public GoodsBaseBean goodsBase;
    public String goodsId;
    public String merchantId;
    public String merchantName;
    public String rootCatalogId;
    public String description;
    public String insuranceClauses;
    public String memo;
    public String priceUnit;
    public String summary;
    public String goodsStatus;
    /**
     * minPrice is a primitive long that defaults to 0, but eCouponAmount and payMethod are boxed
     * and stay null when unset, so they need a null check before unboxing.
     */
    public long minPrice;
    public String samePerson;//产品类型 0：单人产品； 1：多人产品
    public String policyPic;//保单首页图
    public Double eCouponAmount;//抵扣金额

    public String health;
    public String friendlyDesc;
    public List<String> careDesc;
    public Integer payMethod;

    public List<PropBean> policyPropsList;
    public List<FrequentlyAsk> frequentlyAsk;
    public List<Evaluate> evaluateList;
    public List<SkuPriceBean> skuPrice;
    public List<SkuListBean> skuList;

}
