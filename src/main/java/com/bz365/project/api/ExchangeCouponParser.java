package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.ExchangeCouponBean;

import java.util.List;

/**
 *  获取优惠券
 data	数据	Array
 memo	说明	String  Y
 couponId	优惠券id	String  Y
 templateId	模板ID	String  Y
 couponType	优惠券模板类型1：折扣，2：现金，3：检测项目	String  Y
 amount	优惠金额	String  Y
 couponCode	优惠码	String  Y
 remark	适用条件，优惠券的描述	String  Y
 effectiveStartTime	有效期开始	DateTime  Y
 effectiveEndTime	有效期截止	DateTime  Y
 createTime	领取时间	DateTime  Y
 couponImgUrl	优惠券图片地址	String  Y
 thirdProductID	第三方产品ID	String  Y
 */

public class ExchangeCouponParser extends BaseParser {
    /**
     * data is a JSON array of ExchangeCouponBean. It stays null when data is missing.
     */
    public List<ExchangeCouponBean> data;
}
