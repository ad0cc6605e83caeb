/*
 * Serializable holder of goods details: a GoodsBean, a NewGoods, and goods and snapshot ids.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class CommodityDetailsBean implements Serializable{
	public static final long serialVersionUID = 1L;
	public GoodsBean goods;
    public String goodsId;
    public String snapshotId;
    public NewGoods newGoods;

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
