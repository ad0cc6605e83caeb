/*
 * Serializable entry with amount, title, itemId, planId and explanation strings, plus a list of
 * PlanInfoBean.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class SkuSecurityListBean implements Serializable{
    public String amount;
    public String title;
    public String itemId;
    public List<PlanInfoBean> planInfoList;
    public String explainContent;
    public String planId;
}
