/*
 * One coverage row of a product summary: title, amount and memo, all strings.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class NmaxSkuSecurity implements Serializable {

    public String title;
    public String amount;
    public String memo;
}
