/*
 * Response whose data is a bare list of NewGoodListParser items, the same item type
 * CategoryGoodsParser uses.
 */
package com.bz365.project.api.insurance;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class MoreCategoryGoodsParser extends BaseParser {

    public List<NewGoodListParser> data;

}
