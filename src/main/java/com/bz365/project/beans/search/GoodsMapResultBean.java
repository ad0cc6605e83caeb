/*
 * One goods hit in search results, held in the result list of SearchGoodsMapBean and reported to a
 * multi-type adapter as view type 1. It is Serializable, so for Java serialization to succeed, the
 * elements of its nested lists must be Serializable too.
 */
package com.bz365.project.beans.search;

import com.bz365.project.beans.GoodsPopupClauseVOListBean;
import com.bz365.project.beans.pk.SkuSecurityBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GoodsMapResultBean implements Serializable, MultiItemEntity {

    public int goodsId;
    public String title;
    public String summary;
    public int minPrice;
    public int isCps;
    public String cpsTips;

    public String policyPic;
    public String merchantIcon;
    public String priceUnit;
    public String matchWords;
    public String shortName;
    public int merchantId;
    public String goodsName;
    public String templateId;
    public String goods1v1Url;
    public List<SkuSecurityBean> security;
    public String popupContent;
    public List<GoodsPopupClauseVOListBean> goodsPopupClauseVOList;
    public int listInsureStatus;
    public int loves;

    @Override
    public int getItemType() {
        return 1;
    }

}
