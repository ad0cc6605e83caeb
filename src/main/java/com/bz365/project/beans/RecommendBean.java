/*
 * One recommended goods entry: ids, title, two int love counts, price and unit as strings, image,
 * description, merchant and goods names, and a list of SkuSecuritysBean.
 */
package com.bz365.project.beans;

import java.util.List;

public class RecommendBean {
    public String templateId;
    public String bzId;
    public String title;
    public int realLoves;
    public int yyLoves;
    public String price;
    public String priceUnit;
    public String appImgUrl;
    public String goodsDesc;
    public String goodsId;
    public String merchantName;
    public String goodsName;
    public List<SkuSecuritysBean> skuSecurity;
}
