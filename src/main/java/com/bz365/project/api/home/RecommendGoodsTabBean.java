/*
 * One tab of the home page's recommendGoods list. It holds display copy and colour strings for the
 * tab, its banner and its show-more link. It also carries two product lists: goodsCards of
 * GoodsCardsBean and recommendGoods of RecommendGoodsBean.
 */
package com.bz365.project.api.home;

import java.io.Serializable;
import java.util.List;

public class RecommendGoodsTabBean implements Serializable {


    public String categoryId;
    public String guideSubtitle;
    public String guideTitle;
    public String showMoreCopy;
    public int bzId;
    public String colorShowMoreCopy;
    public String colorShowMoreBg;
    public String plusImg;
    public String guideBuyId;
    public String guideParentId;
    /**
     * An int here, while GoodsCardsBean and RecommendGoodsBean carry templateId as a String, so
     * comparing them needs a conversion.
     */
    public int templateId;
    public String bannerBtnCopy;
    public String colorGoodsPrice;
    public String colorGoodsLabel;
    public String colorBannerSubtitle;
    public String recommendTitle;
    public String colorBannerBtnCopy;
    public String bannerBottomBg;

    public List<GoodsCardsBean> goodsCards;
    public List<RecommendGoodsBean> recommendGoods;


    /**
     * A product card with its own goods id, target URL, copy and colour strings. It has templateId
     * and tmeplateId as two separate String fields.
     */
    public static class GoodsCardsBean implements Serializable {

        public String description;
        public String goodsId;
        public String templateId;
        public String rightImg;
        public String targetUrl;
        public String title;
        public String colorUp;
        public String targetGoods;
        public String categoryCopy;
        public String colorBtnText;
        public int relatedId;
        public String priceCopy;
        public String btnCopy;
        public String tmeplateId;
        public String subtitle;
        public int bzId;
        public String goodsName;
        public String colorDescription;
        public String colorDown;
    }


}
