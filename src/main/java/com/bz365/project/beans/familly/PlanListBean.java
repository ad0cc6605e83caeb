/*
 * One plan row in a list with several row types. getItemType hands back isOne, so a multi-item
 * adapter from the BaseRecyclerViewAdapterHelper library picks the layout from that int. The
 * recommended product sits in recommendGoods.
 */
package com.bz365.project.beans.familly;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlanListBean implements MultiItemEntity {

    public String headImg;
    public String minCoverage;
    public int score;
    public String desc;
    public int isOne;
    public String nameEn;
    public RecommendGoodsBean recommendGoods;
    public String type;
    public String totalCoverage;
    public String maxCoverage;
    public String coverageUnit;
    public int isConfig;
    public String totalPrice;
    public String priceUtil;
    public String priceTotal;
    public String nameCn;

    /**
     * Returns isOne unchanged. If isOne is 1, the view type is 1, and an isOne never set gives 0.
     */
    @Override
    public int getItemType() {
        return isOne;
    }

}
