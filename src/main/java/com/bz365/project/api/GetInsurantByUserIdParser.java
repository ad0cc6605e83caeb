package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.InduiredBean;

import java.util.List;

/**
 * 获取 P 信息
 * <p>
 * data        数据    Object    Y
 * orderId        订单Id    String    Y
 * orderStatus        订单Id                         非要保人的订单状态： (1:待付款 2:已取消 3:已经支付,4订单失效,5支付失败) 要保人的状态： (1:待提交要保资料；2：待审核；3：待支付；4：已支付、5：拒保：5、支付失败；6：订单失效 ) 状态出错继续支付按钮灰掉 状态3，4继续支付按钮可点击 理赔按钮可点击 状态4状态出错继续支付按钮灰掉 理赔按钮可点击 状态1，2， 5继续支付按钮可点击 理赔按钮灰掉
 */

public class GetInsurantByUserIdParser extends BaseParser {
    /**
     * orderStatus codes differ for applicant and non-applicant orders, so read each code with the
     * order's role.
     */
    public List<InduiredBean> data;
}
