package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

/**
 * 查询保单状态接口数据bean
 */

public class DataStatusBean extends BaseParser {
    /**
     * statusCode : 200
     * mqCode : null
     * msg : 操作成功
     * data : {"status":0}
     */
    public DataBean data;

    /**
     * The JSON key "status" is mapped to statusX. In the sample its value is 0.
     */
    public static class DataBean {
        /**
         * status : 0
         */
        @SerializedName("status")
        public int statusX;
    }
}
