/*
 * Serializable record of one order-linked sale entry, with every value, including prices, times
 * and flags, held as a string.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class MyNewInvolvementBean implements Serializable {
    public static final long serialVersionUID = 6112668769944789003L;
    public String orderId;
    public String saleId;
    public String saleName;
    public String appImgUrl;
    public String saleRewards;
    public String fromTime;
    public String toTime;
    public String shareKey;
    public String totalPrice;
    public String createTime;
    public String isEnd ;// 1 结束 0不结束
    public String isCanApply;//1 可以申请 0 不能申请

    /**
     * Returns the same constant that the public field already exposes.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
