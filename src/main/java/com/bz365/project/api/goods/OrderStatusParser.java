/*
 * Response holder whose data carries one int policyStatus, which reads 0 if never set.
 */
package com.bz365.project.api.goods;

import com.bz365.bzcommon.bean.BaseParser;

public class OrderStatusParser extends BaseParser {

    /**
     * data : {"policyStatus":1}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * policyStatus : 1
         */

        public int policyStatus;
    }
}
