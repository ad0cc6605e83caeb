/*
 * Response parser for a page of earned-point records: data carries the user's totals and a list of
 * records. Every total is an int, while each record keeps its values as display strings such as
 * "+1".
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

/**
 * 提额首页界面，怦怦值获得记录数据
 */

public class CorverageRecordBean extends BaseParser {

    /**
     * data:{"myTotalSum":"50",
     * "totalCoverage":88888,
     * "approvalSum":27207,
     * "records":[{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"},{"title":"完成商品评价","createTime":"2017.12.22","approval":"+5","increaseValue":"提额5000元"},{"title":"完成实名认证","createTime":"2017.12.22","approval":"+3","increaseValue":"提额3000元"},{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"},{"title":"完成商品评价","createTime":"2017.12.22","approval":"+5","increaseValue":"提额5000元"},{"title":"完成实名认证","createTime":"2017.12.22","approval":"+3","increaseValue":"提额3000元"},{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"},{"title":"完成商品评价","createTime":"2017.12.22","approval":"+5","increaseValue":"提额5000元"},{"title":"完成实名认证","createTime":"2017.12.22","approval":"+3","increaseValue":"提额3000元"},{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"}],
     * "currentSum":50}
     */

    public DataBean data;

    /**
     * Serializable, like its records, so the whole payload can be put into a Bundle or Intent.
     */
    public static class DataBean implements Serializable{
        /**
         * myTotalSum : 50
         * totalCoverage : 88888
         * approvalSum : 27207
         * records : [{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"},{"title":"完成商品评价","createTime":"2017.12.22","approval":"+5","increaseValue":"提额5000元"},{"title":"完成实名认证","createTime":"2017.12.22","approval":"+3","increaseValue":"提额3000元"},{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"},{"title":"完成商品评价","createTime":"2017.12.22","approval":"+5","increaseValue":"提额5000元"},{"title":"完成实名认证","createTime":"2017.12.22","approval":"+3","increaseValue":"提额3000元"},{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"},{"title":"完成商品评价","createTime":"2017.12.22","approval":"+5","increaseValue":"提额5000元"},{"title":"完成实名认证","createTime":"2017.12.22","approval":"+3","increaseValue":"提额3000元"},{"title":"完成亲友评价","createTime":"2017.12.22","approval":"+1","increaseValue":"提额1000元"}]
         * currentSum : 50
         */

        public int myTotalSum;
        /**
         * The totals are ints, so a JSON value outside the int range makes Gson parsing fail.
         */
        public int totalCoverage;
        public int approvalSum;
        public int currentSum;
        /**
         * Records are kept in the order received, and the field stays null when the key is absent.
         */
        public List<RecordsBean> records;

        public static class RecordsBean implements Serializable{
            /**
             * title : 完成亲友评价
             * createTime : 2017.12.22
             * approval : +1
             * increaseValue : 提额1000元
             */

            public String title;
            /**
             * Dates stay as display strings in dotted form, e.g. 2017.12.22, and are not parsed
             * here.
             */
            public String createTime;
            /**
             * approval keeps its sign inside the text, e.g. "+5", rather than holding a number.
             */
            public String approval;
            public String increaseValue;
        }
    }
}
