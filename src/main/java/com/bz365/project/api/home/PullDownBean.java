/*
 * Pull-down section of the home data: an image, a URL and a share key.
 */
package com.bz365.project.api.home;

import java.io.Serializable;

public class PullDownBean implements Serializable {


    public String pullDownImg;
    public String pullDownUrl;
    //分享key
    public String shareKey;

}
