/*
 * Response holder for a plain list of strings in data.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetClaimGoodsCardParser extends BaseParser {

    public List<String> data;
}
