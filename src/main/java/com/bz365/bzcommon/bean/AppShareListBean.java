package com.bz365.bzcommon.bean;

import java.io.Serializable;

/**
 * A banner of the home page: the page it opens (targetUrl, shareKey) or the goods it shows
 * (goodsId, templateId).
 */
public class AppShareListBean implements Serializable {

    private String targetUrl;
    private String shareKey;
    private String goodsId;
    private String templateId;

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getShareKey() {
        return shareKey;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getTemplateId() {
        return templateId;
    }
}
