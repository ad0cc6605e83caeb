/*
 * Goods-sale section of SearchResultParser data, holding an id, a colour, and image and target URL
 * strings.
 */
package com.bz365.project.beans.search;

import java.io.Serializable;

public class SearchGoodsSaleMapBean implements Serializable {

    public String bzId;
    public String searchColor;
    public String wapImgUrl;
    public String appImgUrl;
    public String targetUrl;
}
