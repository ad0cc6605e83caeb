/*
 * Response holder for a list of personal records: name, id card, mobile, address, birthday, height
 * and weight.
 */
package com.bz365.project.api.goods;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class PurchaseFrequencyParser extends BaseParser {


    /**
     * data : [{"name":"","idCard":"","mobile":"","address":"","birthday":"2017-08-10","height":"175","weight":"111"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * name :
         * idCard :
         * mobile :
         * address :
         * birthday : 2017-08-10
         * height : 175
         * weight : 111
         */

        public String name;
        public String idCard;
        public String mobile;
        public String address;
        public String birthday;
        /**
         * height and weight are strings, e.g. "175" and "111", so parse them before any numeric
         * check.
         */
        public String height;
        public String weight;
    }
}
