/*
 * Response holder for a payment screen. It carries payPrice and mark as strings, optional coupon,
 * wallet and point sections, and a PayModuleBean of per-channel module strings.
 * isShowForgetIdCardRemind derives a reminder flag from orderType.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class PayInfoParser extends BaseParser {


    public PayInfoModel data;



    public static class PayInfoModel {

        public CouponBean coupon;
        public WalletBean wallet;
        public PointBean point;
        public String payPrice;
        public PayModuleBean payModule;
        public String mark;
        public String orderType;


        /**
         * 首次购买
         * @return
         */
        public boolean isShowForgetIdCardRemind() {
            //新订单9001的时候
            if ("9001".equals(orderType)) {
                // The constant-first equals makes a null orderType return false rather than throw.
                // Any value other than the exact string "9001" also returns false.
                return true;
            }
            return false;
        }

        public static class CouponBean {

            public String couponNum;
            public CouponInfoBean couponInfo;

            public static class CouponInfoBean {

                public String couponName;
                public String catalogName;
                public String couponAmountName;
                public String couponType;
                public String limitAmountName;
                public String couponId;
                public String couponEndDate;
                /**
                 * couponFee, status and timeType are ints, while the other coupon amounts, names
                 * and dates are strings.
                 */
                public int couponFee;
                public int status;
                public String realTime;
                public int timeType;
            }
        }

        public static class WalletBean {

            public String balance;
        }

        public static class PointBean {

            public String pointTotal;
            public String pointAble;
        }

        public static class PayModuleBean {

            public String aliModule;
            public String wxModule;
            public String pointModule;
            public String couponModule;
            public String walletModule;
            public String unionModule;
            /**
             * rootCatalogId is the only int among the module fields; the rest are strings.
             */
            public int rootCatalogId;
        }
    }
}
