/*
 * Serializable area entry with title, desc, subTitle, icon and type strings, plus a detail field
 * of type ExclusiveBean from the api package.
 */
package com.bz365.project.beans;

import com.bz365.project.api.ExclusiveBean;

import java.io.Serializable;

public class WelFareAreasBean implements Serializable {
    public String title;
    public String desc;
    public String subTitle;
    public String icon;
    public String type;
    public ExclusiveBean detail;
}
