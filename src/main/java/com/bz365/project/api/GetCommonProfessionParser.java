/*
 * Response shape for common professions: a list of parent groups, each holding ListBean entries
 * that nest further ListBean lists to any depth.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

/**
 * 获取常用职业
 */

public class GetCommonProfessionParser extends BaseParser {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String parentId;
        public String parentName;
        public List<DataBean.ListBean> list;

        public static class ListBean implements Serializable {
            public String professionLevel;
            public String goodsId;
            public String enumId;
            public String name;
            public String id;
            /**
             * Recursion ends where a node's list is null or empty.
             */
            public List<ListBean> list;//继续递归
        }
    }
}
