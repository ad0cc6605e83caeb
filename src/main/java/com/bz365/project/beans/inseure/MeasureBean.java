/*
 * One filled-in value from the form, with the names and ids of its parent and grandparent, its
 * type and level, and the chosen content.
 */
package com.bz365.project.beans.inseure;

import java.io.Serializable;

public class MeasureBean implements Serializable {
    public boolean isContent = false;
    /**
     * Four section title constants, kept as fixed strings so every caller compares against the
     * same values.
     */
    public static final String TOUBAO = "投保信息";
    public static final String SHOUYI = "受益信息";
    public static final String FUJIA = "附加信息";
    public static final String BEIBAO = "被保信息";

    public String grandParentName;
    public String grandParentId;
    public String parentName;
    public String parentId;
    public String content;
    public String modileName;
    public String contentId;
    public String type;
    public String level;
    public String custom2;
    /**
     * Starts at -1 rather than 0, so 0 can be told apart as a real index.
     */
    public int index = -1;
    /**
     * Starts as "-1" until it is assigned, as in InsureBean.
     */
    public String shouyiType = "-1";

    public String propertyName;
    public String propertyType;

    public String timeValue;

    public String custom4;
}
