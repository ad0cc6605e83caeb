/*
 * Serializable video category: categoryId, categoryName and two lists of SelectedVideoHsBean,
 * selectedVideoWs and selectedVideoHs, each null until assigned.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class SelectedVideosBean implements Serializable {
    /**
     * categoryId : 0
     * categoryName : 美食
     * selectedVideoWs : []
     */

    public int categoryId;
    public String categoryName;
    public List<SelectedVideoHsBean> selectedVideoWs;
    public List<SelectedVideoHsBean> selectedVideoHs;

}
