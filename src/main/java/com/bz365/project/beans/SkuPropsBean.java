/*
 * Serializable SKU property with ids, a name, a custom string and its list of PropertyEnumsBean
 * options.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class SkuPropsBean implements Serializable {
	public static final long serialVersionUID = 1L;
	public String skuId;
    public String propertyId;
    public String propertyName;
    public String custom;
    public List<PropertyEnumsBean> propertyEnums;

    /**
     * Static accessor that returns the fixed serialVersionUID, 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
