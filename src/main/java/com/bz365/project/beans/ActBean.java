/*
 * Holds an activity's start time, type and tips, all kept as strings.
 */
package com.bz365.project.beans;

/**
 * 活动model
 **/

public class ActBean {
    public String startTime;
    public String type;
    public String tips;
}
