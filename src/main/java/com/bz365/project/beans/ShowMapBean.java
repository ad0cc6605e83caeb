/*
 * Holds a list of GoodsBean in goodsList, which is null until assigned.
 */
package com.bz365.project.beans;

import java.util.List;

public class ShowMapBean {

    public List<GoodsBean> goodsList;
}
