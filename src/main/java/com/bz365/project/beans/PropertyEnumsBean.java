/*
 * Serializable holder for one enumerated property option, with every field kept as a String,
 * including isSelected and isTime. It is the element type of SkuPropsBean.propertyEnums.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class PropertyEnumsBean implements Serializable {
	public static final long serialVersionUID = 1L;
	public String enumId;
    public String enumName;
    public String enumValue;
    public String isSelected;
    public String isTime;
    public String key;
    public String opt;
    public String timeValue;
    public String value;
    public String custom;

    /**
     * Static accessor that returns the fixed serialVersionUID, 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
