/*
 * Response holder whose data field carries one token string.
 */
package com.bz365.project.api.user;

import com.bz365.bzcommon.bean.BaseParser;

public class GetAppTokenParser extends BaseParser{
    public DataBean data;

    public static class DataBean{
        public String token ;
    }
}
