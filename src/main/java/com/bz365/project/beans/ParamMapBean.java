/*
 * Serializable parameter set holding two goods ids, tag ids, birthday, sex and a social-security
 * flag, all as strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class ParamMapBean   implements Serializable {
	public String pkId;
	public String goodsId1;
	public String goodsId2;
	public String tagIds;
	public String birthday;
	public String sex;
	public String isHaveSocialSecurity;
}
