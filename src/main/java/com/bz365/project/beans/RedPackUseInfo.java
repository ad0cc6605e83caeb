/*
 * Goods entry that keeps every field as a String, including goodsId, price and sellNum. It is the
 * element type of RedPacketUserData.data.
 */
package com.bz365.project.beans;

public class RedPackUseInfo {
    public String categoryName;
    public String goodsDesc;
    public String price;
    public String goodsId;
    public String templateId;
    public String sellNum;
    public String goodsName;
    public String priceUnit;
    public String url;
}
