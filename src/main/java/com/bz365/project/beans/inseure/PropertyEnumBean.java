/*
 * One choice inside a form property. It holds its name, value, ids and time data, the securities
 * it brings with it, and the linked properties it opens.
 */
package com.bz365.project.beans.inseure;

import com.bz365.project.beans.SkuSecuritysBean;

import java.io.Serializable;
import java.util.List;

public class PropertyEnumBean implements Serializable {

    public String enumName;
    public String enumValue;
    public String enumId;
    public String isTime;
    public String propertyId;
    public String timeValue;
    public String opt;
    public List<SkuSecuritysBean> attachedSecuritys;
    /**
     * Nests InsureBean, which holds PropertyEnumBean again, so a choice can open further
     * properties.
     */
    public List<InsureBean> linkageArray;
    public String custom;

}
