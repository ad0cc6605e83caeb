/*
 * Serializable bundle of form values, all held as strings, plus a list of SkuSecuritysBean entries
 * and two UI flags.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class FillviewBean implements Serializable {

    public String title;
    public String templateId;
    public String titleid;
    public String propertyType;
    public String goodsStatus;
    public String isPriceNeed;
    public String height;
    public String weight;
    public String timeValue;
    public String sex;
    public String Grade;
    public String mobile;
    public String address;
    public List<SkuSecuritysBean> skuSecuritylist;//保单信息
    /**
     * Both booleans default to false, so a new instance starts neither selectable nor checked.
     */
    public boolean isCanSelet;//保单信息是否可选
    public boolean isChecked;//保单信息是否选中

}
