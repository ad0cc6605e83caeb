/*
 * Serializable list entry with bzId, type, recommendTag, title and iconUrl.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class TopListBean implements Serializable {

    public int bzId;
    public int type;
    public String recommendTag;
    public String title;
    public String iconUrl;

    @Override
    public String toString() {
        return "TopListBean{" +
                "recommendTag='" + recommendTag + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
