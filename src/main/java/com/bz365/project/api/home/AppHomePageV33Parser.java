/*
 * Holds the home page response. The data field is a single DataBeanX that gathers every home
 * section as its own field, mostly lists of the beans in this package. DataBeanX also implements
 * the adapter library's MultiItemEntity, so the same object can be handed to a multi-type list
 * adapter, which calls getItemType to pick a layout.
 */
package com.bz365.project.api.home;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.AboutBean;
import com.bz365.project.beans.AboutElephantBean;
import com.bz365.project.beans.RecommendCardBean;
import com.bz365.project.beans.TopAreasBean;
import com.bz365.project.beans.VipModuleBean;
import com.bz365.project.beans.WelFareAreasBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AppHomePageV33Parser extends BaseParser implements Serializable {


    public DataBeanX data;

    public static class DataBeanX implements Serializable, MultiItemEntity {

        /**
         * Value handed back by getItemType; as an int field it stays 0 until set.
         */
        public int muitlType;
        public PullDownBean pullDown;
        public VipModuleBean vipModule;
        public List<FunctionalAreasBean> functionalAreas;
        public List<WelFareAreasBean> welfareAreas;
        public List<TopAreasBean> topAreas;
        public List<ScrollBean> scroll;
        public List<AboutBean> about;
        public List<AboutElephantBean> aboutElephant;
        public List<RecommendCardBean> recommendCard;
        //理赔案例
        public List<ClaimCaseBean> claimCase;
        //引导购买
        public List<GuideBuyBean> guideBuy;
        //推荐商品
        public List<RecommendGoodsTabBean> recommendGoods;

        @Override
        public int getItemType() {
            return muitlType;
        }

        /**
         * Only muitlType, pullDown, functionalAreas, welfareAreas, scroll, about and aboutElephant
         * appear in the text; the vipModule, topAreas, recommendCard, claimCase, guideBuy and
         * recommendGoods sections are left out of it.
         */
        @Override
        public String toString() {
            return "DataBeanX{" +
                    "muitlType=" + muitlType +
                    ", pullDown=" + pullDown +
                    ", functionalAreas=" + functionalAreas +
                    ", welfareAreas=" + welfareAreas +
                    ", scroll=" + scroll +
                    ", about=" + about +
                    ", aboutElephant=" + aboutElephant +
                    '}';
        }
    }
}
