/*
 * Response model for a typed popup. DataBean holds a type string and a PopInfoBean, which carries
 * the popup's text, images, tips, consultant code and a list of clause beans. Both nested beans
 * implement Serializable.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.GoodsPopupClauseVOListBean;

import java.io.Serializable;
import java.util.List;

public class CPSParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String type;
        public PopInfoBean popInfo;

        public static class PopInfoBean implements Serializable{

            public String merchantIcon;
            public String popupContent;
            public String consultantCode;
            public String popPlatImg;
            public String cpsTips;
            public List<GoodsPopupClauseVOListBean> goodsPopupClauseVOList;
        }
    }

}
