/*
 * Cloneable holder of a title, a target link and two fee strings; clone makes a shallow field
 * copy, which UserInfo calls when it clones itself.
 */
package com.bz365.bzcommon.bean;

import java.io.Serializable;

/**
 * 类描述：红包
 */
public class Redpack implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * 目标标题
     */
    public String targetTitle;
    /**
     * 可提现红包金额(现金红包金额)
     */
    public String cashFee;
    /**
     * 不可提现红包金额(优惠券金额)
     */
    public String couponFee;
    /**
     * 目标地址
     */
    public String targetUrl;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
