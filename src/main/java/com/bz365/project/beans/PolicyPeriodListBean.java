package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One insurance period a cloud policy can be given; listed as pick-list item type 4.
 */
public class PolicyPeriodListBean implements Serializable, MultiItemEntity {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
