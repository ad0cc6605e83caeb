/*
 * Holds the shared status, message and extra text of a server response; isSuccessful counts only
 * the exact string "0" as success, so a null or any other status is a failure.
 */
package com.bz365.bzcommon.bean;

import java.io.Serializable;

public class BaseParser implements Serializable {
	private static final long serialVersionUID = -2937324592846800566L;
	/**
	 * 0是成功
	 */
	private String status;
	private String message;
	private String additions;

	public String getMessage(){
		return message;
	}

	public String getAdditions() {
		return additions;
	}

	public boolean isSuccessful() {
		return "0".equals(status);
	}

	public String getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return "BaseParser{" +
				"status='" + status + '\'' +
				", message='" + message + '\'' +
				", additions='" + additions + '\'' +
				'}';
	}
}
