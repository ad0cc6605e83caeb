/*
 * Holds a type code plus order and grade strings; TYPE_MEASURE and TYPE_ORDER hold the two codes
 * listed in the comment on type.
 */
package com.bz365.project.beans;

public class GoodsRegionBean{

    public static String TYPE_MEASURE = "1";//评测保险
    public static String TYPE_ORDER = "2";//预约定制

    public String type;//1评测保险 2预约定制
    public String order;
    public String grade;
}
