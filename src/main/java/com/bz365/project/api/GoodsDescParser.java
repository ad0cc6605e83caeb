/*
 * Serializable response holder whose data wraps one GoodsDescDetailBean, so the parsed result can
 * be passed where Serializable is required.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.GoodsDescDetailBean;

import java.io.Serializable;

public class GoodsDescParser extends BaseParser implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public GoodsDescDetailBean goods;
    }
}
