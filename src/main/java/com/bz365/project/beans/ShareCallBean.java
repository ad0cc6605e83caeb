/*
 * Serializable holder for share callback data: userId, status, shareType, title, url, key and
 * sign, all kept as strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class ShareCallBean implements Serializable {

	/**
	 * userId : 13
	 * status : 0
	 * shareType : 1
	 * shareTitle : null
	 * shareUrl : null
	 */

	public String userId;
	public String status;
	public String shareType;
	public String shareTitle;
	public String shareUrl;
	public String shareKey;
	public String shareSign;
}
