package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 {
 "errCode" : "000",
 "errMsg" : "请求成功",
 "responseCode" : "0000",
 "data" : {
 "tips" : "随机在任务完成和分享有奖活动中获得抽奖机会"
 }
 }
 */

public class GetLuckDrawTipsParser extends BaseParser{

    /**
     * tips : 随机在任务完成和分享有奖活动中获得抽奖机会
     */

    public DataBean data;

    /**
     * Serializable, so any added field must be serializable too.
     */
    public static class DataBean  implements Serializable {
        public String tips;
    }
}
