/*
 * Serializable pairing of a UserInfo object with a user id string.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.UserInfo;

import java.io.Serializable;

public class Bingding implements Serializable {
	private static final long serialVersionUID = 1L;
	public UserInfo user;
	public String userId;

}
