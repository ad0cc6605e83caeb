/*
 * Response holder with payPrice and a nested point section of pointTotal and pointAble, all
 * strings, matching the shape of PayInfoParser's PointBean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class PayPriceParser extends BaseParser {


    public DataBean data;

    public static class DataBean {

        public String payPrice;
        public PointBean point;

        public static class PointBean {

            public String pointTotal;
            public String pointAble;
        }
    }
}
