/*
 * Serializable product summary with title, price floor, coverage ceiling, and insured-age and
 * insured-person text, plus NmaxSkuSecurity rows.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class NewGoodsBase implements Serializable{
    public String goodsId;
    public String title;
    public String summary;
    /**
     * Price is held as text, not a number.
     */
    public String minPrice;
    public List<String> introduction;
    public String maxSecurity;
    public List<NmaxSkuSecurity> maxSkuSecuritys;//份数
    public String insuredAges;
    public String insuredAgesTitle;
    public String insuredPersons;
    public String insuredAmount;

}
