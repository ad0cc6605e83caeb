/*
 * Product shown as a recommendation, with price, unit, note, ids, picture and a list of tag
 * strings.
 */
package com.bz365.project.beans.familly;

import java.util.List;

public class RecommendGoodsBean {

    public List<String> tags;

    public String price;
    public String priceUnit;
    public String memo;
    public String templateId;
    public String goodsId;
    public String policyPic;

}
