/*
 * Goods summary whose price, sales counts and ids are all strings, passed on unparsed.
 */
package com.bz365.project.beans;

public class ElegoodsBean {
    public String appImgUrl;
    public String goodsId;
    public String price;
    public String realSell;
    public String subhead;
    public String templateId;
    public String title;
    public String yySell;
}
