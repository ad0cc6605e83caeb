/*
 * One article hit in search results, listed by SearchMagazineMapBean and drawn by a multi-type
 * adapter as view type 2.
 */
package com.bz365.project.beans.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MagazineMapResultBean implements Serializable, MultiItemEntity {

    public String id;
    public String title;
    public String description;
    public String typeName;
    public String imgDay;

    @Override
    public int getItemType() {
        return 2;
    }

}
