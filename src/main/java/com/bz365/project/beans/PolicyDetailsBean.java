/*
 * Serializable full policy record holding order and policy ids, status codes, prices, insured and
 * beneficiary people, and merchant data. It also lists coverage rows (PolicySecurityBean) and
 * property rows (PropBean), along with claim-button and profit flags. Most codes are strings;
 * groupFlag, orderType and payMethod are boxed Integers and may be null.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class PolicyDetailsBean implements Serializable{
	/**
	 * Fixed version id; a changed value makes existing serialized copies unreadable.
	 */
	private static final long serialVersionUID = 8988088765496798289L;


    /**
     * Boxed, so it can be null rather than defaulting to 0.
     */
    public Integer groupFlag;

	public String orderId;

	public String bzId;

	public String policyId;

	public String itemId;

	public String insurantId;

	/** 状态：0未支付，1有效，4理赔中，5已理赔，6理赔关闭，7失效，8退款中，9已退款  */
	public String status;

	public String goodsStatus;

	/** 是否是电子保单，0否，1是 */
	public String ePolicyFlag;

	public Integer orderType;

	/** 显示总价的  */
	public String totalPrice;
	/** 实付款 */
	public String price;
	/**
	 * cashFee and premium are kept as text alongside price; no arithmetic happens in this class.
	 */
	public String cashFee;
	public String premium;
	public Integer payMethod;
	public String payFlag;

	public String auditFlag;



	/** 默认为0 */
	public String isRead;

	/** 保额 */
	public String insuredAmount;

	public String name;

	public String gender;

	public String mobile;

	/** 联系人个人*/
	public String idCard;

	public String certificateName;

	public String fromTime;
	public String toTime;

	/** 明细Memo 份数等信息 */
	public String goodsMemo;

	public String merchantId;
	public String merchantPhone;
	public String merchantName;
	public String merchantIcon;

	public String skuId;

	public String goodsId;

	public String snapshotId;

	public String userId;

	public String createTime;
	/** 支付时间 */
	public String payTime;

	public String templateId;

	public String mark;

	/** 购买时间  */
	public String policyTime;

	/** 支持方式  */
	public String payWayName;

	/** 保单图片地址 */
	public String policyPic;

	/** 保障内容 */
	public List<PolicySecurityBean> policySecurity;

	/**
	 * Property rows of the policy; when the list holds entries, PropBean must be Serializable for
	 * this bean to serialize.
	 */
	public List<PropBean> policyPropsList;

	/** 剩余份数*/
	public String maxSecurity;

	/** 是否已失效 0 失效 1有效 3特殊 */
	public String isEffect;


	public String emailValue;

	/** 保险条款 */
	public String insuranceClauses;

	/**
	 * Status flags here are strings, so comparisons must use string values such as "0" or "1".
	 */
	public String skuStatus;
	/** 关闭理赔按钮流程，子查询接口判断是否显示(默认显示) */
	public String claimButtonFlag;
	/** 关闭按钮显示，0-不显示 1-赔付进度查询证件拍摄 */
	public String claimButtonShow;

	/** 收益人*/
	public String tname;
	public String tidCard;
	public String tmobile;
	/** 是否显示弹框，0-不显示 1-显示  */
	public String profitFlag;
	/** 收益人信息填写网址  */
	public String profitUrl;
	/** 审核名称  */
	public String auditName;
}
