/*
 * Serializable description of a recommendation card: text, image urls, colors, style and template
 * ids, price strings and a list of BuyDataBean entries. Colors, prices and urls are strings, while
 * cartoon, imgNumber and styleType are ints that default to 0.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class RecommendCardBean implements Serializable {
    public String tag;
    public String tagUrl;
    public String button;
    public int cartoon;
    public String desc1;
    public String desc2;
    public String bgImgUrl;
    public String rightImgUrl;
    public String moveText1;
    public String moveText2;
    public String btnImgUrl;
    public String btnTextColor;
    public String radioColor;
    public int imgNumber;
    public String templateType;
    public String templateId;
    public int styleType;
    public String priceTitle;
    public String originalValue;
    public String realValue;
    public String unit;
    public String title;
    public String goodsId;
    public List<BuyDataBean> buyData;

    /**
     * Holds a userName and nativePlace pair. It implements Serializable so that serializing the
     * card can also serialize each element of buyData.
     */
    public static class BuyDataBean implements Serializable {
        public String userName;
        public String nativePlace;
    }
}
