/*
 * Serializable lottery record. Its nested GoodsBean shadows the package's GoodsBean, so inside
 * this class that name means the four-field nested type.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class LotteryBean implements Serializable{

    public GoodsBean goods;
    public String endTime;
    public int userStatus;
    public int activityStatus;
    public int activityId;

    public static class GoodsBean implements Serializable {

        public int salePrice;
        public int price;
        public String name;
        public String img;
    }
}
