/*
 * Serializable special recommendation: an int id, string srId and bzId, title, content, image, and
 * a list of nested RecommendListBean entries.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class SpecialRecommendBean implements Serializable {

    public int id;
    public String srId;
    public String bzId;
    public String title;
    public String content;
    public String img;
    public List<RecommendListBean> recommendList;

    /**
     * Each entry holds title, describe and type strings.
     */
    public static class RecommendListBean implements Serializable{
        public String title;
        public String describe;
        public String type;
    }

}
