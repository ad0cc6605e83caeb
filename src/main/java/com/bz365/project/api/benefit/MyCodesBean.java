/*
 * A lottery code with a flag and a headImg; getItemType always returns 1, so a multi-type list
 * adapter gives every code the same view type.
 */
package com.bz365.project.api.benefit;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MyCodesBean implements Serializable, MultiItemEntity {
    /**
     * flag : 0
     * headImg : bigg/20181008/0bb1aa87c97ef37f9e7198cbec51d017.png
     * code : 测试44
     */

    public int flag;
    public String headImg;
    public String code;


    @Override
    public int getItemType() {
        return 1;
    }
}
