/*
 * Serializable collected-goods entry with string price fields and Integer sales counters.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class Collect implements Serializable {
	private static final long serialVersionUID = -7476613741423108968L;

	public String  mediumPic;
	public String  priceUnit;
	public String  price;
	public String  goodsId;
	public String categoryName;
	public String goodsDesc;
	public String goodsStatus;
	public Integer realSell;
	public Integer yySell;
	public String  templateId;
	public String  goodsName;

	//"已领取",0,"召唤伙伴",2,"",3,"已过期",1,"计算中",4");
	public boolean isGoodsObtained(){
		// True only when goodsStatus is exactly "0"; null or any other value gives false.
		return "0".equals(goodsStatus);
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getBackImageInfo(){
		// Always returns the fixed string "360360", whatever the fields hold.
		return "360360";
	}

}
