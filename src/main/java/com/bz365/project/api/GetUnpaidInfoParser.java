/*
 * Response holder whose data payload is a ToPayBean from the to-pay model package, used in place
 * of a nested bean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.activity.goods.topay.model.ToPayBean;

public class GetUnpaidInfoParser extends BaseParser {
    /**
     * data : {"toPayCategoryUrl":"","toPayBackArrow":"","orderId":"","clockTime":1000,"toPayTitle":"","toPayTopBanner":"","unpaidType":11,"totalPrice":"","couponPrice":"","goodsId":"","goodsPic":""}
     */

    public ToPayBean data;

}
