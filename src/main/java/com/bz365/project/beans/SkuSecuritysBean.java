/*
 * Serializable entry with amount, amountValue, title and explanation strings, plus a list of
 * PlanInfoBean.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class SkuSecuritysBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 要转换为整型
	 */
	public String amount;
	public String title;
	public List<PlanInfoBean> planInfoList;
	public String explainContent;
	public String amountValue;

	/**
	 * Public static accessor for the private serialVersionUID constant, which is 1.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
