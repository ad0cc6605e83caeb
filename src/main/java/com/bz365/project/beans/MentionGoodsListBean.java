/*
 * Serializable goods entry made of five strings, including status and entranceCode.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class MentionGoodsListBean implements Serializable{
    public String goodsId;
    public String goodsName;
    public String templateId;
    public String status;
    public String entranceCode;
}
