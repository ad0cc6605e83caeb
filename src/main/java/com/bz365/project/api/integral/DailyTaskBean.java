/*
 * Holds one task entry: picture, title, tips, code and a string isTask flag.
 */
package com.bz365.project.api.integral;

public class DailyTaskBean {
    public String taskPic;
    public String taskTitle;
    public String taskTips;
    public String taskCode;
    public String isTask;
}
