/*
 * Serializable record of ten string fields; the pinned serialVersionUID keeps previously
 * serialized instances readable after fields change.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class MyInvolvementBean implements Serializable{

    public static final long serialVersionUID = 6112668769944789003L;
    public String orderId;
    public String goodsMemo;
    public String fromTime;
    public String toTime;
    public String level;
    public String saleType;
    public String totalPrice;
    public String shareKey;
    public String isEnd;
    public String goodsId;
}
