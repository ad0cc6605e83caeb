/*
 * Response data is one string; the sample joins three parts with '|'.
 */
package com.bz365.project.api.place;

import com.bz365.bzcommon.bean.BaseParser;

public class MakeDateParser extends BaseParser {


    /**
     * data : 5a014e4b54ce13c422df151c|5a014e4b54ce13c422df150b|the_only_one_article_0008
     */

    public String data;

}
