/*
 * Serializable goods entry for multi-type adapter lists.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LotteryGoodsBean implements Serializable, MultiItemEntity {
    public String goodsDesc;
    public String goodsName;
    public String targetUrl;
    public String policyPicUrl;
    public String templateId;
    public String memo;//details_title
    public String title;//details_desc
    public int goodsId;
    public int bzId;
    public int sort;
    public int sort_order;

    /**
     * Every instance reports item type 2 whatever its fields hold, so an adapter keyed on item
     * type always picks the layout registered for 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
