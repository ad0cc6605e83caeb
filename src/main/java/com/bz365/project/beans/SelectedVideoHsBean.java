/*
 * Serializable video entry with ids, category, cover, description, tags, url, watch count, and
 * horizontal and vertical image strings. Its numeric fields are ints that default to 0.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class SelectedVideoHsBean implements Serializable{

    public int bzId;
    public int categoryId;
    public String categoryName;
    public String cover;
    public String createTime;
    public String description;
    public String tags;
    public String url;
    public int watchNum;
    public String horizontalImg;
    public String verticalImg;

}
