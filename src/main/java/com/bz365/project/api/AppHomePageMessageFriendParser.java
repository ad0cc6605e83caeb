/*
 * Response model for home page data, with both the parser and its DataBean marked Serializable.
 * DataBean holds three int fields, two search-key strings and three lists of area beans, which the
 * page can render as its top, functional and welfare sections.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.home.FunctionalAreasBean;
import com.bz365.project.beans.TopAreasBean;
import com.bz365.project.beans.WelFareAreasBean;

import java.io.Serializable;
import java.util.List;

public class AppHomePageMessageFriendParser extends BaseParser implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public int isHaveMessage;
        public int isDrawFree;
        public int unread;
        public String searchKey1;
        public String searchKey2;
        public List<TopAreasBean> topAreas;
        public List<FunctionalAreasBean> functionalAreas;
        public List<WelFareAreasBean> welfareAreas;
    }
}
