/*
 * Holds a single userId string, which is null until assigned.
 */
package com.bz365.project.beans;

public class UserIdBean {
	public String userId;
}
