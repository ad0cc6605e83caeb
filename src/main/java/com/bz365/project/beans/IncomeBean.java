/*
 * Plain record for one goods entry with ids, image URLs and a share key, every value kept as a
 * string.
 */
package com.bz365.project.beans;

public class IncomeBean {

    public String goodsId;
    public String goodsName;
    public String wapImgUrl;
    public String appImgUrl;
    public String yyNum;
    public String realNum;
    public String targetUrl;
    public String isEnd;
    public String shareKey;
    public String saleId;
}
