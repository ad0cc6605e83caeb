/*
 * Response parser that carries a list of claim records as data.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class ClaimsRecordBaseBean extends BaseParser {
    public List<ClaimsRecordBean> data;
}
