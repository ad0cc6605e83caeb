/*
 * Minimal pair of name and idCard strings, both null until assigned.
 */
package com.bz365.project.beans;

public class InsureInfo {
    public String name;
    public String idCard;
}
