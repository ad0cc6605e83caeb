/*
 * Response shape for a list of plan records: BaseParser fields, a DataBean holding TailorsBean
 * items, and an integer mqCode.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class MyPlanListParser extends BaseParser {

    public DataBean data;
    public int mqCode;

    /**
     * Static nested, so it serializes on its own without the outer parser.
     */
    public static class DataBean implements Serializable{

        public List<TailorsBean> list;

        public static class TailorsBean implements Serializable{
            public int id;
            public String payTime;
            public String bookTime;
            public String mobileNo;
            public String serviceNo;
            /**
             * Starts at 1 on a new instance unless a value is assigned later.
             */
            public int callTime=1;
            public int payStatus;
            public int isUpdateBook;
        }
    }
}
