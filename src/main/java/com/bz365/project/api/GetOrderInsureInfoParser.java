/*
 * Response holder for an order's insurance summary: goods and insured names, cover period,
 * effective time and the list of coverage items.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.SkuSecuritysBean;

import java.util.List;

public class GetOrderInsureInfoParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public String goodsName;
        public String insuredName;
        public String period;//保障期限
        public String effectiveTime;//生效时间
        public List<SkuSecuritysBean> policyCoverageList;

    }
}
