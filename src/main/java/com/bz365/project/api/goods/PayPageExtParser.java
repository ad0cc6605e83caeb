/*
 * Response holder for a list of page entries, each with a title, a description, an int type and
 * status, an enableCheck flag and a target URL.
 */
package com.bz365.project.api.goods;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class PayPageExtParser extends BaseParser {

    /**
     * data : [{"title":"用户协议","desc":"用户使用协议","type":0,"status":1,"enableCheck":true,"targetUrl":""},{"title":"网上投保交易规则","desc":"网上投保交易规则","type":0,"status":1,"enableCheck":true,"targetUrl":""},{"title":"投保重要提示","desc":"投保重要提示","type":0,"status":1,"enableCheck":true,"targetUrl":""},{"title":"服务条款与规则","desc":"服务条款与规则","type":0,"status":1,"enableCheck":true,"targetUrl":""},{"title":"在线投保告知","desc":"在线投保告知","type":0,"status":1,"enableCheck":true,"targetUrl":""}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * title : 用户协议
         * desc : 用户使用协议
         * type : 0
         * status : 1
         * enableCheck : true
         * targetUrl :
         */

        public String title;
        public String desc;
        public int type;
        public int status;
        /**
         * enableCheck is a primitive boolean, so an unset entry reads false rather than null; type
         * and status likewise read 0.
         */
        public boolean enableCheck;
        public String targetUrl;
    }
}
