/*
 * Response holder for a single pop flag that tells the caller which page to open next.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class GetPassWordPopFlagParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String popFlag;//0：进入原页面 1：进入设置支付/修改密码页面

    }

}
