/*
 * Response whose data is a list of key and referer pairs; UserInfoInstance caches it and stores it
 * as JSON.
 */
package com.bz365.bzcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取referer的类
 */

public class GetRefererParser extends BaseParser {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String key;
        public String referer;

    }
}
