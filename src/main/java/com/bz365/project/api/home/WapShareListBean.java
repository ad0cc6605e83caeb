/*
 * A web share entry pairing a target URL with a share key, held in ScrollBean.wapShareList.
 */
package com.bz365.project.api.home;

import java.io.Serializable;

public class WapShareListBean implements Serializable {


    public String targetUrl;
    public String shareKey;
}
