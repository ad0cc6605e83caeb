/*
 * Response holder for a tree of region or profession options; each node can hold child nodes of
 * the same type in list.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class GoodsRegionOrProfessionParser extends BaseParser implements Serializable {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String name;
        public String professionLevel;
        public List<DataBean> list;
        public boolean isSelete;

    }

}
