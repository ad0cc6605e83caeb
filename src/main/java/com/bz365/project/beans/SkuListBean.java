/*
 * Serializable SKU entry with ids, a selection flag, title, opt, and two lists, one of
 * SkuSecuritysBean and one of SkuPropsBean. isSelected is a String rather than a boolean.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class SkuListBean implements Serializable {
    public static final long serialVersionUID = 1L;

    public String skuId;
    public String isSelected;
    /**
     * 要转换为整型
     * */
    public String goodsId;
    public String templateId;
    public String title;
    public List<SkuSecuritysBean> skuSecuritys;
    public String opt;
    public List<SkuPropsBean> skuProps;


}
