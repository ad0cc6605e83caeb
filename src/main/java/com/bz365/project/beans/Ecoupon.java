package com.bz365.project.beans;

import java.io.Serializable;

/**
 * 想着优惠券类的bean
 */
public class Ecoupon implements Serializable {

	/**
	 * "detail": "适用周边游商品 \n
	 * 无使用门槛"//优惠券描述
	 */
	public String  goodsDesc;

	/**
	 * "batchName": "游玩卡" //优惠券批次名称
	 */
	public String batchName;

	/**
	 * "catalogId": 1//优惠券类型id
	 */
	public Integer  catalogId;

	/**
	 * "shareFlag": 1//是否自动分享优惠券：0-不共享；1-共享;2-批量共享
	 */
	public Integer  shareFlag;

	/**
	 * "status": 0// 优惠券状态: 0-可用；1-已用；2-已失效(已过期、手动使用、其他类型的优惠券已使用)；3-待接收；4-待发放
	 */
	public Integer status;
	/**
	 * "couponAmountName":"可减￥20.00"// 优惠券面额名称 对应”amount"字段
	 * 以"使用%单位"为例，说明"可减￥20.00"中"￥" "20.00"的字体具体展示规则： 字号颜色一致，"20.00"字号比"￥"大0.2倍，采用aril字体
	 */
	public String couponAmountName;
	/**
	 * 券的展示类型：0-代金券（金额），1-折扣，2-免费，3-特价
	 */
	public int couponType;
	/**
	 * "limitAmountName": "无限制使用"//优惠券使用限制名称 对应”minAmount"字段
	 */
	public String limitAmountName;
	/**"type": "01"", #（RP：分享红包；EC：电子优惠券）


	 * */

	public Integer  type;
	/**
	 * "catalogName": "普通优惠券"//优惠券类型名称
	 */
	public String catalogName;

	/**
	 * "scope": 2//优惠券生效范围: 1-平台（所有有功能权限的用户都可以使用）；2-渠道；3-模块；4-服务；5-特例；6-商品; 所有类型分享红包都用【平台】，优惠券可用【平台】类型，其他需动态传模块字段值，详见代码
	 */
	public Integer scope;

	/**
	 * "couponId": "10001"//优惠券Id
	 */
	public String  couponId;

	/**
	 * "lockTime": "1"//锁定时长
	 */
	public String lockTime;

	/**
	 * "fromTime": "2017年3月22日"//开始时间（若类型为在此时段有效，可使用）
	 */
	public String fromTime;

	/**
	 * "toTime": "2017年3月22日"//结速时间（若类型为在此时段有效，可使用）
	 */
	public String toTime;
	/**
	 * "amount": 3000//优惠券额度（为0，红包额度为用户自选）
	 */
	public Long amount;
	/**
	 * "minAmount": 10000 使用优惠券最小金额  0-无限制
	 */
	public Long minAmount;
	/**
	 * Numeric fields here are boxed Integers and Longs, so any of them may be null. Check them
	 * before unboxing.
	 */
	public String userId;

	/**
	 * couponName and couponEndDate are display strings, like the fields with the same names in
	 * CanUseEcoupon.
	 */
	public String couponName;//优惠券名称
	/**
	 * The end date is text, as in "2018-03-31", and is never parsed into a date here.
	 */
	public String couponEndDate;//优惠券到期时间
}
