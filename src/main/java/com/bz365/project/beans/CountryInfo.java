/*
 * Serializable country entry with id, name, risk type and enum id fields.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class CountryInfo implements Serializable {
	public Integer countryId;
	public String  countryName;
	/**
	 * 国家类型 1明星品质的ABC国家 2优质国家的DEF国家 3 E级国家
	 * */
	public Integer riskType;
	public String  enumId;
}
