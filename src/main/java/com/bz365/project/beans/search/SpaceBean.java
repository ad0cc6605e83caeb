/*
 * Has no fields, so every instance is alike; a multi-type adapter sees it only as view type 7.
 */
package com.bz365.project.beans.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 空白占位item
 */

public class SpaceBean implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 7;
    }
}
