/*
 * Response wrapper with a Bingding payload, a nullable Integer status and a message.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class BingdingData implements Serializable {
	private static final long serialVersionUID = 1L;
	public Bingding data;
	public Integer status;

	public String message;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
