/*
 * One product taken into a comparison: ids, names, category, merchant, price, birthday bounds,
 * type and its securities.
 */
package com.bz365.project.beans.pk;

import com.bz365.project.beans.SkuSecuritysBean;

import java.io.Serializable;
import java.util.List;

public class PkGoodsBean implements Serializable{
    public String goodsId;
    public String goodsName;
    public String categoryCode;
    public String merchantName;
    /**
     * Kept as an int, while price is a String in the other product beans.
     */
    public int price;
    public String priceUnit;
    public String minimumBirthday;
    public String categoryName;

    public String maximumBirthday;
    public int goodsType;
    /**
     * Uses SkuSecuritysBean from the beans package, not SkuSecurityBean from this package.
     */
    public List<SkuSecuritysBean> skuSecurity;

}
