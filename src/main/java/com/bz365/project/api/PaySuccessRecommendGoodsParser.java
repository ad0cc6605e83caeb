/*
 * Response holder whose data is a single RecommendPageBean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.RecommendPageBean;

public class PaySuccessRecommendGoodsParser extends BaseParser{

    public RecommendPageBean data;
}
