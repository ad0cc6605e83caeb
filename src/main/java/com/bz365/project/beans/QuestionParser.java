/*
 * BaseParser subclass whose data field holds a list of QuestionBean entries.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class QuestionParser extends BaseParser {

    public List<QuestionBean> data;


}
