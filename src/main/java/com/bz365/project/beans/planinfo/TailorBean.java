/*
 * A tailored-plan record with contact ids, service number, analysis texts, base finance, health
 * and insurance texts, pay times and user id. Its finance list holds title and content pairs.
 */
package com.bz365.project.beans.planinfo;

import java.io.Serializable;
import java.util.List;

public class TailorBean implements Serializable {

    public String createDate;
    public String email;
    public String unionId;
    public String operator;
    public String mobileNo;
    public String serviceNo;
    public String analysisScheme;
    public String openId;
    public String baseFinance;
    public String topImg;
    public String baseHealthy;
    public String updateDate;
    public String baseInsurance;
    public String payTime;
    public String sPayTime;
    public int userId;

    public List<FinanceBean> finance;

    /**
     * Serializable like the outer bean, since serializing TailorBean walks its finance list.
     */
    public static class FinanceBean implements Serializable {

        public String title;
        public String content;

    }
}
