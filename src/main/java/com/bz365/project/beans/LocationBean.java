/*
 * Coordinate pair kept as boxed Doubles, so either value may be null and needs a check before
 * unboxing.
 */
package com.bz365.project.beans;

public class LocationBean {
    public Double pointX;
    public Double pointY;
}
