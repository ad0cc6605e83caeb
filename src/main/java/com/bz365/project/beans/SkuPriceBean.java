/*
 * Serializable holder for two strings, price and priceKey.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class SkuPriceBean implements Serializable {
	public static final long serialVersionUID = 1L;
	public String price;
	public String priceKey;
}
