/*
 * Serializable goods summary shared by predraw, drawing and lottery detail data.
 */
package com.bz365.project.api.benefit;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public String name;
    public int price;
    public int salePrice;
    public String img;
    public String shareTitle;
}
