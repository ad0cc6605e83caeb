/*
 * One goods item in the category lists. It holds names, prices as strings, merchant, tags, sale
 * and risk details, and display flags. It implements MultiItemEntity, so a multi-type adapter
 * reads itemType through getItemType to choose how to draw the item.
 */
package com.bz365.project.api.insurance;

import com.bz365.project.beans.GoodsPopupClauseVOListBean;
import com.bz365.project.beans.pk.SkuSecurityBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewGoodListParser implements MultiItemEntity {

    public String goodsId;
    public String goodsName;
    public String templateId;
    public String appImgUrl;
    public String introduction;
    public String cpsTips;
    public String price;
    public String priceUnit;
    public String merchantName;
    public String merchantIcon;
    public String typeTitle;

    public RiskEvaMapBean riskEvaMap;
    public GoodsTagBean goodsTag;
    public GoodsSaleMapBean goodsSaleMap;
    public List<SkuSecurityBean> skuSecurity;

    public List<GoodsPopupClauseVOListBean> goodsPopupClauseVOList;

    public String insuredAges;

    public int isCps;

    /**
     * False unless set.
     */
    public boolean lastItem; // 是否最后一项

    public String goods1v1Url;

    public int videoFlag;
    public String popupContent;

    /**
     * Returned by getItemType. It is 0 unless assigned, a value none of ONE, TWO or THREE below
     * equals.
     */
    public int itemType;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    public long lovesNum;

    public int listInsureStatus;

    public String insuredAmount;//保障金额

    @Override
    public int getItemType() {
        return itemType;
    }
}
