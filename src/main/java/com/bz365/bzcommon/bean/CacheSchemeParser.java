/*
 * Response bean whose data holds four string fields and a nested jump-type int, all public fields
 * read and written directly.
 */
package com.bz365.bzcommon.bean;

import java.io.Serializable;

public class CacheSchemeParser extends BaseParser{

    public DataBean data;

    public static class DataBean implements Serializable {
        public String homePage;//首页
        public String findInsurance;//发现
        public String thirdPartyLogin;//第三方授权
        public String playActivity;//完善资料
        public StartJumpTypeBean startJumpType;

        public static class StartJumpTypeBean implements Serializable {

            public int home14002;

        }
    }
}
