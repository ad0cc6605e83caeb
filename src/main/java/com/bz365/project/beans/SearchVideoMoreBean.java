/*
 * List item for a multi-type adapter that carries a totalHits count.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchVideoMoreBean implements MultiItemEntity {
    public int totalHits;

    public SearchVideoMoreBean(int totalHits) {
        this.totalHits = totalHits;
    }

    @Override
    public int getItemType() {
        return 9;
    }
}
