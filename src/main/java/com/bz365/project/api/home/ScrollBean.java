/*
 * One banner entry in the home page's scroll list. It carries an id, a title and a description,
 * image URLs per platform and per app variant, single and listed target URLs for app and web, and
 * share lists for each.
 */
package com.bz365.project.api.home;

import com.bz365.bzcommon.bean.AppShareListBean;

import java.io.Serializable;
import java.util.List;

public class ScrollBean implements Serializable {


    public String flag;
    public String brightSpot;
    public String scrollId;
    public String scrollDesc;
    public String title;
    public String iosImgUrl;
    public String androidImgUrl;
    public String wapImgUrl;
    public String wapTargetUrl;
    public String appTargetUrl;
    public String appImgUrlV1;
    public String appImgUrlV30;
    public String appImgUrlV36;
    public String appImgUrlV33;

    public List<String> wapTargetUrlList;
    public List<String> appTargetUrlList;
    /**
     * App shares use AppShareListBean from the common module, and web shares use the
     * WapShareListBean defined in this package.
     */
    public List<AppShareListBean> appShareList;
    public List<WapShareListBean> wapShareList;



}
