/*
 * Response holder for multiple-choice data: a list of groups, each with an initial-letter hint and
 * its own list of code and name pairs.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetMultiChoiceInfoParser extends BaseParser {


    public List<DataBean> data;//返回数据集合

    //返回具体数据
    public static class DataBean {

        public String initials;//字母提示
        public List<ListBean> list;//具体数据集合
        //具体数据
        public static class ListBean {

            public String code;//code
            public String name;//数据
        }
    }
}
