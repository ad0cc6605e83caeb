/*
 * One recommended product: ids, image, memo, a lowest price held as an int with its unit, colour
 * strings and a list of tag strings.
 */
package com.bz365.project.api.home;

import java.io.Serializable;
import java.util.List;

public class RecommendGoodsBean implements Serializable {

    public String goodsId;
    public String templateId;
    public String img;
    public String memo;
    public int minPrice;
    public String priceUnit;
    public String colorGoodsPrice;
    public String colorGoodsLabel;


    public List<String> tags;

}
