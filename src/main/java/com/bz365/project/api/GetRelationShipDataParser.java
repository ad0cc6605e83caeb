/*
 * Response holder for one related person's details: body measurements, phone, ID type and number,
 * and the ID's validity window.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class GetRelationShipDataParser extends BaseParser {
    public DataBean data;

    public static class DataBean {
        /**
         * Height, weight and phone are kept as strings, so callers must parse them if they need
         * numbers.
         */
        public String tHeight; //身高
        public String tWeight;//体重
        public String tmobile;//手机号
        public String tidentityType;//证件类型
        public String tname;//姓名
        public String tidCard;//证件号码
        public int tIdExpire; //1长期  0非长期
        public String tIdExpireEndTime; //证件失效时间
        public String tIdExpireStartTime; //证件生效时间
    }
}
