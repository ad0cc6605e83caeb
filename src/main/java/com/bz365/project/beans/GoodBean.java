/*
 * Serializable holder of five goods identifier and status strings, all null until assigned.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class GoodBean implements Serializable{
    public String goodsId;
    public String goodsStatus;
    public String goodsMemo;
    public String rootGoodsId;
    public String templateId;
}
