/*
 * Goods summary with picture, name, description, category, template id and a price string.
 * goodsId, payMethod, sort, yySell and realSell are ints.
 */
package com.bz365.project.beans;

public class Recomment {
    public String mediumPic;
    public String goodsName;
    public String goodsDesc;
    public int goodsId;
    public String categoryName;
    public String templateId;
    public String price;
    public int payMethod;
    public int sort;
    public String goodsStatus;
    public int yySell;
    public int realSell;
}
