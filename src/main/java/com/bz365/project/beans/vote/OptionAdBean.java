package com.bz365.project.beans.vote;

/**
 * Text-link ad shared by votes, comments and replies. Its jumpFlag is kept as a string.
 */
public class OptionAdBean {

    public String title;//标题
    public String content;//内容
    public String buttonContent;//文字链按钮内容
    public String targetUrl;//目标url
    public String jumpFlag;//跳转标识
}
