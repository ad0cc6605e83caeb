/*
 * Serializable coverage row of a policy with a record id, title, amount and creation time as
 * strings, plus a public fixed version id.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class PolicySecurityBean implements Serializable{
	public static final long serialVersionUID = -3783187407924312276L;

	public String bzId;

	public String title;

	public String amount;

	public String createTime;
}
