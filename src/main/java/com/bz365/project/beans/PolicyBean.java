/*
 * Serializable policy list item with order and policy ids, status and goods-status codes, people,
 * dates, merchant data, images and links. It also carries action buttons (BtnListBean) and an
 * attached GetFamillyPlanParser. All fields are public with no logic, and codes arrive as strings
 * except payMethod, btnType and type.
 */
package com.bz365.project.beans;

import com.bz365.project.api.policy.GetFamillyPlanParser;

import java.io.Serializable;
import java.util.List;

public class PolicyBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String orderId;

	public String bzId;

	public String policyId;

	/** 状态：0未支付，1有效，4理赔中，5已理赔，6理赔关闭，7失效，8退款中，9已退款  */
	public String status;

	/** 商品状态：0未下架，1下架 */
	public String goodsStatus;

	public String orderType;

	public String premium;

	public String insuredAmount;

	public String name;

	public String mobile;

	public String tmobile;

	public String idCard;

	public String fromTime;

	public String toTime;

	/** 明细Memo 份数等信息 */
	public String goodsMemo;

	public String merchantId;

	public String merchantName;

	public String ePolicyFlag;

	public String skuId;

	public String goodsId;

	public String userId;

	public String createTime;

	public String payTime;

	public String isRead;

	public String templateId;

	public String mark;

	/** 支付方式，默认为：0 */
	public int payMethod;

	public String snapshotId;

	/** 保单图片地址 */
	public String policyPic;

	/** 状态为 已退款时（9）有值,其他时候为空 ，"";型如 "退款×××元，已转回您的账户中零钱中哦" */
	public String refundDesc;

	public String sealPic;

	/** 理赔模板ID */
	public String claimTemplateId;

	public String floatWindow;

	public String floatUrl;

	public String refundFlag;

	/**
	 * Starts at 0 on every new instance.
	 */
	public int type = 0;

	/**
	 * Starts true unless a caller sets it to false.
	 */
	public boolean isShowDividline = true;

	/**
	 * When non-null, it is serialized along with this bean, which fails unless its class is
	 * Serializable.
	 */
	public GetFamillyPlanParser  famillyPlanParser ;

	public List<BtnListBean> btnList;

	/**
	 * Static nested, so button entries serialize without the enclosing PolicyBean.
	 */
	public static class  BtnListBean implements Serializable{
		public int btnType;//1电话、2链接“咨询”固定显示在卡片上，例如添加受益人；
		public String btnText;
		public String agentMobile ;
		public String agentId ;
	}

	public String increaseUrl;//额外金

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
