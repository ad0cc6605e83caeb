/*
 * Extends BaseParser with data as a plain list of strings.
 */
package com.bz365.project.beans.search;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class SearchGoodListParser extends BaseParser {

    public List<String> data;
}
