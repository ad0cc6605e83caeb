/*
 * Response holder that reads data as one PolicyDetailsBean from the shared beans package instead
 * of a nested class, so any change to that bean's fields changes what this response can hold.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.PolicyDetailsBean;

public class GetPolicyByBzIdParser extends BaseParser {


    /**
     * data : {"policyId":"da6ea3c0e8844742bb0b8e6e1ff8b8242432","composePic":"","composeNo":"1742616766","planName":"互联网经典款互联网中端重症全程通关方案A","insuranceReson":"0000","goodsId":"1000000211","effectiveTime":"2017.10.27 起","policyName":"e康保分时段","cycleType":"day","nullifyTime":"","financeId":0,"effectiveTimeStr":"1508473507000","nullifyTimeStr":"1509596307000","state":"30","refundOverdue":1,"fundName":"","instPhoneNo":"","premiumTime":null,"tarsTemplateCode":null,"terminationtReasonCode":null,"fileUrl":"","nullifyDate":"","nullifyFlag":false,"fundId":"","lastOperateTime":1515380867000,"lastOperatePersonName":"","bzProductNo":null,"lastOperatePersonNo":"","terminationtSource":null}
     */

    public PolicyDetailsBean data;
}
