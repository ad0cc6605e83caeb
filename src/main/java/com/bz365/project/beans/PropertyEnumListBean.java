/*
 * Serializable holder for one enumName string, the element type of PropBean.propertyEnumList.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class PropertyEnumListBean implements Serializable {
	public static final long serialVersionUID = 1L;
	public String enumName;
}
