/*
 * Sale details for a goods item: a target URL, an int bzId, and a description title and image.
 */
package com.bz365.project.api.insurance;

public class GoodsSaleMapBean {

    public String targetUrl;
    public int bzId;

    public String goodsDescTitle;
    public String goodsDescImg;

}
