/*
 * One entry of the home page's functionalAreas list, with text, icons, a link and an ExclusiveBean
 * detail.
 */
package com.bz365.project.api.home;

import com.bz365.project.api.ExclusiveBean;

import java.io.Serializable;

public class FunctionalAreasBean implements Serializable {


    /**
     * Starts at -1 rather than the int default 0 when never assigned.
     */
    public int type = -1;
    public String icon;
    public String title;
    public String desc;
    public String linkUrl;
    public String subIcon;

    public ExclusiveBean detail;

}
