/*
 * Holds a category goods response. Each categoryGoods group pairs an introduction with its goods,
 * while more and recommend are flat lists of the same NewGoodListParser items. None of these
 * classes implement Serializable.
 */
package com.bz365.project.api.insurance;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class CategoryGoodsParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        public List<CategoryGoodsBean> categoryGoods;
        public List<NewGoodListParser> more;
        public List<NewGoodListParser> recommend;

        public static class CategoryGoodsBean {
            public String introduction;
            public List<NewGoodListParser> goods;
        }
    }
}
