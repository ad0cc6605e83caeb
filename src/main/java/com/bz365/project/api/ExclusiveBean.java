/*
 * Serializable holder for an adviser's id, name, mobile, images and status flags, all kept as
 * strings. It also serves as the type of GetExclusiveConsultantParser.data.
 */
package com.bz365.project.api;

import java.io.Serializable;

/**
 * 获取专属顾问
 */


public class ExclusiveBean implements Serializable{

    /**
     * headUrl :
     * status : 3
     * xbbPrivacy : 0
     * type : 1
     * rqCodeUrl :
     */

    public String id;
    public String name;
    public String mobile;
    public String headUrl;
    public String status;
    public String xbbPrivacy;
    public String type;
    public String rqCodeUrl;
}
