/*
 * Response holder whose data field is a list of KnowYouParser's nested KnowYouBean type, so both
 * responses share one item shape.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.knowyou.KnowYouParser;

import java.util.List;

public class HotAndNewProductParser extends BaseParser {

    public List<KnowYouParser.DataBean.KnowYouBean> data;

}
