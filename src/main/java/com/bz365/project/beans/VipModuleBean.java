/*
 * Serializable module entry with target and image urls, a title, and two long values, endTimeLong
 * and nowLong, that default to 0.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class VipModuleBean implements Serializable {
    public String targetUrl;
    public String imgUrl;
    public String appTitle;
    public long endTimeLong;
    public long nowLong;
}
