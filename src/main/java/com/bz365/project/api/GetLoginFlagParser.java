package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 获取登录标示
 * errCode : 000
 * errMsg :
 * responseCode : 0000
 * data : {"flag":0}
 */


public class GetLoginFlagParser extends BaseParser {
    public DataBean data;

    public static class DataBean {

        /**
         * A String, so the sample's numeric 0 binds as "0".
         */
        public String flag;
    }

}
