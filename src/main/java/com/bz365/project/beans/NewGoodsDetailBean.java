/*
 * Pairs snapshot and goods ids with the full NewGoods record; unlike NewGoods, it is not
 * Serializable.
 */
package com.bz365.project.beans;

public class NewGoodsDetailBean {

    public String snapshotId;
    public String goodsId;
    public NewGoods goods;

}
