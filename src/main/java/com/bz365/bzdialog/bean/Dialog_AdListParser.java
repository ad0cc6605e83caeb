/*
 * Holds a parsed ad-list response: a list of ad entries, each with an id, image urls, a target url
 * and status and ordering fields, all serializable.
 */
package com.bz365.bzdialog.bean;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class Dialog_AdListParser extends BaseParser implements Serializable{

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int bzId;
        public String title;
        public String shareKey;
        public String appImgUrl;
        public String wapImgUrl;
        public int status;
        public int flag;
        public String targetUrl;
        public int sortOrder;
    }
}
