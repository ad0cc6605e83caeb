package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 获取积分兑换h5
 * 参数    说明    类型    是否必填    备注
 * errCode    返回码    int    Y
 * errMsg    返回消息描述信息    String    Y
 * responseCode    交易返回码    String    Y
 * data        Object    Y
 * title    h5展示的躯体    String    Y
 * sharekey    h5展示的方式，需要分享出去的key    String    Y
 * url    H5展示的地址    String    Y
 *
 */

public class ExchangeWebParser extends BaseParser{
    public DataBean data;

    public static class DataBean {
        public String title;
        /**
         * Lowercase k in sharekey must match the JSON key exactly, or Gson leaves it null.
         */
        public String sharekey;
        public String url;
    }
}
