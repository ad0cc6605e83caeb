/*
 * Holds a boolean show flag together with an order string value.
 */
package com.bz365.project.beans;

/**
 * 时间插值器的bean
 */

public class DateShowBean {
    public boolean ishow;
    public String order;


}
