/*
 * Serializable entry with userId, phoneUserName, createTime, headImgUrl, a nullable Integer type,
 * and lists of GoodBean and SalesBean.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class phoneBookBuyListBean implements Serializable {
    public String userId;
    public String phoneUserName;
    public String createTime;
    public String headImgUrl;
    public Integer type;
    public List<GoodBean> goods;
    public List<SalesBean> sales;
}
