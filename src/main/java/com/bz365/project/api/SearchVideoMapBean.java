/*
 * Wraps a page of SelectedVideoHsBean search results with a totalHits count, and reports a fixed
 * item type of 8 through MultiItemEntity so a multi-type list adapter can pick its layout by that
 * value.
 */
package com.bz365.project.api;

import com.bz365.project.beans.SelectedVideoHsBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 搜索返回
 */

public class SearchVideoMapBean implements Serializable, MultiItemEntity {

    public List<SelectedVideoHsBean> result;
    public int totalHits;

    @Override
    public int getItemType() {
        return 8;
    }
}
