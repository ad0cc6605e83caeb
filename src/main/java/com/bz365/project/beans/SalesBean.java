/*
 * Serializable holder for three strings, saleName, shareKey and targetUrl. It is the element type
 * of phoneBookBuyListBean.sales.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class SalesBean implements Serializable {
    /**
     * saleName : 发病率
     * targetUrl : 12
     */

    public String saleName;
    public String shareKey;
    public String targetUrl;
}
