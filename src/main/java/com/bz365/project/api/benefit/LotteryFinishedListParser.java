/*
 * Response whose data is a bare list of LotteryBean entries.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.LotteryBean;

import java.util.List;

public class LotteryFinishedListParser extends BaseParser {

    public List<LotteryBean> data;
}
