/*
 * Serializable response parser that carries a single Ecoupon as its data payload.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class CertificateCouponData extends BaseParser implements Serializable {
	private static final long serialVersionUID = 1L;
	//优惠券数据
	public Ecoupon data;

}
