/*
 * Plain holder for a lucky-draw item's display data. price and salePrice are ints; every other
 * field is a string.
 */
package com.bz365.project.api;

public class LuckyDrawGoodsInfoBean {

    public String url;
    public String name;
    public String type;
    public String img;
    public int price;
    public int salePrice;
    public String title;
    public String subTitle;
    public String homePic;
    public String sharePic;
    //标签
    public String tips;
}
