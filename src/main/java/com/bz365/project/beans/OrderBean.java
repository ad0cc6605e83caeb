package com.bz365.project.beans;

/**
 * Not Serializable. PolicyPropsBean groups these into four lists.
 */
public class OrderBean {
    public String propertyName;
    public String propertyValue;
    public String tagName;

    public int extraIndex;//身高 体重 用到多层次循环使用其他不可用

    public String extra;//少儿等 日期  时间段

}
