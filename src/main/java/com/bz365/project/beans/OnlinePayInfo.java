/*
 * Serializable order-payment details, from order and policy ids to price and fee strings, plus the
 * embedded UserInfo.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.UserInfo;

import java.io.Serializable;

public class OnlinePayInfo implements Serializable {
	/**
	 * Private version id; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 6418168288397653617L;
	public String orderId;
	public String actualAccount;
	public String policyBzId;
	public String merchantName;
	/**
	 * An int code that defaults to 0 when not set.
	 */
	public int payMethod;
	public String fromTime;
	public String toTime;
	public String goodsMemo;
	public String cashFee;
	public String userId;
	public String ePolicyFlag;
	public String email;
	public String mark;
	public String orderType;
	public String goodsId;
	public String saleType;
	public String catalogId;
	public String totalPrice;
	public UserInfo user;
}
