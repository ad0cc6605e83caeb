/*
 * A list entry with a name and a numeric id, reported to a multi-type adapter as view type 3.
 */
package com.bz365.project.beans.policycloud;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PolicyTypeListBean implements Serializable, MultiItemEntity{
    public String name;
    public int bzId;

    @Override
    public int getItemType() {
        return 3;
    }
}
