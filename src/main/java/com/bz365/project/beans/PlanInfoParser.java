/*
 * Plan-info response: BaseParser fields plus a DataBean with a total title and description, a
 * TailorBean and a list of InsurancesBean.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.planinfo.InsurancesBean;
import com.bz365.project.beans.planinfo.TailorBean;

import java.io.Serializable;
import java.util.List;

public class PlanInfoParser extends BaseParser implements Serializable{
    public DataBean data;

    /**
     * Static nested, so it serializes on its own without the outer parser.
     */
    public static class DataBean implements Serializable {

        public String totalAcountTitle;//标题
        public String totalAcountContent;//描述
        public TailorBean tailor;
        public List<InsurancesBean> insurances;
    }
}
