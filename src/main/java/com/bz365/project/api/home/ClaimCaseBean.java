/*
 * Plain data for one entry of the home page's claimCase list: string fields for the person, the
 * claim and the goods, plus dataList of title and value pairs.
 */
package com.bz365.project.api.home;

import java.io.Serializable;
import java.util.List;

public class ClaimCaseBean implements Serializable {
    public String headImg;
    public String userName;
    public String age;
    public String claimSketch;
    public String claimAccount;
    public String goodsName;
    public String claimId;
    public List<DataListBean> dataList;

    public static class DataListBean implements Serializable {
        public String title;
        public String value;
    }
}
