package com.bz365.project.beans;

/**
 * "为什么选择亲保险"--详情
 */

public class DimensionBean {
    /**
     * imgurl : R.mipmap.about_icon_bang
     * title : 专业可信
     * content : 90%金牌中介，金牌中介均具备CISP顾问资质，寿险CLTC领证人
     * tip : 亲，有业务员万一被收买了怎么办？
     */

    public int imgurl;
    /**
     * The image is an int resource id such as R.mipmap.about_icon_bang, not a URL.
     */
    public String title;
    public String content;
    public String tip;
}
