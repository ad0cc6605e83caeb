/*
 * Holds one page-navigation record: the current page's id, start time and parameter, plus the same
 * data for the previous page and the page before that. Every field starts as an empty string, so
 * unset values read as "" rather than null, though the setters accept null.
 */
package com.bz365.bzbehavior.appLogInfo;

public class AppLogInfoModel {
    private String CurrentId = "";  //当前页面id
    /**
     * BZUBSUtil fills this with System.currentTimeMillis() as a string and later parses it back
     * with Long.valueOf.
     */
    private String CurrentTime = ""; //当前页面启动时间
    private String CurrentParameter = "";   //当前页面参数
    private String LastId = "";  //上一页面id
    private  String LastParameter = ""; //上一页面参数
    private String PageTime = ""; //页面停留时间
    /**
     * Holds the milliseconds between the previous record's CurrentTime and this record's, as a
     * decimal string.
     */
    private String LastStopTime = ""; //上一个页面跳转时间间隔
    private String upperId = "";    //上上一个页面id
    private String upperParameter = "";  //上上一个页面参数

    public String getCurrentId() {
        return CurrentId;
    }

    public void setCurrentId(String currentId) {
        CurrentId = currentId;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }

    public String getCurrentParameter() {
        return CurrentParameter;
    }

    public void setCurrentParameter(String currentParameter) {
        CurrentParameter = currentParameter;
    }

    public String getLastId() {
        return LastId;
    }

    public void setLastId(String lastId) {
        LastId = lastId;
    }

    public String getLastParameter() {
        return LastParameter;
    }

    public void setLastParameter(String lastParameter) {
        LastParameter = lastParameter;
    }

    public String getPageTime() {
        return PageTime;
    }

    public void setPageTime(String pageTime) {
        PageTime = pageTime;
    }

    public String getLastStopTime() {
        return LastStopTime;
    }

    public void setLastStopTime(String lastStopTime) {
        LastStopTime = lastStopTime;
    }

    public String getUpperId() {
        return upperId;
    }

    public void setUpperId(String upperId) {
        this.upperId = upperId;
    }

    public String getUpperParameter() {
        return upperParameter;
    }

    public void setUpperParameter(String upperParameter) {
        this.upperParameter = upperParameter;
    }
}
