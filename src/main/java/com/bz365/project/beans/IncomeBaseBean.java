/*
 * BaseParser subclass whose data field holds a list of IncomeBean entries.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class IncomeBaseBean extends BaseParser {

    public List<IncomeBean> data;

}
