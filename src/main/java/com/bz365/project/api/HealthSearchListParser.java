/*
 * Response holder for a disease search: a list of entries, each with a name, an id and an int
 * targetFlag.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class HealthSearchListParser extends BaseParser {
    public DataBean data;

    public static class DataBean {
        public List<DiseasesBean> diseases;

        public static class DiseasesBean {
            public String name;
            public String id;
            public int targetFlag;
        }
    }
}
